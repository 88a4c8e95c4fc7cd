/*
 * Describes how far a seek may land before or after the requested position, in microseconds. It
 * provides shared presets: exact, any, only-before and only-after. Callers use
 * `resolveSeekPositionUs` to choose between two candidate positions within those limits.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class SeekTolerance {
    public static final SeekTolerance ZERO = new SeekTolerance(0L, 0L);
    public static final SeekTolerance ANY_BOTH = new SeekTolerance(Long.MAX_VALUE, Long.MAX_VALUE);
    public static final SeekTolerance ANY_BEFORE = new SeekTolerance(Long.MAX_VALUE, 0L);
    public static final SeekTolerance ANY_AFTER = new SeekTolerance(0L, Long.MAX_VALUE);
    public static final SeekTolerance DEFAULT = ZERO;
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    /**
     * Both tolerances must be zero or more; a negative value fails `checkArgument` with an
     * IllegalArgumentException.
     */
    public SeekTolerance(long l, long l2) {
        boolean bl = l >= 0L;
        Assertions.checkArgument(bl);
        boolean bl2 = l2 >= 0L;
        Assertions.checkArgument(bl2);
        this.toleranceBeforeUs = l;
        this.toleranceAfterUs = l2;
    }

    /**
     * Picks whichever of the two candidate positions lies inside the tolerance window around the
     * requested position, preferring the closer one; falls back to the window's lower bound.
     */
    public long resolveSeekPositionUs(long l, long l2, long l3) {
        // The arguments are, in order, the requested position and then two candidates. With both
        // tolerances at zero the requested position is returned exactly, even if neither candidate
        // matches it.
        long l4 = this.toleranceBeforeUs;
        if (l4 == 0L && this.toleranceAfterUs == 0L) {
            return l;
        }
        // Subtracting or adding the tolerance clamps to Long.MIN_VALUE or Long.MAX_VALUE on
        // overflow, so the "any" presets give an open window and no wrapped one.
        long l5 = Util.subtractWithOverflowDefault(l, l4, Long.MIN_VALUE);
        long l6 = Util.addWithOverflowDefault(l, this.toleranceAfterUs, Long.MAX_VALUE);
        boolean bl = l5 <= l2 && l2 <= l6;
        boolean bl2 = l5 <= l3 && l3 <= l6;
        boolean bl3 = bl && bl2;
        if (bl3) {
            // Example: before 1000, after 500, requested 10000. The window is 9000–10500, and
            // candidates 9200 and 10400 both fit. Their distances are 800 and 400, so 10400 is
            // returned. On a tie the first candidate wins.
            return Math.abs(l2 - l) <= Math.abs(l3 - l) ? l2 : l3;
        }
        if (bl) {
            return l2;
        }
        if (bl2) {
            return l3;
        }
        // If neither candidate is in the window, the lower bound is returned. For the example
        // above that is 9000, whatever the candidates were.
        return l5;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only an exact SeekTolerance class matches, and only if both tolerances are equal. Since
        // the presets are ordinary instances, a new SeekTolerance(0, 0) equals ZERO.
        if (other != null && other.getClass() == SeekTolerance.class) {
            SeekTolerance that = (SeekTolerance) other;
            return this.toleranceBeforeUs == that.toleranceBeforeUs && this.toleranceAfterUs == that.toleranceAfterUs;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is cut to an int before mixing, so large tolerances such as the Long.MAX_VALUE
        // presets use only their low 32 bits here.
        return (int)this.toleranceBeforeUs * 31 + (int)this.toleranceAfterUs;
    }
}
