package unnamed

internal object DrawInvalidator : (LayoutNode2) -> Unit {
    /**
     * Changes may arrive after detaching, so detached nodes are skipped.
     */
    override fun invoke(node: LayoutNode2) {
        if (node.isAttached()) {
            node.invalidateDraw()
        }
    }
}
