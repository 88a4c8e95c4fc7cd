/*
 * Loads every f52 implementation registered with ServiceLoader once, at class initialization. It
 * also offers a helper that hands a throwable to the current thread's uncaught-exception handler.
 */
package unnamed;

import java.util.Collection;
import java.util.ServiceLoader;

import org.jetbrains.annotations.NotNull;
import kotlin.sequences.SequencesKt;

public final class ServiceProviders {
   @NotNull
   private static final Collection<f52> providers;

   @NotNull
   public static final Collection<f52> getProviders() {
      return providers;
   }

   public static final void dispatchToUncaughtHandler(@NotNull Throwable $this$dispatchToUncaughtHandler) {
      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, $this$dispatchToUncaughtHandler);
   }

   static {
      // toList drains the iterator, so each provider is instantiated during class initialization,
      // loaded through the class loader of f52.
      providers = (Collection)SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(f52.class, f52.class.getClassLoader()).iterator()));
   }
}
