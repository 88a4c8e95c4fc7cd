/*
 * Item decoration for a grid that leaves no gap above the first row or left of the first column,
 * and adds spacing above later rows and a computed gap left of later columns.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;
    private final int totalSpacing;

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.totalSpacing = (spanCount - 1) * spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // With width 800, spanCount 4 and spacing 12: total 36, available (800 - 36) / 4 = 191,
        // space 200 - 191 = 9; a spanCount of zero would divide by zero.
        int availablePerColumn = (parent.getWidth() - totalSpacing) / spanCount;
        int space = (parent.getWidth() / spanCount) - availablePerColumn;

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = layoutParams.getViewAdapterPosition();

        outRect.top = position < spanCount ? 0 : spacing;
        outRect.left = (position) % spanCount == 0 ? 0 : space;

        outRect.right = 0;
        outRect.bottom = 0;

    }
}
