package unnamed;

/**
 * What StateBindingsKt.bindViewState does with each change of a list's items: all items replaced,
 * count items inserted at start, or the items from start to end changed.
 */
public interface ListStateAction<T> {
    void applyFullUpdate();

    void applyRangeUpdate(int start, int count);

    void applyRangeList(int start, int end);
}
