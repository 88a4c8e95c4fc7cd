/*
 * Converts an hour and minute into a total minute count, and formats a minute count back as a
 * zero-padded "HH:MM" string.
 */
package unnamed;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class TimeUtilsKt {
    public static final int toTotalMinutes(int hour, int minute) {
        return hour * 60 + minute;
    }

    @NotNull
    public static final String formatMinutes(int totalMinutes) {
        int hour = totalMinutes / 60;
        int minute = totalMinutes % 60;
        StringCompanionObject uiStrings = StringCompanionObject.INSTANCE;
        // Examples: 125 gives "02:05". 1500 gives "25:00", because hours are never wrapped. -5
        // gives "00:-5", because Java division truncates toward zero.
        String formatted = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
}
