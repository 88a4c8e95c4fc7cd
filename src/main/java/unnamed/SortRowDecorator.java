package unnamed;

import java.util.List;

/**
 * Explore's sort row (ExplorePresenter's section decorator): keeps one sort row at the head of
 * a non-empty thread list. ThreadListAdapter shows an Integer item as its sort spinner row.
 */
public final class SortRowDecorator extends DecoratedList.Decorator<Object> {
    private static final Integer SORT_ROW = 0;

    @Override
    public void onPrepareItemsInserted(int index, int count, int decoratedIndex) {
        List<Object> items = getDecoratedItems();
        if (items == null || count == 0 || (!items.isEmpty() && items.get(0) == SORT_ROW)) {
            return;
        }
        items.add(0, SORT_ROW);
        DecoratedList.Listener listener = getOwner().getListener();
        if (listener != null) {
            DecoratedList.Listener.ListenerDefaults.notifyItemsInsertedWithDefaults(listener, 0, 0, 2, null);
        }
    }

    @Override
    public void onPrepareItemsRemoved(int index, int count, int decoratedIndex, boolean updateAsSet) {
        List<Object> items = getDecoratedItems();
        if (items == null || index != 0 || count < getVisibleItems().size() || items.isEmpty() || items.get(0) != SORT_ROW) {
            return;
        }
        items.remove(0);
        DecoratedList.Listener listener = getOwner().getListener();
        if (listener != null) {
            DecoratedList.Listener.ListenerDefaults.notifyItemsRemovedWithDefaults(listener, 0, 0, 2, null);
        }
    }
}
