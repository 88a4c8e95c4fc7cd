/*
 * Builds a horizontal row of category items, one per entry of the list given to setCategories,
 * each inflated from an item binding with an arrow image and a text label. setCategories first
 * clears the previous items and then adds new ones in reverse list order. Each label shows the
 * upper-cased category name, may get the category icon loaded asynchronously as its left drawable,
 * and passes its category to an optional click listener. Every label is recorded in
 * categoryTextViews so that clearItems can strip it before removing the views.
 */
package com.elbelia.forum.feature.threadlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.core.data.model.Category;
import com.elbelia.core.ui.widget.ScalableImageTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CategoryBreadCrumbItemBinding;
import unnamed.ImageLoader;
import unnamed.ImageLoadTarget;
import unnamed.ImageUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ThemeAttrs;

public final class CategoryBreadCrumbView extends LinearLayout {
    /**
     * Pixel size of the square bounds given to loaded icons, read once from the image_tiny
     * dimension.
     */
    private int arrowSize;

    private boolean imageOff;
    @Nullable
    private OnBreadCrumbItemClickListener breadCrumbItemClickListener;
    @Nullable
    private LayoutInflater inflater;
    @NotNull
    private List<TextView> categoryTextViews = new ArrayList();

    public CategoryBreadCrumbView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAtr) {
        super(context, attributeSet, defStyleAtr);
        setOrientation(HORIZONTAL);
        arrowSize = getResources().getDimensionPixelSize(R.dimen.image_tiny);
        this.inflater = LayoutInflater.from(context);
    }


    public CategoryBreadCrumbView(@NotNull Context context) {
        this(context, null, 0);
    }

    public CategoryBreadCrumbView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * When isCurrentLevel is false, the arrow is hidden and the label takes the theme's
     * kk_textColorPrimaryDisableOnly color. When hideImage is true, no icon is loaded. The root is
     * inflated unattached, so the caller adds it.
     */
    private final View createItemView(Category category, boolean isCurrentLevel, boolean hideImage) {
        unnamed.CategoryBreadCrumbItemBinding breadCrumbItem =
                unnamed.CategoryBreadCrumbItemBinding.inflate(this.inflater, this, false);

        ImageView imgArrow = breadCrumbItem.imgArrow;
        Intrinsics.checkExpressionValueIsNotNull(imgArrow, "breadCrumbItem.imgArrow");
        imgArrow.setVisibility((isCurrentLevel ? View.VISIBLE : View.GONE));

        ScalableImageTextView txtCategory = breadCrumbItem.txtCategory;
        Intrinsics.checkExpressionValueIsNotNull(txtCategory, "breadCrumbItem.txtCategory");
        String name = category.getName();
        Intrinsics.checkExpressionValueIsNotNull(name, "category.name");
        Locale locale = Locale.getDefault();
        Intrinsics.checkExpressionValueIsNotNull(locale, "getDefault()");
        // Upper-casing follows the device default locale, so the same name can render differently
        // per locale; for example, under Turkish rules "i" becomes a dotted capital İ.
        String upperName = name.toUpperCase(locale);

        txtCategory.setText(upperName);
        if (!hideImage) {
            this.loadCategoryImage(category, txtCategory);
        }

        if (!isCurrentLevel) {
            txtCategory.setTextColor(ThemeAttrs.getColorAttr(
                    getContext(), R.attr.kk_textColorPrimaryDisableOnly
            ));
        }
        // The lambda captures this item's category. onItemClicked reads the listener at click
        // time, so a listener set after the items exist still receives clicks, and with none set
        // the click is ignored.
        txtCategory.setOnClickListener(view -> this.onItemClicked(category, view));

        categoryTextViews.add(txtCategory);
        LinearLayout bread = breadCrumbItem.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(bread, "breadCrumbItem.root");
        return bread;
    }

    private final void onItemClicked(Category category, View view) {
        OnBreadCrumbItemClickListener breadCrumbItemClickListener = this.breadCrumbItemClickListener;
        if (breadCrumbItemClickListener != null) {
            breadCrumbItemClickListener.onBreadCrumbItemClick(category);
        }

    }

    private final void loadCategoryImage(Category category, final TextView textView) {
        ImageLoader.Builder loader = unnamed.ImageLoader.INSTANCE;
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");

        loader.with(context).asBitmap().diskCacheStrategy(3).skipMemoryCache(true).load(category.getIcon().getUrl()).intoTarget((new ImageLoadTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                ImageUtils.clear();
            }

            @Override
            public void onResourceReady(@NotNull Bitmap image) {
                Intrinsics.checkParameterIsNotNull(image, "image");
                BitmapDrawable drawable = new BitmapDrawable(getResources(), image);
                // setCompoundDrawables draws a drawable within its own bounds, so they are set
                // here. With an arrowSize of 24 px, for example, the icon shows at 24x24 whatever
                // the bitmap's size.
                drawable.setBounds(0, 0, arrowSize, arrowSize);
                setLeftCompoundDrawable(textView, drawable);
            }
        }));
    }

    /**
     * getCompoundDrawables returns left, top, right and bottom in that order, so only the left
     * slot is replaced and the other three are passed back unchanged.
     */
    private final void setLeftCompoundDrawable(TextView target, Drawable drawable) {

        Drawable[] compoundDrawables = target.getCompoundDrawables();
        Intrinsics.checkExpressionValueIsNotNull(compoundDrawables, "target.compoundDrawables");
        target.setCompoundDrawables(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    /**
     * Resetting each label before removeAllViews drops its icon and its listener lambda, which
     * holds a category. Emptying the list lets the next setCategories start from nothing.
     */
    public final void clearItems() {
        Iterator iterator = this.categoryTextViews.iterator();

        while (iterator.hasNext()) {
            TextView textView = (TextView) iterator.next();
            textView.setText("");
            textView.setCompoundDrawables(null, null, null, null);
            textView.setOnClickListener(null);
        }

        this.categoryTextViews.clear();
        removeAllViews();
    }

    public final void setBreadCrumbItemClickListener(@Nullable OnBreadCrumbItemClickListener onBreadCrumbItemC) {
        this.breadCrumbItemClickListener = onBreadCrumbItemC;
    }

    public final void setCategories(@NotNull List<? extends Category> categories) {
        Intrinsics.checkParameterIsNotNull(categories, "categories");
        this.clearItems();

        // Items are added from the last category down to the first one
        for (int i = categories.size() - 1; i >= 0; i--) {
            Category category = categories.get(i);
            // Only index 0 is built with isCurrentLevel false. For [A, B, C], the children are
            // added as C, B, A: C and B show the arrow, while A, added last, has no arrow and the
            // disable-only color. An empty list leaves the row empty after clearing.
            this.addView(this.createItemView(category, i != 0, this.imageOff));
        }

    }

    /**
     * The flag is read only when items are built, so it takes effect at the next setCategories
     * call.
     */
    public final void setImageOff(boolean imageOff) {
        this.imageOff = imageOff;
    }

    public interface OnBreadCrumbItemClickListener {
        void onBreadCrumbItemClick(@NotNull Category category);
    }
}
