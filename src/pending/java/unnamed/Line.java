/*
 * Holds one line's measurements and item range: main and cross sizes, item count, first and last
 * indices, offsets, gap and divider counts, and its LineItem list. Getters expose four of these.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Line {
    int[] indices = null;

    LineItem head;

    int itemCount = 0;

    int mainSize;

    int gapCount;

    int firstIndex;

    int lastIndex = -1;

    int startOffset;

    int endOffset;

    boolean wrapped;

    int dividerCount;

    final List<LineItem> items = new ArrayList<>();

    int crossSize = 0;

    public int getMainSize() {
        return mainSize;
    }

    public int getCrossSize() {
        return crossSize;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getFirstIndex() {
        return firstIndex;
    }
}
