/*
 * Helpers that bind creator data to views. The thread button's visibility and theme colors follow
 * the thread's status and enabled flag, and a date field shows either a formatted date or a
 * placeholder. Three setters forward a string or a drawable id to an ItemInfoView.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.forum.feature.creator.ItemInfoView;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CreatorBindingsKt {
    public static final void applyCreatorThreadButton(@NotNull Button button, @NotNull CreatorModels.CreatorThread creatorThread) {
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(creatorThread, "creatorThread");
        Context context = button.getContext();
        // All four theme values are resolved from the button's context before the status check,
        // even when the button ends up hidden.
        Drawable background = ThemeAttrs.getDrawableAttr(context, R.attr.kk_secondaryButtonBackground);
        int textColor = ThemeAttrs.getColorAttr(context, R.attr.kk_secondaryButtonTextColor);
        Drawable disabledBackground = ThemeAttrs.getDrawableAttr(context, R.attr.kk_secondaryButtonDisabledBackground);
        int disabledTextColor = ThemeAttrs.getColorAttr(context, R.attr.kk_secondaryButtonDisabledTextColor);
        // Status 1 is the only status that shows the button (0 is View.VISIBLE); any other status
        // sets 8, which is View.GONE.
        if (creatorThread.getStatus() == 1) {
            button.setVisibility(0);
            if (creatorThread.isEnabled()) {
                button.setClickable(true);
                button.setBackground(background);
                button.setTextColor(textColor);
            } else {
                // A disabled thread keeps the button visible but unclickable, using the disabled
                // background and text color.
                button.setClickable(false);
                button.setBackground(disabledBackground);
                button.setTextColor(disabledTextColor);
            }
        } else {
            button.setVisibility(8);
        }
        // 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16), and it is applied in
        // every branch.
        button.setGravity(17);
    }

    public static final void setDateText(@NotNull TextView v, long date, @NotNull String datePlaceholder, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        Intrinsics.checkNotNullParameter(datePlaceholder, "datePlaceholder");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String text = datePlaceholder;
        // -1 marks a missing date, which shows the placeholder in the tertiary text color. Any
        // other value is formatted with the dd/MM/yyyy pattern in the given locale and shown in
        // the primary color.
        if (date != -1L) {
            v.setTextColor(ThemeAttrs.getColorAttr(v.getContext(), R.attr.kk_textColorPrimary));
            text = DateUtils.formatDateInZone$default(date, null, "dd/MM/yyyy", locale, null, 18, null);
        } else {
            v.setTextColor(ThemeAttrs.getColorAttr(v.getContext(), R.attr.kk_textColorTertiary));
        }
        v.setText(text);
    }

    public static final void setItemDescription(@NotNull ItemInfoView itemInfoView, @NotNull String description) {
        Intrinsics.checkNotNullParameter(itemInfoView, "itemInfoView");
        Intrinsics.checkNotNullParameter(description, "description");
        itemInfoView.setDescription(description);
    }

    public static final void setItemImage(@NotNull ItemInfoView itemInfoView, int drawableResId) {
        Intrinsics.checkNotNullParameter(itemInfoView, "itemInfoView");
        itemInfoView.setImageSource(drawableResId);
    }

    public static final void setItemStep(@NotNull ItemInfoView itemInfoView, @NotNull String step) {
        Intrinsics.checkNotNullParameter(itemInfoView, "itemInfoView");
        Intrinsics.checkNotNullParameter(step, "step");
        itemInfoView.setTextStep(step);
    }
}
