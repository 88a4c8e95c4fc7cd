/*
 * Shared semantics block that sets no properties on its receiver. Its single INSTANCE is passed to
 * semantics with mergeDescendants true when CircularProgressIndicatorKt builds the progress
 * modifier.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

final class EmptyDrawBlock extends Lambda implements Function1 {
    public static final EmptyDrawBlock INSTANCE = new EmptyDrawBlock();

    EmptyDrawBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onDraw((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    /**
     * The body adds nothing, so the node only merges the semantics of its descendants.
     */
    public final void onDraw(@NotNull SemanticsPropertyReceiver semanticsPropertyReceiver) {
    }
}
