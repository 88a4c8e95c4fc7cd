package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * This utility class contains a function to format floats to strings.
 */

public final class FloatFormatter {

    /**
     * Formats float to string with defined precision.
     *
     * @param value     the value to format
     * @param precision the number of digits on the right side of decimal point,
     *                  0 means it will be rounded to a whole number
     * @return the formatted value string, e.g: 0.123 with precision 2 will be "0.12"
     */
    @NotNull
    public static String formatFloat(float value, int precision) {
        // A negative precision is treated as 0.
        int safePrecision = Math.max(precision, 0);

        float multiplier = (float) Math.pow(10.0f, safePrecision);
        float valueDecimals = value * multiplier;
        // The cast truncates, so 0.126 at precision 2 gives 12.6, then 12 with remainder 0.6,
        // which rounds up to 13 and prints "0.13".
        int intVal = (int) valueDecimals;
        float remainder = valueDecimals - intVal;
        if (remainder >= 0.5f) {
            intVal = intVal + 1;
        } else if (remainder <= -0.5f) {
            intVal = intVal - 1;
        }

        float afterRound = (float) intVal / multiplier;
        if (safePrecision > 0) {
            // String.valueOf drops trailing zeros, so 1.0 at precision 2 prints "1.0", not "1.00".
            return String.valueOf(afterRound);
        } else {
            return String.valueOf((int) afterRound);
        }
    }
}
