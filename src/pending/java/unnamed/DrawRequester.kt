/*
 * Commit callback that invalidates a node's drawing only while the node is attached.
 */
package unnamed

internal object DrawRequester : (androidx.compose.ui.node.LayoutNode) -> Unit {
    override fun invoke(node: androidx.compose.ui.node.LayoutNode) {
        if (node.isAttached()) {
            node.invalidateDraw()
        }
    }
}
