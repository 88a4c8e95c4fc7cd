/*
 * Scroll-target adapter for a ListView: vertical scrollability is judged from the visible
 * children, scrolling goes through scrollListBy, and horizontal scrolling is always refused.
 */
package unnamed;

import android.widget.ListView;

public class ListViewScrollHelper extends EdgeScrollHelper {
    private final ListView listView;

    public ListViewScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public boolean canTargetScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public boolean canTargetScrollVertically(int direction) {
        ListView targetView = this.listView;
        int adapterCount = targetView.getCount();
        if (adapterCount == 0) return false;
        int childCount = targetView.getChildCount();
        int firstVisiblePosition = targetView.getFirstVisiblePosition();
        // One past the last visible position. Example: 20 items, first visible 15 and 5 children
        // give 20, which is not below 20, so scrolling down then depends on whether the last
        // child's bottom lies past the list height.
        int lastVisiblePosition = firstVisiblePosition + childCount;

        return direction > 0 ?
                lastVisiblePosition < adapterCount ||
                        targetView.getChildAt(childCount - 1).getBottom() > targetView.getHeight() :
                direction < 0 &&
                (firstVisiblePosition > 0 || targetView.getChildAt(0).getTop() < 0);
    }

    @Override
    public void scrollTargetBy(int xDelta, int yDelta) {
        listView.scrollListBy(yDelta);
    }
}
