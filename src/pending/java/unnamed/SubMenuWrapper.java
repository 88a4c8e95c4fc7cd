/*
 * Adapts a SupportSubMenu to the platform SubMenu interface by forwarding each call to the wrapped
 * menu. getItem passes the wrapped item through the inherited wrap method before returning it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import androidx.core.internal.view.SupportSubMenu;

class SubMenuWrapper extends MenuItemWrapper implements SubMenu {
    /**
     * Typed as SupportSubMenu so the header and icon methods can be called on it directly.
     */
    private final SupportSubMenu wrappedMenu;

    SubMenuWrapper(Context context, SupportSubMenu wrapped) {
        super(context, wrapped);
        this.wrappedMenu = wrapped;
    }

    @Override
    public void clearHeader() {
        wrappedMenu.clearHeader();
    }

    @Override
    public MenuItem getItem() {
        return wrap(wrappedMenu.getItem());
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        wrappedMenu.setHeaderIcon(iconRes);
        // Returning this rather than the wrapped menu's result keeps any chained calls going
        // through the wrapper.
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        wrappedMenu.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        wrappedMenu.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        wrappedMenu.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        wrappedMenu.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        wrappedMenu.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        wrappedMenu.setIcon(icon);
        return this;
    }
}
