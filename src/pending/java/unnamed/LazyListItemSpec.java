/*
 * Holds the four lambdas for a lazy list item: an optional per-index key function, a required
 * per-index type function, an optional per-index span function returning a6b, and a Compose
 * content lambda taking LazyItemScope, index, Composer and an int. Each getter returns one of them
 * unchanged, and nothing is computed here.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function4;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class LazyListItemSpec implements dl6.a {
    @Nullable
    private final Function1<Integer, Object> content;
    @Nullable
    private final Function1<Integer, a6b> span;
    @NotNull
    private final Function4<LazyItemScope, Integer, Composer, Integer, Unit> key;
    @NotNull
    private final Function1<Integer, Object> type;

    /**
     * The first argument is what getKey returns and the fourth is what getContent returns; they
     * are kept in the fields named content and key respectively.
     */
    public LazyListItemSpec(@Nullable Function1<? super Integer, ? extends Object> function1, @NotNull Function1<? super Integer, ? extends Object> function12, @Nullable Function1<? super Integer, a6b> function13, @NotNull Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> function4) {
        this.content = (Function1<Integer, Object>) function1;
        this.type = (Function1<Integer, Object>) function12;
        this.span = (Function1<Integer, a6b>) function13;
        this.key = (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) function4;
    }

    @Nullable
    public Function1<Integer, Object> getKey() {
        return this.content;
    }

    @NotNull
    public Function1<Integer, Object> getType() {
        return this.type;
    }

    @Nullable
    public final Function1<Integer, a6b> getSpan() {
        return this.span;
    }

    @NotNull
    public final Function4<LazyItemScope, Integer, Composer, Integer, Unit> getContent() {
        return this.key;
    }
}
