/*
 * Observer that stores a lifecycle and a ShowcaseLifecycleCallbacks controller and adds itself to
 * that lifecycle as soon as it is constructed. onStateChanged checks its arguments, returns early
 * once the source lifecycle is DESTROYED, and otherwise only reads Lifecycle.Event.Companion.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleControllerObserver implements androidx.lifecycle.LifecycleEventObserver {
   @NotNull
   private final ShowcaseLifecycleCallbacks controller;
   @NotNull
   private final androidx.lifecycle.Lifecycle lifecycle;

   public LifecycleControllerObserver(@NotNull androidx.lifecycle.Lifecycle lifecycle, @NotNull ShowcaseLifecycleCallbacks controller) {
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      Intrinsics.checkNotNullParameter(controller, "controller");
      this.lifecycle = lifecycle;
      this.controller = controller;
      // Both fields are assigned before addObserver, so they are set even if an event arrives
      // while the observer is being added.
      lifecycle.addObserver(this);
   }

   @Override
   public void onStateChanged(@NotNull androidx.lifecycle.LifecycleOwner source, @NotNull androidx.lifecycle.Lifecycle.Event event) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(event, "event");
      // Events delivered after the source reaches DESTROYED are ignored.
      if (source.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
         return;
      }
      androidx.lifecycle.Lifecycle.Event.Companion companion = androidx.lifecycle.Lifecycle.Event.Companion;
   }
}
