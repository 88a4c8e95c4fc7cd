/*
 * Deprecated wrapper that asks a ListView whether it can scroll in a given direction.
 */
package unnamed;

import android.widget.ListView;

@Deprecated
public final class ListViewCompatKt {
    @Deprecated
    public static boolean canListViewScroll(ListView listView, int direction) {
        // A negative direction checks scrolling up, a positive one checks scrolling down.
        return listView.canScrollList(direction);
    }
}
