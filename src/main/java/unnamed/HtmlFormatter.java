package unnamed;

import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Text helpers used across the screens: HTML to styled text, empty/blank checks, number display.
 */
public final class HtmlFormatter {
    private HtmlFormatter() {
    }

    /** Parses forum HTML (titles, names, messages) into styled text; null reads as "". */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for null, empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** True for a link that is no web page (mailto:, tel:, javascript: ...): no http or https scheme. */
    public static boolean isSpecialLink(String url) {
        String scheme = Uri.parse(url).getScheme();
        return !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
    }

    /** The number with the grouping separators of the locale, e.g. 1.234.567 for Indonesian. */
    public static String formatNumber(long number, Locale locale) {
        return NumberFormat.getNumberInstance(locale).format(number);
    }

    /** The number with the grouping separators of the default locale. */
    public static String formatNumber(long number) {
        return formatNumber(number, Locale.getDefault());
    }

    /**
     * Short count: below 1000 as it is, then thousands with K and millions with M, one decimal
     * kept only when it is not zero (1500 -> 1.5K, 2000000 -> 2M). The decimal is cut, not rounded,
     * so a count never shows more than it is.
     */
    public static String numberToKorM(long number) {
        long abs = Math.abs(number);
        String sign = number < 0 ? "-" : "";
        if (abs < 1000) {
            return String.valueOf(number);
        }
        long unit = abs < 1000000 ? 1000 : 1000000;
        String suffix = unit == 1000 ? "K" : "M";
        long whole = abs / unit;
        long tenth = (abs % unit) / (unit / 10);
        return sign + whole + (tenth == 0 ? "" : "." + tenth) + suffix;
    }

    public static String join(Iterable<?> items, String separator) {
        return TextUtils.join(separator, items);
    }

    /** First letter upper case, the rest lower case (MALE -> Male). */
    public static String capitalize(String text) {
        if (isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1).toLowerCase(Locale.ROOT);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return text == null ? "" : text.toString().trim();
    }

    /** Colours start..end of the builder and returns the same builder. */
    public static SpannableStringBuilder setForegroundColor(SpannableStringBuilder builder, int start, int end, int color) {
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /** Sets length characters from start in bold (a search suggestion) and returns the same builder. */
    public static SpannableStringBuilder applyStyle(SpannableStringBuilder builder, int start, int length) {
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
