/*
 * A builder collects the drawable, an optional tint, the thickness and the margins, then builds a
 * decoration whose settings are final. hasDivider applies one rule per row in both passes:
 * getItemOffsets reserves size pixels below each qualifying row, and onDraw paints the drawable
 * into that same gap. Because both passes use the same rule, the reserved space and the painted
 * lines stay in step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Draws a divider line of the given thickness below every row of a vertical list but the last
 * (unless showLastDivider is asked for) and those a visibility provider hides, inset by the
 * margins on the left and right, painted with the drawable in the given color.
 */
public class RecyclerDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable drawable;
    private final int size;
    private final int marginLeft;
    private final int marginRight;
    private final VisibilityProvider visibilityProvider;
    private final boolean showLastDivider;

    private RecyclerDividerDecoration(Drawable drawable, int size, int marginLeft, int marginRight, VisibilityProvider visibilityProvider, boolean showLastDivider) {
        this.drawable = drawable;
        this.size = size;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.visibilityProvider = visibilityProvider;
        this.showLastDivider = showLastDivider;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A row qualifies only when it is bound to an adapter position, an adapter is set, and the
        // provider, if there is one, does not hide it; without showLastDivider the final position
        // is excluded. For example, with 5 items, positions 0 to 3 qualify, or 0 to 4 with
        // showLastDivider.
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - (showLastDivider ? 0 : 1)
                && (visibilityProvider == null || !visibilityProvider.shouldHideDivider(position, parent));
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? size : 0);
    }

    @Override
    public void onDraw(@NotNull Canvas canvas, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // The horizontal extent is the same for every row: the list's width less its padding and
        // the side margins. For a list 1080 px wide with 16 px padding and 24 px margins on each
        // side, the line runs from 40 to 1040.
        int left = parent.getPaddingLeft() + marginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // Adding the translation keeps the line attached to a row while it animates, and
                // the line fills the size pixels that getItemOffsets reserved under it.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                drawable.setBounds(left, top, right, top + size);
                drawable.draw(canvas);
            }
        }
    }

    public static class ItemSpacingDecorationBuilder {
        private final Context context;
        /**
         * A ColorDrawable is used unless drawable() supplies another, and color() tints whichever
         * drawable is set when build runs.
         */
        private Drawable drawable = new ColorDrawable();
        private int color;
        private boolean colorSet;
        /**
         * The size stays 0, and so reserves no space, unless sizeResId sets it.
         */
        private int size;
        private int marginLeft;
        private int marginRight;
        private VisibilityProvider visibilityProvider;
        private boolean showLastDivider;

        public ItemSpacingDecorationBuilder(@NotNull Context context) {
            this.context = context;
        }

        public ItemSpacingDecorationBuilder drawable(@NotNull Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public ItemSpacingDecorationBuilder color(@ColorInt int color) {
            this.color = color;
            this.colorSet = true;
            return this;
        }

        public ItemSpacingDecorationBuilder sizeResId(@DimenRes int sizeResId) {
            this.size = context.getResources().getDimensionPixelSize(sizeResId);
            return this;
        }

        public ItemSpacingDecorationBuilder marginResId(@DimenRes int marginResId) {
            return margin(context.getResources().getDimensionPixelSize(marginResId));
        }

        /**
         * The last row gets a divider (a space below it) too.
         */
        public ItemSpacingDecorationBuilder showLastDivider() {
            this.showLastDivider = true;
            return this;
        }

        public ItemSpacingDecorationBuilder margin(int margin) {
            return margins(margin, margin);
        }

        public ItemSpacingDecorationBuilder margins(int marginLeft, int marginRight) {
            this.marginLeft = marginLeft;
            this.marginRight = marginRight;
            return this;
        }

        /**
         * Rows for which the provider answers true get no divider below them.
         */
        public ItemSpacingDecorationBuilder visibilityProvider(@NotNull VisibilityProvider visibilityProvider) {
            this.visibilityProvider = visibilityProvider;
            return this;
        }

        public RecyclerDividerDecoration build() {
            if (colorSet) {
                // The tint is applied at build time, so it reaches a drawable given either before
                // or after color(). It changes that drawable object itself.
                drawable.setTint(color);
            }
            return new RecyclerDividerDecoration(drawable, size, marginLeft, marginRight, visibilityProvider, showLastDivider);
        }
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, @NotNull RecyclerView parent);
    }
}
