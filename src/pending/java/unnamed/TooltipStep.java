/*
 * Describes one tooltip step that points at a view, with a title, a description and buttons styled
 * from the context's theme attributes. The constructor assembles a Tooltip.TooltipBuilder once.
 * show builds a tooltip from that builder on each call and displays it in a fragment under the
 * step id, tied to a lifecycle holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elbelia.android.R;
import com.calvator.showcase.ui.tooltip.TooltipButton;
import com.calvator.showcase.ui.tooltip.TooltipButtonStyle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TooltipStep {

    @NotNull
    private final String title;
    @NotNull
    private final String description;
    @NotNull
    private final View focusView;
    private final int stepId;
    @NotNull
    private final String positiveButtonText;
    @Nullable
    private final String secondaryButtonText;
    @NotNull
    private final Context context;
    @NotNull
    private final Tooltip.TooltipBuilder builder;

    public TooltipStep(@NotNull String title, @NotNull String description, @NotNull View focusView,
                       @NotNull Context context, int stepId, @NotNull String positiveButtonText,
                       @Nullable String secondaryButtonText) {

        this.title = title;
        this.description = description;
        this.focusView = focusView;
        this.stepId = stepId;
        this.positiveButtonText = positiveButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.context = context;
        // Colours and the button background are resolved from theme attributes here, at
        // construction. The tooltip therefore keeps the values from this context even if shown
        // later.
        Tooltip.TooltipBuilder tooltipBuilder = new Tooltip.TooltipBuilder().focusView(focusView)
                .tooltipBackgroundColor(ThemeAttrs.getColorAttr(context, R.attr.kk_componentBackgroundColor))
                .backgroundAlpha(100).titleText(title).titleTextStyle(1)
                .titleTextColor(ThemeAttrs.getColorAttr(context, R.attr.kk_textColorPrimary)).descriptionText(description)
                .descriptionTextColor(ThemeAttrs.getColorAttr(context, R.attr.kk_textColorPrimary)).arrowPosition(ArrowPosition.AUTO)
                .positiveButton(new TooltipButton(positiveButtonText, new TooltipButtonStyle(-1,
                ThemeAttrs.getResourceIdForAttr(context, R.attr.kk_buttonBackground))));
        // The secondary button is added only when its text is non-null. Without it, the tooltip
        // has just the positive button.
        if (secondaryButtonText != null) {
            tooltipBuilder.secondaryButton(new TooltipButton(secondaryButtonText, new TooltipButtonStyle(ThemeAttrs.getColorAttr(context, R.attr.kk_textColorPrimary), 0)));
        }

        // cancellable(false) is applied last, after any secondary button, and the resulting
        // builder is the one kept.
        this.builder = tooltipBuilder.cancellable(false);
    }

    public final int getStepId() {
        return this.stepId;
    }

    public final void show(@NotNull Fragment fragment, @NotNull LifecycleHolder lifecycleOwner) {

        // build runs on every call, so each show creates a new tooltip from the same settings.
        this.builder.build().show(fragment, this.stepId, lifecycleOwner);
    }
}
