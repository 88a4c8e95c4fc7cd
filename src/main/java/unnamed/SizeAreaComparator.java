/*
 * Orders Size values by width times height, smallest first, or largest first when constructed with
 * true.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator<Size> {

    public SizeAreaComparator() {
        this(false);
    }

    public SizeAreaComparator(final boolean desc) {
        this.descending = desc;
    }

    @Override
    public int compare(Size lhs, Size rhs) {
        // Long products avoid int overflow, and signum limits the result to -1, 0 or 1, so
        // negating it is safe.
        int result = Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        return descending ? result * -1 : result;
    }

    private boolean descending;
}
