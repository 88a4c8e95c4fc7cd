/*
 * Formats times with SimpleDateFormat in the default locale and time zone, and reads the current
 * time in microseconds. formatNow and formatAt both go through formatWith, which converts the time
 * to milliseconds with a TimeUnit. formatNow passes milliseconds, while formatAt treats its input
 * as seconds. A new formatter is built on every call, so no formatter state is shared.
 */
package unnamed;

import android.os.Build;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class TimestampFormatter {

    /**
     * Converts time to epoch milliseconds through unit, e.g. 1000 seconds becomes 1,000,000 ms. An
     * invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException.
     */
    private final String formatWith(
            long time,
            TimeUnit unit,
            String format,
            Locale locale,
            TimeZone timeZone
    ) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, locale);
        formatter.setTimeZone(timeZone);
        String formatted = formatter.format(new Date(unit.toMillis(time)));

        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    @org.jetbrains.annotations.NotNull
            public final String formatNow (@org.jetbrains.annotations.NotNull java.lang.String format)
    {
        Intrinsics.checkNotNullParameter(format, "format");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");

        return formatWith(System.currentTimeMillis(), TimeUnit.MILLISECONDS, format, locale, timeZone);
    }

    public final long currentMicros() {
        long micros;
        // API 26 and above use Instant for sub-millisecond precision. Older devices only scale
        // milliseconds by 1000, so their last three digits are always zero.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Instant instant = Instant.now().truncatedTo(ChronoUnit.MICROS);
            long epochSeconds = instant.getEpochSecond();
            int nanos = instant.getNano();

            // micros precision
            micros = epochSeconds * 1000000L + nanos / 1000;
        } else {
            micros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        }
        return micros;
    }

    /**
     * time is epoch seconds, so formatAt(60, pattern) formats one minute after the epoch in the
     * default zone.
     */
    @org.jetbrains.annotations.NotNull
    public final String formatAt(long time, @org.jetbrains.annotations.NotNull java.lang.String format) {
        Intrinsics.checkNotNullParameter(format, "format");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");

        return formatWith(time, TimeUnit.SECONDS, format, locale, timeZone);
    }

}
