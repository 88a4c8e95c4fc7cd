/*
 * Tints menu item icons through DrawableUtils.tint, either with one color from the theme's
 * iconTintColor attribute or with a color state list named by its iconTintList attribute, and sets
 * the result back on the item.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.elbelia.android.R;

public final class MenuIconTinter {

    public static void tintMenuIcon(MenuItem item, int color) {
        // A null item or an item without an icon is left alone, which also lets the array version
        // skip null entries.
        if (item == null || item.getIcon() == null) {
            return;
        }

        item.setIcon(DrawableUtils.tint(item.getIcon(), color));
    }

    public static void tintMenuIconWithThemeColor(Context context, MenuItem item) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.iconTintColor, typedValue, true);
        tintMenuIcon(item, typedValue.data);
    }

    public static void tintMenuIconsWithThemeColor(Context context, MenuItem[] items) {
        TypedValue typedValue = new TypedValue();
        // The attribute is resolved once and its color reused for every item; the array itself
        // must be non-null.
        context.getTheme().resolveAttribute(R.attr.iconTintColor, typedValue, true);
        for (MenuItem item : items) {
            tintMenuIcon(item, typedValue.data);
        }
    }

    public static void tintMenuIconWithThemeColorState(Context context, MenuItem item) {
        TypedValue typedValue = new TypedValue();
        // Here the attribute's resource id, not its data, is used, since it names a color state
        // list resource.
        context.getTheme().resolveAttribute(R.attr.iconTintList, typedValue, true);
        tintMenuIconWithColorState(context, item, typedValue.resourceId);
    }

    public static void tintMenuIconWithColorState(Context context, MenuItem item, int colorStateResId) {
        if (item == null || item.getIcon() == null) {
            return;
        }

        item.setIcon(DrawableUtils.tint(item.getIcon(), ContextCompat.getColorStateList(context, colorStateResId)));
    }
}
