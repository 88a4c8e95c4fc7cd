/*
 * Builds a display name for a media track from its Format as a TrackNameProvider. getTrackName
 * first works out a type code with trackType, then gathers parts that fit that type: role labels,
 * resolution and bitrate for type 2; language or title, channel count and bitrate for type 1;
 * language or title alone otherwise. joinNonEmpty drops empty parts and chains the rest through
 * one two-argument format string. If every part is empty, a fixed string from Resources is
 * returned, so the result is never empty.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.media3.common.Format;

import androidx.media3.ui.TrackNameProvider;
import java.util.Locale;

public class TrackLabelFormatter implements TrackNameProvider
{
    private final Resources resources;
    
    public TrackLabelFormatter(final Resources resources) {
        this.resources = uy.e(resources);
    }
    
    /**
     * Gives an empty string for -1 or any count below 1; 1, 2, 6 or 7, and 8 each pick their own
     * string, and any other positive count, such as 3, picks sl9.A.
     */
    private String channelCountLabel(final Format format) {
        final int x0 = format.x0;
        String label;
        if (x0 != -1 && x0 >= 1) {
            if (x0 != 1) {
                if (x0 != 2) {
                    if (x0 != 6 && x0 != 7) {
                        if (x0 != 8) {
                            label = this.resources.getString(sl9.A);
                        }
                        else {
                            label = this.resources.getString(sl9.C);
                        }
                    }
                    else {
                        label = this.resources.getString(sl9.B);
                    }
                }
                else {
                    label = this.resources.getString(sl9.z);
                }
            }
            else {
                label = this.resources.getString(sl9.q);
            }
        }
        else {
            label = "";
        }
        return label;
    }
    
    /**
     * Gives an empty string for -1; otherwise divides by 1,000,000 as a float and passes it as the
     * format argument, so 2,500,000 becomes 2.5.
     */
    private String bitrateLabel(final Format format) {
        final int p2 = format.p;
        String s;
        if (p2 == -1) {
            s = "";
        }
        else {
            s = this.resources.getString(sl9.p, new Object[] { p2 / 1000000.0f });
        }
        return s;
    }
    
    /**
     * Gives an empty string for an empty tag or "und". Otherwise the tag is parsed with
     * Locale.forLanguageTag when nkc.a is at least 21, or with the one-argument Locale
     * constructor, and its display name is rendered in the locale from nkc.L().
     */
    private String languageName(final Format format) {
        final String f = format.f;
        if (TextUtils.isEmpty((CharSequence)f) || "und".equals(f)) {
            return "";
        }
        final int j = nkc.a;
        Locale locale;
        if (j >= 21) {
            locale = Locale.forLanguageTag(f);
        }
        else {
            locale = new Locale(f);
        }
        final Locale l = nkc.L();
        final String displayName = locale.getDisplayName(l);
        if (TextUtils.isEmpty((CharSequence)displayName)) {
            return "";
        }
        try {
            // Cutting at the first code point rather than the first char keeps a surrogate pair
            // whole; only that code point is upper-cased, so "français" becomes "Français". If the
            // cut fails, the display name is returned unchanged.
            final int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
            final String substring = displayName.substring(0, offsetByCodePoints);
            final String s = String.valueOf(substring.toUpperCase(l));
            final String s2 = String.valueOf(displayName.substring(offsetByCodePoints));
            String concat;
            if (s2.length() != 0) {
                concat = s.concat(s2);
            }
            else {
                concat = new String(s);
            }
            return concat;
        }
        catch (IndexOutOfBoundsException ex) {
            return displayName;
        }
    }
    
    /**
     * The title is used only when both the language name and the role labels are empty.
     */
    private String languageOrTitle(final Format format) {
        final String joinNonEmpty = this.joinNonEmpty(this.languageName(format), this.roleFlagsLabel(format));
        String titleOrEmpty;
        if (TextUtils.isEmpty((CharSequence)joinNonEmpty)) {
            titleOrEmpty = this.titleOrEmpty(format);
        }
        else {
            titleOrEmpty = joinNonEmpty;
        }
        return titleOrEmpty;
    }
    
    /**
     * Skips empty parts; the first non-empty part is taken as is, and each later one is merged
     * with the text built so far through format string sl9.o. For example ("", "A", "B") yields
     * getString(sl9.o, "A", "B"). Every element must be non-null, because length() is called on
     * each.
     */
    private String joinNonEmpty(final String... array) {
        String string = "";
        for (int length = array.length, i = 0; i < length; ++i) {
            final String s = array[i];
            if (s.length() > 0) {
                if (TextUtils.isEmpty((CharSequence)string)) {
                    string = s;
                }
                else {
                    final Resources resources = this.resources;
                    final int o = sl9.o;
                    final Object[] array2 = new Object[2];
                    array2[0] = string;
                    array2[1] = s;
                    string = resources.getString(o, array2);
                }
            }
        }
        return string;
    }
    
    private String resolutionLabel(final Format format) {
        final int q = format.Q;
        final int v = format.V;
        String string;
        if (q != -1 && v != -1) {
            string = this.resources.getString(sl9.r, new Object[] { q, v });
        }
        else {
            string = "";
        }
        return string;
    }
    
    /**
     * Bits 0x2, 0x4 and 0x8, and either bit of 0x440, each add one label, in that order, through
     * joinNonEmpty; for example flags 0x6 give the sl9.s and sl9.v labels joined.
     */
    private String roleFlagsLabel(final Format format) {
        String label = "";
        if ((format.i & 0x2) != 0x0) {
            label = this.resources.getString(sl9.s);
        }
        String s = label;
        if ((format.i & 0x4) != 0x0) {
            s = this.joinNonEmpty(label, this.resources.getString(sl9.v));
        }
        String s2 = s;
        if ((format.i & 0x8) != 0x0) {
            s2 = this.joinNonEmpty(s, this.resources.getString(sl9.u));
        }
        String joinNonEmpty = s2;
        if ((format.i & 0x440) != 0x0) {
            joinNonEmpty = this.joinNonEmpty(s2, this.resources.getString(sl9.t));
        }
        return joinNonEmpty;
    }
    
    /**
     * Uses tg7.i on format.E unless that returns -1, then returns 2 or 1 if tg7.k or tg7.b
     * respectively gives a non-null result for format.r. Otherwise it falls back on the numeric
     * fields: Q or V set gives 2, x0 or y0 set gives 1, and none set gives -1. For example Q = -1,
     * V = -1 and x0 = 2 yield 1.
     */
    private static int trackType(final Format format) {
        final int i = tg7.i(format.E);
        if (i != -1) {
            return i;
        }
        if (tg7.k(format.r) != null) {
            return 2;
        }
        if (tg7.b(format.r) != null) {
            return 1;
        }
        if (format.Q == -1 && format.V == -1) {
            if (format.x0 == -1 && format.y0 == -1) {
                return -1;
            }
            return 1;
        }
        else {
            return 2;
        }
    }
    
    /**
     * Never returns null, so callers can check the result with length().
     */
    private String titleOrEmpty(final Format format) {
        String d;
        if (TextUtils.isEmpty((CharSequence)format.d)) {
            d = "";
        }
        else {
            d = format.d;
        }
        return d;
    }
    
    @Override
    public String getTrackName(final Format format) {
        final int trackType = trackType(format);
        String s;
        if (trackType == 2) {
            s = this.joinNonEmpty(this.roleFlagsLabel(format), this.resolutionLabel(format), this.bitrateLabel(format));
        }
        else if (trackType == 1) {
            s = this.joinNonEmpty(this.languageOrTitle(format), this.channelCountLabel(format), this.bitrateLabel(format));
        }
        else {
            s = this.languageOrTitle(format);
        }
        String string;
        // An empty joined result, for example a type -1 track with no language, roles or title, is
        // replaced by the fixed string sl9.D.
        if (s.length() == 0) {
            string = this.resources.getString(sl9.D);
        }
        else {
            string = s;
        }
        return string;
    }
}
