package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AppDispatchers. Each get() asks the module again for the default dispatcher, and
 * nothing is cached here.
 */
public final class Optional implements Factory<AppDispatchers> {
   private final DispatchersModule module;

   public Optional(DispatchersModule module) {
      this.module = module;
   }

   public static Optional create(DispatchersModule module) {
      return new Optional(module);
   }

   public static AppDispatchers provideInstance(DispatchersModule module) {
      return Preconditions.checkNotNullFromProvides(module.provideDefaultDispatcher());
   }

   @Override
   public AppDispatchers get() {
      return provideInstance(this.module);
   }
}
