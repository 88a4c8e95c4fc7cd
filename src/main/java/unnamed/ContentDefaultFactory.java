/*
 * A zero-argument function object; its one shared instance creates a fresh layout node on each
 * call, and ContentBuilder's companion keeps it as alternateProvider.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ContentDefaultFactory extends Lambda<androidx.compose.ui.node.LayoutNode> implements Function0<androidx.compose.ui.node.LayoutNode> {
    public static final ContentDefaultFactory INSTANCE = new ContentDefaultFactory();
    ContentDefaultFactory() {
        // Arity 0. Each invoke builds a new LayoutNode, never a shared one.
        super(0);
    }
    @NotNull
    @Override
    public final androidx.compose.ui.node.LayoutNode invoke() {
        // Each node gets true as its first argument and a newly generated semantics id.
        return new androidx.compose.ui.node.LayoutNode(true, androidx.compose.ui.semantics.SemanticsModifierKt.generateSemanticsId());
    }
}
