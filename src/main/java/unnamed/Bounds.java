package unnamed;

/**
 * Width and height are plain differences of the edges. They come out negative when right < left or
 * bottom < top.
 */
public class Bounds {

    /**
     * The left edge of this bounds.
     */
    public int left;

    /**
     * The top edge of this bounds.
     */
    public int top;

    /**
     * The right edge of this bounds.
     */
    public int right;

    /**
     * The bottom edge of this bounds.
     */
    public int bottom;

    public float scale;


    public int getHeight() {
        return bottom - top;
    }

    public int getWidth() {
        return right - left;
    }
}
