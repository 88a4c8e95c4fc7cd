package unnamed;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Formats the dates that analytics events carry: a date given in epoch seconds, or the current
 * date, with a SimpleDateFormat pattern in the default locale and time zone.
 */
public final class DateFormatter {

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    @NotNull
    public String format(long epochSecond, @NotNull String pattern) {
        return DateUtils.formatDateWithPattern(epochSecond, TimeUnit.SECONDS, pattern);
    }

    @NotNull
    public String formatCurrentDate(@NotNull String pattern) {
        return DateUtils.formatDateWithPattern(getCurrentTimeMillis(), TimeUnit.MILLISECONDS, pattern);
    }
}
