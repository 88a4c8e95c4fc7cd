/*
 * Ignores the item index and returns one fixed GridItemSpan, so every item it serves gets the same
 * span.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.grid.GridItemSpan;

final class SpanProvider extends Lambda implements Function1 {
    final GridItemSpan span;

    @NotNull
    public final GridItemSpan invoke(int index) {
        return this.span;
    }

    @Override
    public Object invoke(Object index) {
        // Unboxes the index; non-Number arguments throw ClassCastException.
        return this.invoke(((Number) index).intValue());
    }

    SpanProvider(GridItemSpan span) {
        super(1);
        this.span = span;
    }
}
