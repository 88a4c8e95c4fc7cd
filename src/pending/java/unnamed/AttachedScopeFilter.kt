package unnamed

/**
 * Used as the predicate for clearing the snapshot observer.
 */
internal object AttachedScopeFilter : (Any) -> Boolean {
    /**
     * True means detached, so the scope is cleared; values must be Dismissible.
     */
    override fun invoke(value: Any) = !(value as Dismissible).isAttached()
}
