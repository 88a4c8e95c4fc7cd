package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.text.format.DateUtils;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimeUtils {

    /**
     * Every "now" in this class goes through this clock, so replacing it changes all of the time
     * comparisons.
     */
    private static Clock clock = new Clock() {

        @Override
        public long getCurrentTimeMillis() {
            return System.currentTimeMillis();
        }
    };

    /**
     * Convert milliseconds to UNIX time
     */
    public static long millisToSeconds(long millis) {
        // Integer division truncates toward zero, so 1999 ms becomes 1 s.
        return millis / 1000;
    }

    /**
     * Convert UNIX time to milliseconds
     */
    public static long secondsToMillis(long unixTime) {
        // This overflows for values above Long.MAX_VALUE / 1000.
        return unixTime * 1000;
    }

    /**
     * Get the formatted date string
     *
     * @param timeValue The value of the time
     * @param timeUnit  The time unit of the value
     * @param format    The format to be applied
     *
     * @return The formatted date string
     */
    public static String formatDate(long timeValue, TimeUnit timeUnit, String format) {

        String formatToApply = format;
        // Today and yesterday are checked in the device zone, and isToday and isYesterday fall
        // back to GMT+7 when that zone is outside Indonesia. A matching time replaces the caller's
        // format with a fixed label plus HH:mm.
        if (isToday(timeValue, timeUnit, TimeZone.getDefault())) {
            formatToApply = "'Hari Ini', HH:mm";
        } else if (isYesterday(timeValue, timeUnit, TimeZone.getDefault())) {
            formatToApply = "'Kemarin', HH:mm";
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(formatToApply, Locale.getDefault());
        return dateFormat.format(new Date(timeUnit.toMillis(timeValue)));
    }

    /**
     * Create the time relative string
     */
    public static String getRelativeTime(Context context, long time, TimeUnit timeUnit) {

        long timeInMillis = timeUnit.toMillis(time);
        // A future time gives a negative difference, which falls into the seconds branch and
        // produces a negative count.
        long relativeMillis = clock.getCurrentTimeMillis() - timeInMillis;

        long seconds = TimeUnit.MILLISECONDS.toSeconds(relativeMillis);
        if (seconds < 60) {
            return context.getString(RelativeTimeStrings.secondsAgo, seconds);
        }

        long minutes = TimeUnit.MILLISECONDS.toMinutes(relativeMillis);
        if (minutes < 60) {
            return context.getString(RelativeTimeStrings.minutesAgo, minutes);
        }

        long hours = TimeUnit.MILLISECONDS.toHours(relativeMillis);
        if (hours < 24) {
            return context.getString(RelativeTimeStrings.hoursAgo, hours);
        }

        long days = TimeUnit.MILLISECONDS.toDays(relativeMillis);
        if (days < 7) {
            return context.getString(RelativeTimeStrings.daysAgo, days);
        }

        // Whole weeks, truncated; for example, 13 days gives 1.
        days = TimeUnit.MILLISECONDS.toDays(relativeMillis) / 7;
        return context.getString(RelativeTimeStrings.weeksAgo, days);
    }

    /**
     * Get the formatted time zone
     *
     * @return The formatted time zone
     */
    public static String getTimeZoneLabel(TimeZone timeZone) {

        // Only the raw offset is compared, so DST is ignored. Any zone at UTC+7 is WIB, even
        // outside Indonesia. The label is quoted so it can be placed directly inside a
        // SimpleDateFormat pattern.
        if (timeZone.getRawOffset() == 7 * AlarmManager.INTERVAL_HOUR) {
            return "'WIB'";
        } else if (timeZone.getRawOffset() == 9 * AlarmManager.INTERVAL_HOUR) {
            return "'WIT'";
        } else if (timeZone.getRawOffset() == 8 * AlarmManager.INTERVAL_HOUR) {
            return "'WITA'";
        }

        // An empty string is returned for zones that are not Indonesian.
        return "";
    }

    /**
     * Returns current Unix time.
     *
     * @return The current Unix time.
     */
    public static long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(clock.getCurrentTimeMillis());
    }

    /**
     * Determine whether the time distance between {@code past} and {@link TimeUtils#currentTimeSeconds()} is equal
     * or more than {@code period}.
     *
     * @param past       The time in the past to compare with {@link TimeUtils#currentTimeSeconds()}.
     * @param pastUnit   The unit of {@code past}
     * @param period     The value of the period between your respected period to present.
     * @param periodUnit The unit of {@code period}
     *
     * @return {@code true} if the time distance between {@code past} and  {@link TimeUtils#currentTimeSeconds()} is equal
     * or more than {@code period}.
     */
    public static boolean hasElapsed(long past, TimeUnit pastUnit, long period, TimeUnit periodUnit) {

        long pastInMillis = pastUnit.toMillis(past);
        long periodInMillis = periodUnit.toMillis(period);

        // Equality counts as elapsed. A past value in the future gives a negative distance, so the
        // result is false for any positive period.
        return clock.getCurrentTimeMillis() - pastInMillis >= periodInMillis;
    }

    /**
     * Determine if {@code timeZone} is one of the Indonesian time zones (WIB, WITA, or WIT).
     */
    public static boolean isIndonesiaTimeZone(TimeZone timeZone) {
        return timeZone.getRawOffset() == 7 * AlarmManager.INTERVAL_HOUR ||
               timeZone.getRawOffset() == 8 * AlarmManager.INTERVAL_HOUR ||
               timeZone.getRawOffset() == 9 * AlarmManager.INTERVAL_HOUR;
    }

    /**
     * Compares calendar year, month and day in the given zone, so two instants a few minutes apart
     * can still fall on different days.
     */
    private static boolean isSameDay(long first, long second, TimeUnit timeUnit, TimeZone timeZone) {

        long firstMillis = timeUnit.toMillis(first);
        long secondMillis = timeUnit.toMillis(second);

        Calendar calendar = new GregorianCalendar(timeZone);
        calendar.setTimeInMillis(firstMillis);
        int firstYear = calendar.get(Calendar.YEAR);
        int firstMonth = calendar.get(Calendar.MONTH);
        int firstDay = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.setTimeInMillis(secondMillis);
        int secondYear = calendar.get(Calendar.YEAR);
        int secondMonth = calendar.get(Calendar.MONTH);
        int secondDay = calendar.get(Calendar.DAY_OF_MONTH);

        return (firstYear == secondYear && firstMonth == secondMonth && firstDay == secondDay);
    }

    /**
     * Determine if {@code time} is today
     */
    public static boolean isToday(long time, TimeUnit timeUnit, TimeZone timeZone) {

        long timeInMillis = timeUnit.toMillis(time);
        // Zones outside Indonesia are replaced by GMT+7, so "today" follows the WIB calendar.
        TimeZone finalTimeZone = isIndonesiaTimeZone(timeZone)
                ? timeZone
                : TimeZone.getTimeZone("GMT+7");
        return isSameDay(timeInMillis, clock.getCurrentTimeMillis(), TimeUnit.MILLISECONDS, finalTimeZone);
    }

    /**
     * Determine if {@code time} is within the last week
     */
    public static boolean isWithinLastWeek(long time, TimeUnit timeUnit) {

        long timeInMillis = timeUnit.toMillis(time);
        // Future times also count, because the difference is then negative.
        return clock.getCurrentTimeMillis() - timeInMillis <= DateUtils.WEEK_IN_MILLIS;
    }

    /**
     * Determine if {@code time} is yesterday
     */
    public static boolean isYesterday(long time, TimeUnit timeUnit, TimeZone timeZone) {

        long timeInMillis = timeUnit.toMillis(time);
        // This point is exactly 24 hours before now, not the previous calendar midnight. On the
        // calendar day that contains it, any time counts as yesterday.
        long yesterday = clock.getCurrentTimeMillis() - DateUtils.DAY_IN_MILLIS;
        TimeZone finalTimeZone = isIndonesiaTimeZone(timeZone)
                ? timeZone
                : TimeZone.getTimeZone("GMT+7");
        return isSameDay(timeInMillis, yesterday, TimeUnit.MILLISECONDS, finalTimeZone);
    }

    public interface Clock {

        long getCurrentTimeMillis();
    }

}
