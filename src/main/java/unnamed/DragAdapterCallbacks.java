package unnamed;

/**
 * An adapter whose rows can be dragged: ItemMoveCallback hands it each move, and the adapter
 * reorders its own items.
 */
public interface DragAdapterCallbacks {
    boolean onItemMove(int fromPosition, int toPosition);
}
