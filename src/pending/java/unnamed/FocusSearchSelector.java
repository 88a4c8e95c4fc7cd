/*
 * Holds an index, an anchor ratio and a SizeSelectionStrategy, which starts as a
 * CropRectCalculator until setStrategy replaces it. chooseCandidate and getBounds hand the actual
 * work to that strategy. chooseCandidate passes the anchor transposed when isTranspose is true,
 * while getBounds always passes the anchor as stored. A null anchor reaches the strategy as null.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public class FocusSearchSelector {

    private int index;

    private AspectRatio2 anchor;

    private boolean wrapAround = false;

    private SizeSelectionStrategy strategy = new CropRectCalculator();

    public FocusSearchSelector(int index, AspectRatio2 anchor) {
        this.index = index;
        this.anchor = anchor;
    }

    /**
     * Lets the strategy pick a candidate relative to the (possibly transposed) anchor.
     */
    public AspectRatio2 chooseCandidate(List<AspectRatio2> candidates, boolean isTranspose) {
        AspectRatio2 anchoredTo = resolveAnchor(isTranspose);

        return strategy.chooseBest(candidates, anchoredTo);
    }

    public AspectRatio2 resolveAnchor(boolean isTranspose) {
        AspectRatio2 anchoredTo = anchor;

        if (anchoredTo == null) {
            return null;
        }

        if (isTranspose) {
            return anchoredTo.transpose();
        }

        return anchoredTo;
    }

    public int getIndex() {
        return index;
    }

    public Rect getBounds(AspectRatio2 candidate) {
        return strategy.computeBounds(candidate, anchor);
    }

    public void setStrategy(SizeSelectionStrategy strategy) {
        this.strategy = strategy;
    }

}
