package unnamed

internal object MeasureInvalidator : (LayoutNode2) -> Unit {
    /**
     * Skips nodes detached before the change notification ran.
     */
    override fun invoke(node: LayoutNode2) {
        if (node.isAttached()) {
            node.invalidateLayout()
        }
    }
}
