/*
 * Callback that hands a list of ListItem values to its implementer.
 */
package unnamed;

import java.util.List;

public interface ItemsCallback {
    void onItemsReceived(List<ListItem> list);
}
