/*
 * Colors text with the theme's error color. That color is the android textColor read from the
 * style that the kk_errorTextAppearanceStyle theme attribute points to. One method appends to an
 * existing builder and the other starts a fresh one; both return the builder that
 * setForegroundColor gives back.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorTextFormatter {

    @NotNull
    public static final SpannableStringBuilder appendErrorText(@NotNull SpannableStringBuilder spannableStringBuilder,
                                                               @NotNull Context context, @NotNull CharSequence text) {
        // These checks fail fast on a null argument before the builder is modified.
        Intrinsics.checkNotNullParameter(spannableStringBuilder, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        // The length before appending is passed as the start of the colored range, together with
        // the length of the appended text.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(text);
        int resourceIdForAttr = ThemeAttrs.getResourceIdForAttr(context, R.attr.kk_errorTextAppearanceStyle);
        SpannableStringBuilder q = HtmlFormatter.setForegroundColor(spannableStringBuilder, length, text.length(), ThemeAttrs.getStyledColorAttr(context, resourceIdForAttr, android.R.attr.textColor));
        Intrinsics.checkNotNullExpressionValue(q, "setForegroundColor(...)");
        return q;
    }

    @NotNull
    public static final SpannableStringBuilder createErrorText(@NotNull Context context, @NotNull String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        // Because the builder starts empty, the colored range starts at offset 0.
        SpannableStringBuilder append = new SpannableStringBuilder().append(text);
        int resourceIdForAttr = ThemeAttrs.getResourceIdForAttr(context, R.attr.kk_errorTextAppearanceStyle);
        SpannableStringBuilder q = HtmlFormatter.setForegroundColor(append, 0, text.length(), ThemeAttrs.getStyledColorAttr(context, resourceIdForAttr, android.R.attr.textColor));
        Intrinsics.checkNotNull(q);
        return q;
    }
}
