/*
 * Contract for adding grid content in Compose. composeContent takes two nullable Objects, an
 * optional span function on GridItemSpanScope and a content function of scope, Composer and int.
 * composeLayout takes an int plus per-index functions for Objects, span and content.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.runtime.Composer;

public interface ComposableContentFactory {
    void composeContent(@Nullable Object obj, @Nullable Function1<? super GridItemSpanScope, GridItemSpan> function1, @Nullable Object obj2, @NotNull TriFunction<? super GridItemScope, ? super Composer, ? super Integer, Unit> triFunction);

    void composeLayout(int i, @Nullable Function1<? super Integer, ? extends Object> function1, @Nullable Function2<? super GridItemSpanScope, ? super Integer, GridItemSpan> function2, @NotNull Function1<? super Integer, ? extends Object> function12, @NotNull QuadFunction<? super GridItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> quadFunction);
}
