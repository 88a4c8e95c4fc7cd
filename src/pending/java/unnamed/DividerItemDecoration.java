/*
 * RecyclerView decoration that places a horizontal divider next to each item and reserves room for
 * it, with left and right insets taken from a SizeProvider. The builder holds the SizeProvider,
 * which gives zero on both sides unless set, and build() hands the builder itself to the
 * constructor. f computes the divider rect for one item from getItemSize, and j reserves that same
 * size above or below the item unless g is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

/**
 * Divider decoration whose left and right insets come from a {@link SizeProvider}.
 */
public class DividerItemDecoration extends ItemDecoration {
    private SizeProvider sizeProvider;

    protected DividerItemDecoration(ItemSpacingDecorationBuilder builder) {
        super(builder);
        sizeProvider = builder.sizeProvider;

    }

    /**
     * Tries e first, then the intrinsic height of the drawable from d_3. If both are null it
     * throws RuntimeException, so one of them must be set before items are measured.
     */
    private int getItemSize(int itemPosition, RecyclerView parent) {
        if (e != null) {
            return e.a(itemPosition, parent);
        }
        if (d_3 != null) {
            Drawable drawable = d_3.a(itemPosition, parent);
            return drawable.getIntrinsicHeight();
        }
        throw new RuntimeException("failed to get size");
    }

    @Override
    protected Rect f(int itemPosition, RecyclerView parent, View view) {
        Rect dividerRect = new Rect(0, 0, 0, 0);

        int xOffset = (int) wpc.O(view);
        int yOffset = (int) wpc.P(view);

        // The cast throws ClassCastException if the child's layout params are not
        // RecyclerView.LayoutParams.
        final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

        // The left edge uses getEndSize and the right edge getStartSize, and setSizes swaps its
        // values into these so that its first argument lands on the left. Example: setSizes(16,
        // 8), width 400, no padding and zero xOffset give left 16 and right 392.
        dividerRect.left = parent.getPaddingLeft() + sizeProvider.getEndSize(itemPosition, parent)
                + xOffset;
        dividerRect.right =
                parent.getWidth() - parent.getPaddingRight() - sizeProvider.getStartSize(itemPosition, parent)
                        + xOffset;

        int size = getItemSize(itemPosition, parent);

        boolean reverseLayout = i(parent);
        // DRAWABLE gives a band of height size just past the item's margin: below the bottom
        // margin normally, above the top margin when reverseLayout is true.
        if (a_6 == ItemDecoration.f.DRAWABLE) {

            if (reverseLayout) {
                dividerRect.bottom = view.getTop() - params.topMargin + yOffset;
                dividerRect.top = dividerRect.bottom - size;
            } else {
                dividerRect.top = view.getBottom() + params.bottomMargin + yOffset;
                dividerRect.bottom = dividerRect.top + size;
            }
        } else {
            // Otherwise the rect has zero height and sits half a size beyond the margin, with the
            // division rounding down. Example: bottom 100, margin 4, size 5 and no yOffset put top
            // and bottom at 106.
            int center = size / 2;

            if (reverseLayout) {
                dividerRect.top = view.getTop() - params.topMargin - center + yOffset;
            } else {
                dividerRect.top = view.getBottom() + params.bottomMargin + center + yOffset;
            }
            dividerRect.bottom = dividerRect.top;
        }

        // When g is true the rect moves back by one size toward the item, upward normally and
        // downward when reverseLayout is true; j then reserves no space.
        if (g) {
            if (reverseLayout) {
                dividerRect.top += size;
                dividerRect.bottom += size;
            } else {
                dividerRect.top -= size;
                dividerRect.bottom -= size;
            }
        }

        return dividerRect;
    }

    @Override
    protected void j(Rect outRect, int itemPosition, RecyclerView parent) {
        // Otherwise the space equals getItemSize, on the top edge when i(parent) is true and on
        // the bottom edge when it is false, the side where f places the divider.
        if (g) {
            outRect.set(0, 0, 0, 0);
        } else {
            if (i(parent)) {
                outRect.set(0, getItemSize(itemPosition, parent), 0, 0);
            } else {
                outRect.set(0, 0, 0, getItemSize(itemPosition, parent));
            }
        }
    }

    public interface SizeProvider {

        int getStartSize(int itemPosition, RecyclerView parent);

        int getEndSize(int itemPosition, RecyclerView parent);
    }

    public static class ItemSpacingDecorationBuilder extends ItemDecoration.d<ItemSpacingDecorationBuilder> {

        private SizeProvider sizeProvider = new SizeProvider() {
            @Override
            public int getStartSize(int itemPosition, RecyclerView parent) {
                return 0;
            }

            @Override
            public int getEndSize(int itemPosition, RecyclerView parent) {
                return 0;
            }
        };

        public ItemSpacingDecorationBuilder(Context context) {
            super(context);
        }

        public DividerItemDecoration build() {
            i();
            return new DividerItemDecoration(this);
        }

        public ItemSpacingDecorationBuilder setSize(int heightPx) {
            return setSizes(heightPx, heightPx);
        }

        /**
         * The first value is used as the left inset, the second as the right inset.
         */
        public ItemSpacingDecorationBuilder setSizes(final int startHeightPx,
                                                     final int endHeightPx) {
            return setSizeProvider(new SizeProvider() {
                @Override
                public int getEndSize(int itemPosition, RecyclerView parent) {
                    return startHeightPx;
                }

                @Override
                public int getStartSize(int itemPosition, RecyclerView parent) {
                    return endHeightPx;
                }
            });
        }

        public ItemSpacingDecorationBuilder setSizeProvider(SizeProvider sizeProvider) {
            this.sizeProvider = sizeProvider;
            return this;
        }

        public ItemSpacingDecorationBuilder setSizeResource(int resId) {
            return setSizeResources(resId, resId);
        }

        /**
         * Both dimensions become pixels through b.getDimensionPixelSize before setSizes, so the
         * first resource is the left inset.
         */
        public ItemSpacingDecorationBuilder setSizeResources(int startResId, int endResId) {
            return setSizes(b.getDimensionPixelSize(startResId),
                    b.getDimensionPixelSize(endResId));
        }
    }
}
