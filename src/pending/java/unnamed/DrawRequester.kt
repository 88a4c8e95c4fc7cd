package unnamed

internal object DrawRequester : (LayoutNode2) -> Unit {
    /**
     * Skips nodes detached before the change notification ran.
     */
    override fun invoke(node: LayoutNode2) {
        if (node.isAttached()) {
            node.invalidateDraw()
        }
    }
}
