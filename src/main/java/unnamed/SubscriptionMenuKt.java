/*
 * Adjusts a menu popup's items for a subscription state. Exactly one of Subscribe and Unsubscribe
 * is made visible, and the report and ignore items are either both hidden or both shown with icon
 * tints read from theme attributes.
 */
package unnamed;

import android.content.Context;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionMenuKt {
    public static final void updateSubscriptionMenu(@NotNull MenuPopup menuPopup, @NotNull Context context, boolean subscribed, boolean hideReportActions) {
        Intrinsics.checkNotNullParameter(menuPopup, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Hides the subscription action that does not apply: Subscribe when subscribed,
        // Unsubscribe otherwise. The other item is shown, which restores it on a reused menu.
        menuPopup.setItemVisible(subscribed ? R.id.menu_subscribe : R.id.menu_unsubscribe, false);
        menuPopup.setItemVisible(subscribed ? R.id.menu_unsubscribe : R.id.menu_subscribe, true);
        // Hiding returns before any tinting, so icon colours are set only on the branch that shows
        // the items.
        if (hideReportActions) {
            menuPopup.setItemVisible(R.id.menu_report, false);
            menuPopup.setItemVisible(R.id.menu_ignore, false);
            return;
        }
        menuPopup.setItemVisible(R.id.menu_report, true);
        // Colours are resolved from the context's theme on every call.
        menuPopup.setItemIconColor(R.id.menu_report, ThemeAttrs.getColorAttr(context, R.attr.kk_negativeButtonColor));
        menuPopup.setItemVisible(R.id.menu_ignore, true);
        menuPopup.setItemIconColor(R.id.menu_ignore, ThemeAttrs.getColorAttr(context, R.attr.kk_errorIconTint));
    }
}
