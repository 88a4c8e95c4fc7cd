/*
 * Wraps an AppCompat MenuBuilder and MenuPopupHelper into a popup menu anchored to one view. Items
 * are inflated into the shared MenuBuilder, and show displays that builder through the helper. A
 * selection goes from the builder's callback to whichever listener is set at that moment.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.AttrRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public class ActionPopupMenu {
    private final Context context;
    private final View anchor;
    final MenuPopupHelper popup;
    private final MenuBuilder menuBuilder;
    /**
     * Read at selection time rather than captured, so it may be set or replaced after
     * construction; null leaves selections unhandled.
     */
    ActionPopupMenu.OnMenuItemClickListener onMenuItemClickListener;

    /**
     * The shorter constructors pass gravity 0, the theme's popupMenuStyle attribute and no
     * fallback style resource.
     */
    public ActionPopupMenu(@NonNull Context context, @NonNull View anchor) {
        this(context, anchor, 0);
    }

    public ActionPopupMenu(@NonNull Context context, @NonNull View anchor, int gravity) {
        this(context, anchor, gravity, androidx.appcompat.R.attr.popupMenuStyle, 0);
    }

    public ActionPopupMenu(@NonNull Context context, @NonNull View anchor, int gravity, @AttrRes int popupStyleAttr, @StyleRes int popupStyleRes) {
        this.context = context;
        this.anchor = anchor;
        this.menuBuilder = new MenuBuilder(context);
        this.menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem menuItem) {
                // Returns false when no listener is set, which tells the menu the item was not
                // handled.
                return ActionPopupMenu.this.onMenuItemClickListener != null ? ActionPopupMenu.this.onMenuItemClickListener.onMenuItemClick(menuItem) : false;
            }

            @Override
            public void onMenuModeChange(@NonNull MenuBuilder menu) {
            }
        });
        // The false argument makes the helper show the full menu rather than only overflow items.
        this.popup = new MenuPopupHelper(context, this.menuBuilder, anchor, false, popupStyleAttr, popupStyleRes);
        this.popup.setGravity(gravity);
        this.popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ActionPopupMenu.this.getClass();
            }
        });
    }

    /**
     * Builds a new inflater on each call. inflateMenu adds a resource's items to the existing
     * builder, so repeated calls append rather than replace.
     */
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(this.context);
    }

    /** The menu the popup shows, with the items inflated into it. */
    public Menu getMenu() {
        return this.menuBuilder;
    }

    public void inflateMenu(@MenuRes int menuRes) {
        this.getMenuInflater().inflate(menuRes, this.menuBuilder);
    }

    public void setOnMenuItemClickListener(@Nullable ActionPopupMenu.OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public void show() {
        this.popup.show();
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
