/*
 * Builds the profile's overflow popup with ignore and report entries and passes their taps to a
 * Listener.
 */
package com.elbelia.forum.feature.profile;

import android.content.Context;
import android.view.View;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;

import unnamed.PopupMenuHelper;
import unnamed.ThemeAttrs;

public final class ProfileMoreMenu extends PopupMenuHelper {

    public ProfileMoreMenu(@NotNull Context context, @NotNull View anchorView, @NotNull final Listener listener) {
        super(context, anchorView);

        inflate(R.menu.profile_more_menu);

        // Both entries take the text color of the style that the theme assigns to
        // kk_errorTextAppearanceStyle.
        int errorColor = ThemeAttrs.getStyledColorAttr(
                context,
                ThemeAttrs.getResourceIdForAttr(context, R.attr.kk_errorTextAppearanceStyle),
                android.R.attr.textColor
        );
        setItemColor(R.id.menu_ignore, errorColor);
        setItemColor(R.id.menu_report, errorColor);

        // Each tap on ignore or report calls exactly one Listener method and reports the item as
        // handled.
        setOnMenuItemClickListener(menuItem -> {
            boolean handled = true;

            int itemId = menuItem.getItemId();
            if (itemId == R.id.menu_ignore) {
                listener.onIgnoreClicked();
            } else if (itemId == R.id.menu_report) {
                listener.onReportClicked();
            } else {
                // Any other item id returns false, meaning the tap was not handled here.
                handled = false;
            }

            return handled;
        });
    }

    public interface Listener {

        void onReportClicked();

        void onIgnoreClicked();
    }
}
