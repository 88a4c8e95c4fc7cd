package unnamed


import androidx.compose.ui.input.pointer.PointerInputChange
// Drag predicate that accepts every pointer change.
internal object AlwaysTruePredicate : Function1<PointerInputChange, Boolean> {
    /**
     * Passed as the canDrag predicate by draggable, so no pointer change is filtered out.
     */
    override operator fun invoke(change: PointerInputChange) = true
}
