/*
 * Main-dispatcher factory with load priority -1 whose dispatcher is always a
 * MissingMainCoroutineDispatcher. kotlinx.coroutines picks the factory with the highest priority,
 * so any other registered factory is preferred over this one.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DefaultDispatcherFactory implements MainDispatcherFactory {
   @NotNull
   public static final DefaultDispatcherFactory INSTANCE = new DefaultDispatcherFactory();

   private DefaultDispatcherFactory() {
   }

   @NotNull
   public MainCoroutineDispatcher createDispatcher(@NotNull List<? extends MainDispatcherFactory> allFactories) {
      // allFactories is ignored; mask 2 makes the constructor use its default for the second
      // argument, and the first is passed as null.
      return new MissingMainCoroutineDispatcher(null, null, 2, null);
   }

   public int getLoadPriority() {
      return -1;
   }

   @Nullable
   public String hintOnError() {
      return MainDispatcherFactory.DefaultImpls.hintOnError(this);
   }
}
