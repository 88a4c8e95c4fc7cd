/*
 * Tints menu icons by wrapping, mutating and tinting each icon; tint without a colour reads
 * colorControlNormal from the theme and takes either the colour resource path or the raw colour
 * path.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints menu item icons: with the theme's control colour (colorControlNormal) unless a colour
 * resource is given.
 */
public final class MenuItemTinter {
    private MenuItemTinter() {
    }

    public static void tint(Context context, MenuItem item) {
        TypedValue value = new TypedValue();
        // If the theme does not define the attribute, the item is left untinted.
        if (context.getTheme().resolveAttribute(android.R.attr.colorControlNormal, value, true)) {
            // A nonzero resourceId means the attribute points at a colour resource, which
            // ContextCompat resolves; otherwise value.data already holds the colour.
            if (value.resourceId != 0) {
                tint(context, item, value.resourceId);
            } else {
                tintWithColor(item, value.data);
            }
        }
    }

    public static void tint(Context context, MenuItem item, int colorRes) {
        if (item == null) {
            return;
        }
        tintWithColor(item, ContextCompat.getColor(context, colorRes));
    }

    public static void tintAll(Context context, MenuItem... items) {
        for (MenuItem item : items) {
            tint(context, item);
        }
    }

    private static void tintWithColor(MenuItem item, int color) {
        if (item == null || item.getIcon() == null) {
            return;
        }
        // mutate keeps the tint off the shared drawable state, so other uses of the same icon stay
        // untinted.
        Drawable icon = DrawableCompat.wrap(item.getIcon()).mutate();
        DrawableCompat.setTint(icon, color);
        item.setIcon(icon);
    }
}
