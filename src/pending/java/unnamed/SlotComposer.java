/*
 * Declares how grid content is added. composeContent adds one item with an optional key, content
 * type and span. composeItems adds itemsCount items and derives key, content type and span for
 * each index from the given functions. The key and span functions may be null, while contentType
 * may not.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public interface SlotComposer {
    void composeContent(@Nullable Object key, @Nullable Object contentType, @Nullable GridSpan span, @NotNull TriFunction<? super GridItemScope, ? super Composer, ? super Integer, Unit> content);

    void composeItems(int itemsCount, @Nullable Function1<? super Integer, ? extends Object> key, @NotNull Function1<? super Integer, ? extends Object> contentType, @Nullable Function1<? super Integer, GridSpan> span, @NotNull QuadFunction<? super GridItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent);
}
