package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/* Suspending storage of page items; each method completes through the given continuation. */
public interface PageSource {
    /**
     * Completes with Unit once all stored items are removed; a null return is allowed by the
     * signature.
     */
    @Nullable
    Object clearItems(@NotNull Continuation<? super Unit> continuation);

    /**
     * Delivers the stored items as a list through the continuation.
     */
    @Nullable
    Object loadItems(@NotNull Continuation<? super List<GeneratedTitlesEntity>> continuation);

    /**
     * Stores the given list; completion is signalled with Unit through the continuation.
     */
    @Nullable
    Object saveItems(@NotNull List<GeneratedTitlesEntity> list, @NotNull Continuation<? super Unit> continuation);
}
