/*
 * Singleton factory that assembles a file-backed DataStore from a serializer, an optional
 * corruption handler, migrations, a scope and a file supplier.
 */
package unnamed;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DataStoreFactory2 {
   @NotNull
   public static final DataStoreFactory2 INSTANCE = new DataStoreFactory2();

   private DataStoreFactory2() {
   }

   @NotNull
   public final <T> DataStore<T> create(@NotNull StoreSerializer<T> serializer, @Nullable CorruptionHandler<T> corruptionHandler, @NotNull List<? extends AsyncStore<T>> migrations, @NotNull CoroutineScope scope, @NotNull Function0<? extends File> produceFile) {
      Intrinsics.checkNotNullParameter(serializer, "serializer");
      Intrinsics.checkNotNullParameter(migrations, "migrations");
      Intrinsics.checkNotNullParameter(scope, "scope");
      Intrinsics.checkNotNullParameter(produceFile, "produceFile");
      BaseCorruptionHandler handler;
      // A null handler is replaced by a NoOpCorruptionHandler, so the store always receives a
      // handler.
      if (corruptionHandler == null) {
         handler = new NoOpCorruptionHandler();
      } else {
         handler = corruptionHandler;
      }

      // All migrations are folded into one initializer, passed as a one-element list; produceFile
      // is handed on without being invoked, so no file is resolved here.
      return (DataStore)(new FileBackedStore(produceFile, serializer, ListBuilders.listOf(MigrationInitializer.instance.createInitializer(migrations)), handler, scope));
   }
}
