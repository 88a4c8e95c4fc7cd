package unnamed;

/**
 * Immutable width-by-height size, with c as the width and d as the height.
 */
public class sva implements Comparable<sva> {

    public final int c;
    public final int d;

    public sva(int width, int height) {
        this.c = width;
        this.d = height;
    }

    @Override
    public int compareTo(sva another) {
        // Int multiplication; large dimensions can overflow.
        int thisArea = this.d * this.c;
        int anotherArea = another.d * another.c;
        if (anotherArea < thisArea) {
            return 1;
        } else if (anotherArea > thisArea) {
            return -1;
        } else {
            return 0;
        }
    }

    public sva b() {
        // Swaps width and height, for example 4x3 becomes 3x4.
        return new sva(d, c);
    }

    public sva c(sva other) {
        final int thisWidth = this.c;
        final int thisHeight = this.d;
        final int otherWidth = other.c;
        final int otherHeight = other.d;
        // Cross-multiplication compares aspect ratios without division. The result covers other
        // while keeping this ratio. Example: 4x3 with 100x100 gives 133x100.
        if (thisWidth * otherHeight <= otherWidth * thisHeight) {
            // Fit width
            final int w = otherWidth;
            // Integer division truncates, and a zero width divides by zero.
            final int h = otherWidth * thisHeight / thisWidth;
            return new sva(w, h);
        } else {
            // Fit height
            final int w = otherHeight * thisWidth / thisHeight;
            final int h = otherHeight;
            return new sva(w, h);
        }
    }

    public sva d(sva other) {
        final int thisWidth = this.c;
        final int thisHeight = this.d;
        final int otherWidth = other.c;
        final int otherHeight = other.d;
        // This time the result fits inside other while keeping this ratio. Example: 4x3 into
        // 100x100 gives 100x75.
        if (thisWidth * otherHeight >= otherWidth * thisHeight) {
            // Fit width
            final int h = otherWidth * thisHeight / thisWidth;
            return new sva(otherWidth, h);
        } else {
            // Fit height
            final int w = thisWidth * otherHeight / thisHeight;
            return new sva(w, otherHeight);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        sva size = (sva) other;
        return c == size.c && d == size.d;
    }

    @Override
    public int hashCode() {
        // Equal sizes always produce equal hashes, which keeps it consistent with equals.
        return c * 31 + d;
    }

    @Override
    public String toString() {
        return String.valueOf(c) + "x" + d;
    }
}
