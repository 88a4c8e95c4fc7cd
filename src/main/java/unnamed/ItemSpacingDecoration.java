/*
 * Draws a filled bar of fixed height below each list row except the last. It also reserves the
 * same height as bottom spacing, so the bar has room and never covers the next row. The Builder
 * gathers the height from a dimension resource, the side margins in pixels and the color, and
 * build hands all of them to the private constructor. The decoration keeps one Paint and reuses it
 * on every draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal divider line between the rows of a vertical list, inset by a left and a right
 * margin. No line follows the last row.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * The height in pixels both of the gap below each row and of the bar drawn in it; it stays 0
     * unless sizeRes is called on the Builder.
     */
    private final int size;
    private final int marginLeft;
    private final int marginRight;
    /**
     * The color is set once, in the constructor, and the same Paint is reused for every bar in
     * every onDraw pass.
     */
    private final Paint paint = new Paint();

    private ItemSpacingDecoration(Builder builder) {
        this.size = builder.size;
        this.marginLeft = builder.marginLeft;
        this.marginRight = builder.marginRight;
        this.paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // RecyclerView clears outRect before calling this method, so leaving it untouched for the
        // last row gives that row no extra space.
        if (!isLast(view, parent)) {
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The bar spans the list's inner width minus both margins. For example, with a width of
        // 1080, no padding and margins of 16 and 16, it runs from x 16 to x 1064.
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        // Only the children currently attached are visited, so the number of bars drawn matches
        // the rows on screen, not the adapter's item count.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // The bar starts just below the child's bottom margin and takes up exactly the size
            // pixels that getItemOffsets reserved. A child with bottom 200, bottom margin 8 and
            // size 2 gets a bar from y 208 to y 210.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            canvas.drawRect(left, top, right, top + size, paint);
        }
    }

    private static boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A missing adapter counts as zero items, so the comparison is against -1, which is
        // RecyclerView.NO_POSITION. A view whose position is unknown therefore counts as last only
        // when there are no items; otherwise it still gets spacing and a bar.
        int itemCount = adapter == null ? 0 : adapter.getItemCount();
        return parent.getChildAdapterPosition(view) == itemCount - 1;
    }

    public static final class Builder {
        private final Context context;
        private int size;
        private int marginLeft;
        private int marginRight;
        @ColorInt
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * getDimensionPixelSize converts the dimension to a whole number of pixels, so the size
         * already depends on screen density. The margins, in contrast, are taken as raw pixels.
         */
        public Builder sizeRes(@DimenRes int sizeRes) {
            this.size = context.getResources().getDimensionPixelSize(sizeRes);
            return this;
        }

        /**
         * Both values are pixel offsets added inside the list's horizontal padding. They stay 0 if
         * this method is never called.
         */
        public Builder margins(int left, int right) {
            this.marginLeft = left;
            this.marginRight = right;
            return this;
        }

        public Builder color(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public ItemSpacingDecoration build() {
            return new ItemSpacingDecoration(this);
        }
    }
}
