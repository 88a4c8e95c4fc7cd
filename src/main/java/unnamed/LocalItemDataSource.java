/*
 * Coroutine-style store for GeneratedContentEntity rows: each method takes a Continuation and
 * returns an Object, covering inserting a list, reading all rows and deleting all rows.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LocalItemDataSource {
    @Nullable
     Object insertAll(@NotNull List<GeneratedContentEntity> p0, @NotNull Continuation<? super Unit> p1);

    @Nullable
     Object getAll( @NotNull Continuation<? super List<GeneratedContentEntity>> p0);

    @Nullable
     Object deleteAll(@NotNull Continuation<? super Unit> p0);
}
