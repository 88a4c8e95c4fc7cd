/*
 * Formats epoch timestamps into date strings with SimpleDateFormat, with formatDateInZone at the
 * core. Each *Defaults method takes an int bitmask whose set bits replace chosen arguments with
 * defaults and then delegates. The range formatters compare the two dates part by part to shorten
 * the output. The relative-day path swaps in today or yesterday string resources. It formats in
 * the given zone only if TimeUtils.isIndonesiaTimeZone accepts it, and otherwise in a fixed GMT+7
 * offset. The only shared list is copied before it is trimmed.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.elbelia.android.R;
import kotlin.Pair;

public final class DateUtils {

    /**
     * Ordered day, month and year pattern pieces, each paired with the Calendar field it shows.
     * formatCompactDateRange trims from the end of a copy, so this order decides which parts are
     * dropped first. The shown methods only read this list.
     */
    @NotNull
    private static final List<Pair<String, Integer>> datePatternParts = CollectionsKt.mutableListOf(
        new Pair<>("d", Calendar.DAY_OF_MONTH),
        new Pair<>("MMM", Calendar.MONTH),
        new Pair<>("yyyy", Calendar.YEAR)
    );

    /**
     * Both times are taken as seconds and formatted as "dd MMMM yyyy" in the given locale and the
     * default zone. Each result is split on spaces, so indexes 0, 1 and 2 are day, month and year.
     */
    @NotNull
    public static final String formatDateRange(long startTime, long endTime, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        TimeUnit timeunit = TimeUnit.SECONDS;
        // Mask 16 sets only bit 16, so only the time zone falls back to TimeZone.getDefault().
        String dateString1 = formatDateInZoneDefaults(startTime, timeunit, "dd MMMM yyyy", locale, (TimeZone) null, 16, (Object) null);
        String string = formatDateInZoneDefaults(endTime, timeunit, "dd MMMM yyyy", locale, (TimeZone) null, 16, (Object) null);
        List splitToSequence1 = StringsKt.split(dateString1, new String[]{" "}, false, 0);
        List splitToSequence2 = StringsKt.split(string, new String[]{" "}, false, 0);
        boolean startAndEndDateIsTheSame = Intrinsics.areEqual(splitToSequence1.get(0), splitToSequence2.get(0)) && Intrinsics.areEqual(splitToSequence1.get(1), splitToSequence2.get(1)) && Intrinsics.areEqual(splitToSequence1.get(2), splitToSequence2.get(2));
        // True only when the days differ but month and year match. For example, 03 March 2024 and
        // 05 March 2024 gives "03 - 05 March 2024".
        boolean startAndEndDateIsTheSameMonthYear = Intrinsics.areEqual(splitToSequence1.get(0), splitToSequence2.get(0)) || !Intrinsics.areEqual(splitToSequence1.get(1), splitToSequence2.get(1)) || !Intrinsics.areEqual(splitToSequence1.get(2), splitToSequence2.get(2)) ? false : true;
        // Same day gives one date. Same month and year gives the start day followed by the full
        // end date. Anything else joins both full dates with " - ".
        return startAndEndDateIsTheSame ? dateString1 : startAndEndDateIsTheSameMonthYear ? ((String) splitToSequence1.get(0)) + " - " + string : dateString1 + " - " + string;
    }

    @NotNull
    public static final String formatDate(long j, @NotNull TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // Mask 28 = 4 + 8 + 16, so pattern "d MMM yyyy, HH:mm", the default locale and the default
        // zone are used, and only the unit comes from the caller.
        return formatDateInZoneDefaults(j, timeUnit, (String) null, (Locale) null, (TimeZone) null, 28, (Object) null);
    }

    @NotNull
    public static final String formatDateWithPattern(long j, @NotNull TimeUnit timeUnit, @NotNull String pattern) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(pattern, "format");
        // Mask 24 = 8 + 16, so locale and zone are defaulted while unit and pattern come from the
        // caller.
        return formatDateInZoneDefaults(j, timeUnit, pattern, (Locale) null, (TimeZone) null, 24, (Object) null);
    }

    @NotNull
    public static final String formatDateInZone(long j, @NotNull TimeUnit timeUnit, @NotNull String pattern, @NotNull Locale locale, @NotNull TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(pattern, "format");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // A fresh formatter on each call means no SimpleDateFormat, which is not thread-safe, is
        // shared between callers.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        simpleDateFormat.setTimeZone(timeZone);
        // toMillis turns j into epoch millis. For example, 1_700_000_000 seconds becomes
        // 1_700_000_000_000 ms. Values too large saturate at Long.MAX_VALUE or MIN_VALUE.
        String format = simpleDateFormat.format(new Date(timeUnit.toMillis(j)));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Each set bit in i replaces one argument: 2 sets the unit to seconds, 4 sets the pattern, 8
     * sets Locale.getDefault(), and 16 sets TimeZone.getDefault(). Arguments whose bit is clear
     * pass through unchanged.
     */
    public static String formatDateInZoneDefaults(long j, TimeUnit endTimeUnit, String dateString, Locale currentLocale, TimeZone tz, int i, Object obj) {
        if ((i & 2) != 0) {
            endTimeUnit = TimeUnit.SECONDS;
        }
        if ((i & 4) != 0) {
            dateString = "d MMM yyyy, HH:mm";
        }
        if ((i & 8) != 0) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            currentLocale = locale;
        }
        if ((i & 16) != 0) {
            TimeZone timeZone = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
            tz = timeZone;
        }
        return formatDateInZone(j, endTimeUnit, dateString, currentLocale, tz);
    }

    @NotNull
    public static final String formatRelativeDateTime(@NotNull Context context, long j, @NotNull TimeUnit timeUnit, @NotNull TimeZone timeZone, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Mask 32 defaults only the fallback pattern; unit, zone and locale come from the caller.
        return formatRelativeDateTimeDefaults(context, j, timeUnit, timeZone, locale, (String) null, 32, (Object) null);
    }

    @NotNull
    public static final String formatRelativeDay(@NotNull Context context, long j, @NotNull TimeUnit timeUnit, @NotNull TimeZone timeZone, @NotNull Locale locale, @NotNull String fallbackFormat) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(fallbackFormat, "format");
        // The chosen string is used as a date pattern. The today and yesterday resources get
        // "HH:mm" as their format argument, and the result becomes the pattern. Any other day uses
        // fallbackFormat. Today and yesterday are judged in the given zone.
        String pattern = TimeUtils.isToday(j, timeUnit, timeZone) ? context.getString(R.string.token_today, "HH:mm") : TimeUtils.isYesterday(j, timeUnit, timeZone) ? context.getString(R.string.token_yesterday, "HH:mm") : fallbackFormat;
        // Throws if getString returned null, instead of passing null to the formatter.
        Intrinsics.checkNotNull(pattern);
        return formatDateWithTimeZoneLabel(j, timeUnit, pattern, timeZone, locale);
    }

    /**
     * The bits mean 4 for seconds, 8 for the default zone, 16 for DefaultLocale.LOCALE and 32 for
     * the "d MMM yyyy, HH:mm" pattern. The locale default here is DefaultLocale.LOCALE, not
     * Locale.getDefault().
     */
    public static String formatRelativeDateTimeDefaults(Context context, long j, TimeUnit endTimeUnit, TimeZone tz, Locale currentLocale, String format2, int i, Object obj) {
        TimeUnit timeUnit;
        if ((i & 4) != 0) {
            timeUnit = TimeUnit.SECONDS;
        } else {
            timeUnit = endTimeUnit;
        }
        if ((i & 8) != 0) {
            tz = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(tz, "getDefault(...)");
        }
        return formatRelativeDay(context, j, timeUnit, tz, (i & 16) != 0 ? DefaultLocale.LOCALE : currentLocale, (i & 32) != 0 ? "d MMM yyyy, HH:mm" : format2);
    }

    @NotNull
    public static final String formatDateWithTimeZoneLabel(long j, @NotNull TimeUnit timeUnit, @NotNull String dateFormat, @NotNull TimeZone timeZone, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String replace$default;
        // A zone that TimeUtils.isIndonesiaTimeZone rejects is replaced by a fixed GMT+7 offset
        // before the label is built.
        if (!TimeUtils.isIndonesiaTimeZone(timeZone)) {
            TimeZone timeZone2 = TimeZone.getTimeZone("GMT+7");
            Intrinsics.checkNotNullExpressionValue(timeZone2, "getTimeZone(...)");
            timeZone = timeZone2;
        }
        String timeZoneLabel = TimeUtils.getTimeZoneLabel(timeZone);
        Intrinsics.checkNotNullExpressionValue(timeZoneLabel, "getTimeZoneLabel(...)");
        // "%tz" in the pattern is a placeholder for the time zone label
        replace$default = StringsKt.replace(dateFormat, "%tz", timeZoneLabel, false);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(replace$default, locale);
        // Formats in the same zone whose label was inserted, so the label and the clock time
        // agree.
        simpleDateFormat.setTimeZone(timeZone);
        String format = simpleDateFormat.format(new Date(timeUnit.toMillis(j)));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Bit 2 sets seconds, bit 8 the default zone and bit 16 DefaultLocale.LOCALE. dateString is
     * always passed through, because bit 4 is not checked.
     */
    public static String formatDateWithTimeZoneLabelDefaults(long j, TimeUnit endTimeUnit, String dateString, TimeZone tz, Locale currentLocale, int i, Object obj) {
        TimeUnit timeUnit;
        if ((i & 2) != 0) {
            timeUnit = TimeUnit.SECONDS;
        } else {
            timeUnit = endTimeUnit;
        }
        if ((i & 8) != 0) {
            tz = TimeZone.getDefault();
            Intrinsics.checkNotNullExpressionValue(tz, "getDefault(...)");
        }
        return formatDateWithTimeZoneLabel(j, timeUnit, dateString, tz, (i & 16) != 0 ? DefaultLocale.LOCALE : currentLocale);
    }

    /**
     * Both instants go into Calendars in the default zone. The start gets a pattern of only the
     * parts that differ, and the end always gets the full "d MMM yyyy". For example, 3 Mar 2024 to
     * 5 Apr 2024 drops the year and gives "3 Mar - 5 Apr 2024".
     */
    @NotNull
    public static final String formatCompactDateRange(long startTime, @NotNull TimeUnit startTimeUnit, long endTime, @NotNull TimeUnit endTimeUnit, @NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(startTimeUnit, "startTimeUnit");
        Intrinsics.checkNotNullParameter(endTimeUnit, "endTimeUnit");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTimeUnit.toMillis(startTime));
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTimeUnit.toMillis(endTime));
        List mutableList = CollectionsKt.toMutableList(datePatternParts);
        // Drop the trailing parts (year, then month, then day) that both dates share
        ListIterator listIterator = mutableList.listIterator(mutableList.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            Pair part = (Pair) listIterator.previous();
            int i = ((Number) part.component2()).intValue();
            // Trimming stops at the first field that differs, so an earlier part is never dropped
            // when a later one differs. For example, 3 Mar 2024 and 3 Mar 2025 differ in year and
            // keep all three parts.
            if (startCalendar.get(i) == endCalendar.get(i)) {
                listIterator.remove();
            } else {
                break;
            }
        }
        // A non-empty list means at least the day differs.
        if (!mutableList.isEmpty()) {
            // The selectors pull out each pair's pattern letters, and joinToString joins them with
            // spaces. Remaining day and month give "d MMM" for the start.
            return new SimpleDateFormat(CollectionsKt.joinToString(mutableList, " ", "", "", -1, "...", StartPatternSelector.INSTANCE), locale).format(startCalendar.getTime())
                    + " - "
                    + new SimpleDateFormat(CollectionsKt.joinToString(datePatternParts, " ", "", "", -1, "...", EndPatternSelector.INSTANCE), locale).format(endCalendar.getTime());
        }
        // Every part matched, so both instants fall on the same calendar day and one full date is
        // shown.
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(CollectionsKt.joinToString(datePatternParts, " ", "", "", -1, "...", FullPatternSelector.INSTANCE), locale);
        String format2 = simpleDateFormat2.format(endCalendar.getTime());
        Intrinsics.checkNotNull(format2);
        return format2;
    }

    /**
     * Bit 2 defaults the start unit to seconds, bit 8 the end unit to seconds, and bit 16 the
     * locale to Locale.getDefault().
     */
    public static String formatCompactDateRangeDefaults(long startTime, TimeUnit startTimeUnit, long endTime, TimeUnit endTimeUnit, Locale currentLocale, int i, Object obj) {
        TimeUnit timeUnit;
        TimeUnit timeUnit2;
        if ((i & 2) != 0) {
            timeUnit = TimeUnit.SECONDS;
        } else {
            timeUnit = startTimeUnit;
        }
        if ((i & 8) != 0) {
            timeUnit2 = TimeUnit.SECONDS;
        } else {
            timeUnit2 = endTimeUnit;
        }
        if ((i & 16) != 0) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            currentLocale = locale;
        }
        return formatCompactDateRange(startTime, timeUnit, endTime, timeUnit2, currentLocale);
    }
}
