package unnamed;

/**
 * The rows of a list whose items can be selected several at once (ItemSource), for the adapter that
 * draws them: while any item is selected the list is in selection mode and each row shows its
 * check box.
 */
public interface SelectableList<T> extends ItemSource<T> {

    boolean isSelectionMode();
}
