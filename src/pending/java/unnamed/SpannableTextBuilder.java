/*
 * Turns a plain string plus a Compose text style, span ranges and placeholder ranges into an
 * Android CharSequence for text layout. createSpannedText can run emoji processing first. It
 * returns the text as is when there is nothing to attach; otherwise it wraps the text in a
 * Spannable and applies line height, indent, span styles and placeholders in that order.
 * isInlineCodeEnabled reports the platform paragraph style's includeFontPadding and so picks which
 * line-height routine runs.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.platform.extensions.PlaceholderExtensions_androidKt;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;

public final class SpannableTextBuilder {
    @NotNull
    private static final CharacterStyle noOpStyle = new CharacterStyle() {
        @Override
        public void updateDrawState(@org.jetbrains.annotations.Nullable TextPaint textPaint) {
        }
    };

    @NotNull
    public static final CharSequence createSpannedText(@NotNull String str, float f, @NotNull TextStyle textStyle, @NotNull List<AnnotatedString.Range<SpanStyle>> list, @NotNull List<AnnotatedString.Range<Placeholder>> list2, @NotNull Density density, @NotNull Function4<? super FontFamily, ? super FontWeight, ? super FontStyle, ? super FontSynthesis, ? extends Typeface> fontResolver, boolean z) {
        CharSequence r;
        // Emoji processing runs only when z is true and EmojiCompat has been configured; otherwise
        // the original string is used.
        if (z && androidx.emoji2.text.EmojiCompat.isConfigured()) {
            r = androidx.emoji2.text.EmojiCompat.get().process(str);
            // process can return null; here a null throws rather than flowing on.
            Intrinsics.checkNotNull(r);
        } else {
            r = str;
        }
        // Fast path: with no span styles, no placeholders, no indent and an unspecified line
        // height, r is returned untouched. Any one of these being present forces the span path.
        if (list.isEmpty() && list2.isEmpty() && Intrinsics.areEqual(textStyle.getTextIndent(), TextIndent.Companion.getNone())) {
            if (TextUnitKt.isUnspecified(textStyle.getLineHeight())) {
                return r;
            }
        }
        // Text that is already a Spannable, such as emoji-processed output, receives the spans in
        // place. Anything else is copied into a new SpannableString.
        Spannable spannable = r instanceof Spannable ? (Spannable) r : new SpannableString(r);
        if (Intrinsics.areEqual(textStyle.getTextDecoration(), TextDecoration.Companion.getUnderline())) {
            // The span runs from 0 to str.length, the length of the unprocessed string.
            SpannableExtensions_androidKt.setSpan(spannable, noOpStyle, 0, str.length());
        }
        // With includeFontPadding on and no line-height style, plain setLineHeight is used.
        // Otherwise setLineHeightWithStyle runs with the given style, or LineHeightStyle.Default
        // when none is set.
        if (isInlineCodeEnabled(textStyle) && textStyle.getLineHeightStyle() == null) {
            SpannableExtensions_androidKt.setLineHeight(spannable, textStyle.getLineHeight(), f, density);
        } else {
            LineHeightStyle t = textStyle.getLineHeightStyle();
            if (t == null) {
                t = LineHeightStyle.Companion.getDefault();
            }
            SpannableExtensions_androidKt.setLineHeightWithStyle(spannable, textStyle.getLineHeight(), f, density, t);
        }
        // Indent, span styles and placeholders are applied after line height, each using f and
        // density. fontResolver maps family, weight, style and synthesis to a Typeface for the
        // span styles.
        SpannableExtensions_androidKt.setTextIndent(spannable, textStyle.getTextIndent(), f, density);
        SpannableExtensions_androidKt.setSpanStyles(spannable, textStyle, list, density, fontResolver);
        PlaceholderExtensions_androidKt.setPlaceholders(spannable, list2, density);
        return spannable;
    }

    public static final boolean isInlineCodeEnabled(@NotNull TextStyle textStyle) {
        PlatformParagraphStyle a;
        PlatformTextStyle w = textStyle.getPlatformStyle();
        // A missing platform style or paragraph style counts as false.
        if (w == null || (a = w.getParagraphStyle()) == null) {
            return false;
        }
        return a.getIncludeFontPadding();
    }
}
