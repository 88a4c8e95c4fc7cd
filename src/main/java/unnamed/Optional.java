package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CoroutineDispatcher. Each get() asks the module again for the default dispatcher, and
 * nothing is cached here.
 */
public final class Optional implements Factory<CoroutineDispatcher> {
   private final DispatchersModule module;

   public Optional(DispatchersModule module) {
      this.module = module;
   }

   public static Optional create(DispatchersModule module) {
      return new Optional(module);
   }

   public static CoroutineDispatcher provideInstance(DispatchersModule module) {
      return Preconditions.checkNotNullFromProvides(module.provideDefaultDispatcher());
   }

   @Override
   public CoroutineDispatcher get() {
      return provideInstance(this.module);
   }
}
