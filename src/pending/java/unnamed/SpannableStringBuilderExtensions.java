package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class SpannableStringBuilderExtensions {

    public static final void makeBold(@NotNull SpannableStringBuilder $this$makeBold, @NotNull String needle) {
        cz5.f($this$makeBold, "<this>");
        cz5.f(needle, "needle");
        // Only the first occurrence of needle is bolded; later matches are left plain.
        int startIndexOfStringToBold = nbb.a0($this$makeBold, needle, 0, false, 6, null);
        // An absent needle leaves the builder unchanged instead of throwing.
        if (startIndexOfStringToBold < 0) {
            return;
        }
        $this$makeBold.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfStringToBold, startIndexOfStringToBold + needle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Bits in defaultsMask select defaults: 4 resets startIndex to 0, 8 turns underline on, 16
     * turns bold off. Example: mask 12 gives startIndex 0 and underline true.
     */
    public static SpannableStringBuilder setClickableSpan$default(SpannableStringBuilder spannableStringBuilder, TextView textView, String partialText, int startIndex, boolean underlineOnClicked, boolean isStringBold, c35 onClickedAction, int defaultsMask, Object marker) {
        if ((defaultsMask & 4) != 0) {
            startIndex = 0;
        }
        if ((defaultsMask & 8) != 0) {
            underlineOnClicked = true;
        }
        if ((defaultsMask & 16) != 0) {
            isStringBold = false;
        }
        return setClickableSpan(spannableStringBuilder, textView, partialText, startIndex, underlineOnClicked, isStringBold, onClickedAction);
    }

    @NotNull
    public static final SpannableStringBuilder setClickableSpan(
            @NotNull SpannableStringBuilder $this$setClickableSpan,
            @NotNull TextView view,
            @NotNull String partialText,
            int startIndex,
            boolean underlineOnClicked,
            boolean isStringBold,
            @NotNull c35<pec> onClickedAction
    ) {
        cz5.f($this$setClickableSpan, "<this>");
        cz5.f(view, "view");
        cz5.f(partialText, "partialText");
        cz5.f(onClickedAction, "onClickedAction");
        // Search begins at startIndex, so an earlier occurrence before it is skipped.
        int startIndexOfPartialText = nbb.a0($this$setClickableSpan, partialText, startIndex, false, 4, null);
        if (startIndexOfPartialText < 0) {
            return $this$setClickableSpan;
        }
        ClickableSpanWithAction clickableSpan = new ClickableSpanWithAction(partialText, view, underlineOnClicked, isStringBold);
        clickableSpan.setOnSpanClickListener(new ClickableSpanWithAction.OnSpanClickListener() {
            @Override
            public void onClick(@NotNull View view) {
                cz5.f(view, "view");
                onClickedAction.invoke();
            }
        });
        // Span covers exactly partialText; exclusive flags keep text inserted at either edge out
        // of the clickable range.
        $this$setClickableSpan.setSpan(clickableSpan, startIndexOfPartialText, startIndexOfPartialText + partialText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return $this$setClickableSpan;
    }

    @NotNull
    public static final SpannableStringBuilder setForegroundColorSpan(
            @NotNull SpannableStringBuilder $this$setForegroundColorSpan,
            @NotNull String needle,
            int color
    ) {
        cz5.f($this$setForegroundColorSpan, "<this>");
        cz5.f(needle, "needle");
        int startIndexOfPartialText = nbb.a0($this$setForegroundColorSpan, needle, 0, false, 6, null);
        if (startIndexOfPartialText < 0) {
            return $this$setForegroundColorSpan;
        }
        $this$setForegroundColorSpan.setSpan(new ForegroundColorSpan(color), startIndexOfPartialText, startIndexOfPartialText + needle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return $this$setForegroundColorSpan;
    }

    @NotNull
    public static final SpannableStringBuilder appendHighlighted(
            @NotNull SpannableStringBuilder $this$appendHighlighted,
            @NotNull String needle,
            @NotNull String haystack
    ) {
        cz5.f($this$appendHighlighted, "<this>");
        cz5.f(needle, "needle");
        cz5.f(haystack, "haystack");
        // Length before appending is the offset that maps haystack positions into the builder.
        int lastLength = $this$appendHighlighted.length();
        $this$appendHighlighted.append(haystack);
        // Searches the appended haystack alone, so a match in earlier text is never highlighted.
        int startIndexOfHighlight = nbb.a0(haystack, needle, 0, false, 6, null);
        if (startIndexOfHighlight < 0) {
            return $this$appendHighlighted;
        }
        // Example: builder "ab", haystack "xyz", needle "y" gives local index 1 and builder index
        // 3.
        int startIndexOfHighlight2 = startIndexOfHighlight + lastLength;
        $this$appendHighlighted.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfHighlight2, startIndexOfHighlight2 + needle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return $this$appendHighlighted;
    }
}
