/*
 * Styling helpers for a SpannableStringBuilder that find a substring and attach a bold, colour or
 * clickable span over it, leaving the text itself unchanged. Each search is case-sensitive and
 * marks only the first match; when nothing matches, no span is added. setClickableSpan$default
 * fills in omitted arguments from a bitmask before delegating. appendHighlighted appends text
 * first and then shifts the match into the builder's coordinates.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SpannableStringBuilderExtensions {

    public static final void makeBold(@NotNull SpannableStringBuilder $this$makeBold, @NotNull String needle) {
        Intrinsics.checkNotNullParameter($this$makeBold, "<this>");
        Intrinsics.checkNotNullParameter(needle, "needle");
        // Case-sensitive search for the first occurrence, starting at index 0. A negative result
        // means the needle was not found.
        int startIndexOfStringToBold = StringsKt.indexOf($this$makeBold, needle, 0, false);
        if (startIndexOfStringToBold < 0) {
            return;
        }
        // The span covers [start, start + needle.length()). Being exclusive at both ends, it does
        // not grow when text is inserted at either edge. Example: for builder "Hi Bob" and needle
        // "Bob", start is 3 and the span covers 3..6.
        $this$makeBold.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfStringToBold, startIndexOfStringToBold + needle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Bits 4, 8 and 16 of defaultsMask mark startIndex, underlineOnClicked and isStringBold as
     * omitted. The other arguments are always used as passed, and marker is ignored. Example: mask
     * 12 resets startIndex to 0 and underlineOnClicked to true but keeps the passed isStringBold.
     */
    public static SpannableStringBuilder setClickableSpan$default(SpannableStringBuilder spannableStringBuilder, TextView textView, String partialText, int startIndex, boolean underlineOnClicked, boolean isStringBold, Function0 onClickedAction, int defaultsMask, Object marker) {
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
            @NotNull Function0<Unit> onClickedAction
    ) {
        Intrinsics.checkNotNullParameter($this$setClickableSpan, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(partialText, "partialText");
        Intrinsics.checkNotNullParameter(onClickedAction, "onClickedAction");
        // The search starts at startIndex, so a caller can skip earlier occurrences. When
        // partialText is not found, the builder is returned without any span added.
        int startIndexOfPartialText = StringsKt.indexOf($this$setClickableSpan, partialText, startIndex, false);
        if (startIndexOfPartialText < 0) {
            return $this$setClickableSpan;
        }
        ClickableSpanWithAction clickableSpan = new ClickableSpanWithAction(partialText, view, underlineOnClicked, isStringBold);
        // The listener ignores the clicked view and just runs onClickedAction, so the callback
        // needs no arguments.
        clickableSpan.setOnSpanClickListener(new ClickableSpanWithAction.OnSpanClickListener() {
            @Override
            public void onClick(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                onClickedAction.invoke();
            }
        });
        // Only the first match from startIndex gets the span. Returning the same builder lets
        // calls be chained.
        $this$setClickableSpan.setSpan(clickableSpan, startIndexOfPartialText, startIndexOfPartialText + partialText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return $this$setClickableSpan;
    }

    @NotNull
    public static final SpannableStringBuilder setForegroundColorSpan(
            @NotNull SpannableStringBuilder $this$setForegroundColorSpan,
            @NotNull String needle,
            int color
    ) {
        Intrinsics.checkNotNullParameter($this$setForegroundColorSpan, "<this>");
        Intrinsics.checkNotNullParameter(needle, "needle");
        // Unlike setClickableSpan, the search always starts at index 0, so only the first
        // occurrence in the whole builder is coloured.
        int startIndexOfPartialText = StringsKt.indexOf($this$setForegroundColorSpan, needle, 0, false);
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
        Intrinsics.checkNotNullParameter($this$appendHighlighted, "<this>");
        Intrinsics.checkNotNullParameter(needle, "needle");
        Intrinsics.checkNotNullParameter(haystack, "haystack");
        // The length before appending is the offset at which haystack will begin inside the
        // builder.
        int lastLength = $this$appendHighlighted.length();
        $this$appendHighlighted.append(haystack);
        // The search covers haystack alone, so a match in previously held text is never picked.
        int startIndexOfHighlight = StringsKt.indexOf(haystack, needle, 0, false);
        // The text stays appended even when needle is absent; only the bold span is skipped.
        if (startIndexOfHighlight < 0) {
            return $this$appendHighlighted;
        }
        // Shifts the haystack-relative index into builder coordinates. Example: builder "ab",
        // haystack "xyz" and needle "y" give 1 + 2 = 3, so builder range 3..4 is bolded.
        int startIndexOfHighlight2 = startIndexOfHighlight + lastLength;
        $this$appendHighlighted.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfHighlight2, startIndexOfHighlight2 + needle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return $this$appendHighlighted;
    }
}
