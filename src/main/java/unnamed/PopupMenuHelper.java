package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.MenuItemCompat;

/**
 * A popup menu anchored to a view: the screens inflate a menu into it, show, hide, enable or
 * colour single items by id, and hear which item was clicked.
 */
public class PopupMenuHelper {

    /**
     * Answers true when the click was handled.
     */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    private final PopupMenu popupMenu;

    public PopupMenuHelper(Context context, View anchor) {
        this.popupMenu = new PopupMenu(context, anchor);
    }

    public final PopupMenu getPopupMenu() {
        return popupMenu;
    }

    public final void inflate(int menuRes) {
        popupMenu.inflate(menuRes);
    }

    public final void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        popupMenu.setOnMenuItemClickListener(listener == null ? null : listener::onMenuItemClick);
    }

    public final void show() {
        popupMenu.show();
    }

    public final void setItemVisible(int itemId, boolean visible) {
        popupMenu.getMenu().findItem(itemId).setVisible(visible);
    }

    public final void setItemEnabled(int itemId, boolean enabled) {
        popupMenu.getMenu().findItem(itemId).setEnabled(enabled);
    }

    /**
     * Draws the item's title in the given colour.
     */
    public final void setItemColor(int itemId, int color) {
        MenuItem item = popupMenu.getMenu().findItem(itemId);
        SpannableString title = new SpannableString(item.getTitle());
        title.setSpan(new ForegroundColorSpan(color), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        item.setTitle(title);
    }

    /**
     * Tints the item's icon with the given colour.
     */
    public final void setIconTint(int itemId, int color) {
        MenuItemCompat.setIconTintList(popupMenu.getMenu().findItem(itemId), ColorStateList.valueOf(color));
    }
}
