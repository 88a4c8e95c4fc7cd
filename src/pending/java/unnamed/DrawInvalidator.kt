/*
 * Invalidates drawing of a layout node, ignoring nodes that are not attached.
 */
package unnamed

internal object DrawInvalidator : (androidx.compose.ui.node.LayoutNode) -> Unit {
    override fun invoke(node: androidx.compose.ui.node.LayoutNode) {
        if (node.isAttached()) {
            node.invalidateDraw()
        }
    }
}
