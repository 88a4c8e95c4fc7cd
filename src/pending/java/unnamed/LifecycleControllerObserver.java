package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleControllerObserver implements androidx.lifecycle.j {
   @NotNull
   private final ShowcaseLifecycleCallbacks controller;
   @NotNull
   private final androidx.lifecycle.g lifecycle;

   public LifecycleControllerObserver(@NotNull androidx.lifecycle.g lifecycle, @NotNull ShowcaseLifecycleCallbacks controller) {
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      Intrinsics.checkNotNullParameter(controller, "controller");
      this.lifecycle = lifecycle;
      this.controller = controller;
      // Called last, after both fields are assigned, so any callback reaching this object sees
      // them set.
      lifecycle.a(this);
   }

   @Override
   public void c(@NotNull LifecycleHolder source, @NotNull androidx.lifecycle.g.a event) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(event, "event");
      // Returns early once the source's lifecycle state is DESTROYED, before anything else runs.
      if (source.getLifecycle().b() == androidx.lifecycle.g.b.DESTROYED) {
         return;
      }
      androidx.lifecycle.g.a.Companion companion = androidx.lifecycle.g.a.Companion;
   }
}
