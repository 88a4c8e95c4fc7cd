/*
 * Parses decimal or other-radix text into an Integer or Long. It returns null instead of throwing
 * for empty input, a lone sign, a bad digit or a value out of range. Both parsers build the number
 * as a non-positive running total so that MIN_VALUE fits, then negate it at the end unless a minus
 * sign was read.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

class StringNumberParsingKt extends StringConversionsBase {
    @Nullable
    public static Integer toIntOrNull(@NotNull String $this$toIntOrNull) {
        Intrinsics.checkNotNullParameter($this$toIntOrNull, "<this>");
        return toIntOrNullRadix($this$toIntOrNull, 10);
    }

    @Nullable
    public static final Integer toIntOrNullRadix(@NotNull String $this$toIntOrNullRadix, int radix) {
        Intrinsics.checkNotNullParameter($this$toIntOrNullRadix, "<this>");
        CharsKt.checkRadix(radix);
        int length = $this$toIntOrNullRadix.length();
        if (length == 0) {
            return null;
        }
        // Lower bound for the running total: -Integer.MAX_VALUE for positive input, changed to
        // Integer.MIN_VALUE once a minus sign is seen.
        int limit = -2147483647;
        boolean isNegative = false;
        int start = 0;
        int firstChar = $this$toIntOrNullRadix.charAt(0);
        // A first character below '0' can only be a sign. '-' or '+' is skipped; anything else, or
        // a sign on its own, returns null.
        if (Intrinsics.compare((int)firstChar, 48) < 0) {
            start = 1;
            if (length == 1) {
                return null;
            }
            if (firstChar == 45) {
                isNegative = true;
                limit = Integer.MIN_VALUE;
            } else {
                if (firstChar != 43) {
                    return null;
                }
            }
        }

        int max = -59652323;
        int result = 0;
        int i = start;

        for(int until = $this$toIntOrNullRadix.length(); i < until; ++i) {
            int digit = Digits.digitOf($this$toIntOrNullRadix.charAt(i), radix);
            if (digit < 0) {
                return null;
            }

            // max starts at a fixed bound and is replaced once by limit / radix the first time the
            // total drops below it. A total still below that value means the next multiply would
            // pass the limit, so the parser returns null.
            if (result < max) {
                if (max == -59652323) {
                    max = limit / radix;
                    if (result < max) {
                        return null;
                    }
                } else {
                    return null;
                }
            }

            int product = result * radix;

            int $this$times$iv$iv;
            // Overflow check before subtracting. For "2147483648", the last step has product
            // -2147483640 and limit + digit = -2147483647 + 8 = -2147483639, so the result is
            // null. With a minus sign, limit is MIN_VALUE, the sum is -2147483640, and the result
            // -2147483648 is kept.
            if (product < limit + digit) {
                return null;
            }

            $this$times$iv$iv = product - digit;
            result = $this$times$iv$iv;
        }

        // The total is already negative for '-' input. Otherwise it is negated, which cannot
        // overflow because limit kept it at or above -MAX_VALUE.
        return isNegative ? result : -result;
    }

    @Nullable
    public static Long toLongOrNull(@NotNull String $this$toLongOrNull) {
        Intrinsics.checkNotNullParameter($this$toLongOrNull, "<this>");
        return toLongOrNullRadix($this$toLongOrNull, 10);
    }

    @Nullable
    public static final Long toLongOrNullRadix(@NotNull String $this$toLongOrNullRadix, int radix) {
        Intrinsics.checkNotNullParameter($this$toLongOrNullRadix, "<this>");
        CharsKt.checkRadix(radix);
        int length = $this$toLongOrNullRadix.length();
        if (length == 0) {
            return null;
        }
        byte start = 0;
        boolean isNegative = false;
        long limit = -9223372036854775807L;
        int firstChar = $this$toLongOrNullRadix.charAt(0);
        // Same sign handling as the int parser; start becomes 1 only for '-' or '+'.
        if (Intrinsics.compare((int)firstChar, 48) < 0) {
            if (length == 1) {
                return null;
            }

            if (firstChar == 45) {
                isNegative = true;
                limit = Long.MIN_VALUE;
                start = 1;
            } else {
                if (firstChar != 43) {
                    return null;
                }
                start = 1;
            }
        }

        long max = -256204778801521550L;
        int i = start;

        long result;
        for(result = 0L; i < length; ++i) {
            int digit = Digits.digitOf($this$toLongOrNullRadix.charAt(i), radix);
            if (digit < 0) {
                return null;
            }

            if (result < max) {
                if (max == -256204778801521550L) {
                    max = limit / (long)radix;
                    if (result < max) {
                        return null;
                    }
                } else {
                    return null;
                }
            }

            long product = result * (long)radix;

            long $this$times$iv$iv;
            // Same overflow test on longs: product - digit must not fall below limit.
            if (product < (long)digit + limit) {
                return null;
            }

            $this$times$iv$iv = product - (long)digit;
            result = $this$times$iv$iv;
        }

        return isNegative ? result : -result;
    }
}
