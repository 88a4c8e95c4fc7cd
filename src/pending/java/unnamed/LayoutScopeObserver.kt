/*
 * Records which snapshot state a block reads, keyed by a scope object, and runs a commit callback
 * for that scope when that state changes. Every request method funnels into observeScope, which
 * hands the scope, one of the singleton node callbacks and the block to the wrapped
 * SnapshotStateObserver. Each of those callbacks acts only on attached nodes. onChangedExecutor
 * decides where change notifications are delivered. notifyChanged forgets one scope's recorded
 * reads, and clearInvalidScopes drops every scope that AttachedScopeFilter matches, that is, each
 * scope that is no longer attached.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateObserver

internal class LayoutScopeObserver(
    onChangedExecutor: (() -> Unit) -> Unit
) {

    private val snapshotObserver = SnapshotStateObserver(onChangedExecutor)

    /**
     * SnapshotStateObserver groups observations per callback instance, so reusing these fields
     * keeps each kind of request in one group.
     */
    private val layoutRequester: (androidx.compose.ui.node.LayoutNode) -> Unit = LayoutRequester
    private val measureRequester: (androidx.compose.ui.node.LayoutNode) -> Unit = MeasureRequester
    private val nodeRequester: (androidx.compose.ui.node.LayoutNode) -> Unit = NodeRequester
    private val layoutInvalidator: (androidx.compose.ui.node.LayoutNode) -> Unit = LayoutInvalidator
    private val measureInvalidator: (androidx.compose.ui.node.LayoutNode) -> Unit = MeasureInvalidator
    private val drawInvalidator: (androidx.compose.ui.node.LayoutNode) -> Unit = DrawInvalidator
    private val drawRequester: (androidx.compose.ui.node.LayoutNode) -> Unit = DrawRequester

    fun notifyChanged(value: Any) {
        snapshotObserver.clear(value)
    }

    fun clearInvalidScopes() {
        snapshotObserver.clearIf(AttachedScopeFilter)
    }

    fun requestMeasure(layoutNode: androidx.compose.ui.node.LayoutNode, affectsLookahead: Boolean = true, block: () -> Unit) {
        // With affectsLookahead false the owner is never checked and the second callback is used.
        if (affectsLookahead && layoutNode.owner != null) {
            observeScope(layoutNode, drawInvalidator, block)
        } else {
            observeScope(layoutNode, measureInvalidator, block)
        }
    }

    fun requestDraw(layoutNode: androidx.compose.ui.node.LayoutNode, affectsLookahead: Boolean = true, block: () -> Unit) {
        if (affectsLookahead && layoutNode.owner != null) {
            observeScope(layoutNode, drawRequester, block)
        } else {
            observeScope(layoutNode, layoutInvalidator, block)
        }
    }

    fun requestLayout(
        layoutNode: androidx.compose.ui.node.LayoutNode,
        affectsLookahead: Boolean = true,
        block: () -> Unit
    ) {
        if (affectsLookahead && layoutNode.owner != null) {
            observeScope(layoutNode, layoutRequester, block)
        } else {
            observeScope(layoutNode, measureRequester, block)
        }
    }

    fun <T : Dismissible> observeScope(scopeObject: T, onCommit: (T) -> Unit, block: () -> Unit) {
        snapshotObserver.observeReads(scopeObject, onCommit, block)
    }

    /**
     * Unlike the other request methods this one has no branch and always uses nodeRequester.
     */
    fun requestNodeRedraw(layoutNode: androidx.compose.ui.node.LayoutNode, block: () -> Unit) {
        observeScope(layoutNode, nodeRequester, block)
    }

    fun startObserving() {
        snapshotObserver.s()
    }

    fun stopObserving() {
        snapshotObserver.t()
        snapshotObserver.j()
    }

}
