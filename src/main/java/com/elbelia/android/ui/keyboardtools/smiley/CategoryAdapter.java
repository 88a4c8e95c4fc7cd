/*
 * Shows one row per smiley category in a RecyclerView, loads each row's icon through the image
 * loader and highlights the row whose title equals selectedId. A category's title serves as its
 * id. The title "recent" gets a local drawable and its own tint. The selection highlight is
 * applied only from the image-load callback, after the icon has arrived. Clicks go to
 * CategoryClickListener, which uses the static accessors here to reach the private list,
 * selectedId and listener, and then asks this adapter to rebind rows.
 */
package com.elbelia.android.ui.keyboardtools.smiley;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.TintableImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.content.ContextCompat;
import unnamed.CategoryItemBinding;
import unnamed.ImageLoader;
import unnamed.ImageRequestBuilder;
import unnamed.ImageTarget;
import unnamed.MediaItem;
import unnamed.Smiley;
import unnamed.ThemeAttrs;
import com.elbelia.android.R;

/**
 * Shows all smiley categories available.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * Used to inflate rows and to resolve the colors and backgrounds used for tint and highlight.
     */
    @NotNull
    private final Context context;
    @NotNull
    private final ImageLoader imageLoader;
    /**
     * Owned by this adapter and refilled in place by setCategories. CategoryClickListener reads
     * this same instance, so the positions it sees match the bound rows.
     */
    @NotNull
    private final List<MediaItem> categories;
    /**
     * Title of the selected category, compared by equality with each row's title. It stays null
     * until a setter is called.
     */
    @Nullable
    private String selectedId;
    /**
     * Receives category clicks; while it is null, CategoryClickListener ignores every click.
     */
    @Nullable
    private CategoryListener listener;

    public CategoryAdapter(@NotNull Context context, @NotNull ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.context = context;
        this.imageLoader = imageLoader;
        categories = new ArrayList<>();
    }

    /**
     * These static accessors let CategoryClickListener read and write private state. The static
     * setter writes without notifying, so the caller must ask for rebinds itself.
     */
    public static final String getSelectedId(CategoryAdapter adapter) {
        return adapter.selectedId;
    }

    public static final List<MediaItem> getCategories(CategoryAdapter adapter) {
        return adapter.categories;
    }

    public static final CategoryListener getListener(CategoryAdapter adapter) {
        return adapter.listener;
    }

    public static final void setSelectedId(CategoryAdapter adapter, String selectedId) {
        adapter.selectedId = selectedId;
    }

    /**
     * Holder and id are captured at bind time. On success the row gets its selected or unselected
     * styling. On failure nothing changes, so the row keeps the indicator and background from its
     * previous bind.
     */
    private final ImageTarget<Drawable> createIconTarget(final CategoryViewHolder holder, final String id) {
        return new ImageTarget<>() {
            @Override
            public void onResourceReady(@NotNull Drawable resource) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                CategoryAdapter.this.updateSelectionState(holder, id);
            }

            @Override
            public void onLoadFailed(@Nullable Throwable t) {
            }
        };
    }

    /**
     * Chooses the icon source and style, then starts the load. Example: with selectedId "A", rows
     * titled "A" and "recent" load plainly, and a row titled "B" loads with inactive().
     */
    private final void loadCategoryIcon(CategoryViewHolder holder, MediaItem category) {
        ImageLoader imageLoader = this.imageLoader;
        ImageRequestBuilder request = Intrinsics.areEqual(category.getTitle(), "recent")
                ? imageLoader.loadResource(R.drawable.ic_recent_smiley)
                : imageLoader.load(category.getImage().getUrl());
        // The title doubles as the id handed to the load callback.
        String id = category.getTitle();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        if (Intrinsics.areEqual(category.getTitle(), "recent") || Intrinsics.areEqual(category.getTitle(), this.selectedId)) {
            request.setRequestListener(createIconTarget(holder, id)).into(holder.getCategoryIcon());
        } else {
            // Only an unselected, non-recent category icon gets the inactive style
            request.inactive().setRequestListener(createIconTarget(holder, id)).into(holder.getCategoryIcon());
        }
    }

    /**
     * Example: with selectedId "A", row "A" shows the indicator and the selected background. Row
     * "B" gets INVISIBLE rather than GONE, so it keeps its layout space, and the plain background.
     * Only onResourceReady calls this.
     */
    private final void updateSelectionState(CategoryViewHolder holder, String id) {
        if (Intrinsics.areEqual(id, this.selectedId)) {
            holder.getBinding().viewSelectedIndicator.setVisibility(View.VISIBLE);
            holder.getCategoryLayout().setBackgroundResource(ThemeAttrs.getResourceIdForAttr(this.context, R.color.selectedCategoryBackground));
        } else {
            holder.getBinding().viewSelectedIndicator.setVisibility(View.INVISIBLE);
            holder.getCategoryLayout().setBackgroundResource(ThemeAttrs.getResourceIdForAttr(this.context, R.color.categoryBackground));
        }
    }

    /**
     * Only the "recent" row is tinted by selection: selectedIconColor when selectedId is "recent",
     * iconColor otherwise. Every other row gets a transparent filter.
     */
    private final void updateIconTint(CategoryViewHolder holder, String id) {
        if (Intrinsics.areEqual(id, "recent")) {
            holder.getCategoryIcon().setColorFilter(ContextCompat.getColorStateList(this.context, Intrinsics.areEqual(id, this.selectedId) ? R.color.selectedIconColor : R.color.iconColor));
        } else {
            holder.getCategoryIcon().setColorFilter(ContextCompat.getColorStateList(this.context, android.R.color.transparent));
        }
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    /**
     * Starts the icon load and sets the tint at once; the selection styling follows only when the
     * load succeeds.
     */
    @Override
    public void onBindViewHolder(@NotNull CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MediaItem category = this.categories.get(position);
        this.loadCategoryIcon(holder, category);
        category = this.categories.get(position);
        String id = category.getTitle();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        this.updateIconTint(holder, id);
    }


    /**
     * Each holder gets one click listener here, and it survives recycling. That listener therefore
     * reads the holder's current adapter position when clicked, not a position saved at bind time.
     */
    @Override
    @NotNull
    public CategoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CategoryItemBinding binding = CategoryItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        CategoryViewHolder holder = new CategoryViewHolder(binding);
        View root = holder.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The same holder is passed twice, once for the position check and once for reading the
        // position.
        root.setOnClickListener(new CategoryClickListener(holder, holder, this));

        return holder;
    }

    /**
     * Does not notify. To make the highlight show, set this before setCategories or request a
     * rebind. A click is handled only if this matches the title of an existing category.
     */
    public final void setSelectedId(@NotNull String smileyId) {
        Intrinsics.checkNotNullParameter(smileyId, "smileyId");
        this.selectedId = smileyId;
    }

    /**
     * Copies the references into the owned list, so later changes to the caller's list do not
     * reach this adapter; every row is then rebound.
     */
    public void setCategories(@NotNull List<MediaItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        categories.clear();
        categories.addAll(data);

        notifyDataSetChanged();
    }

    public final void setListener(@Nullable CategoryListener listener) {
        this.listener = listener;
    }

    /**
     * CategoryClickListener fires these only when a row other than the selected one is clicked;
     * smileyId is the clicked category's title.
     */
    public interface CategoryListener {

        /**
         * smileyType comes from SmileySizeType.Companion.fromWidth applied to the category's
         * count.
         */
        void onSmileysSelected(@NotNull List<? extends Smiley> smileys,
                               @NotNull String smileyId,
                               int position,
                               @NotNull SmileySizeType smileyType);

        void onRecentSelected(@NotNull String smileyId, int position);
    }

    /**
     * Caches the row binding and its two views, so binding makes no view lookups.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final CategoryItemBinding binding;
        @NotNull
        private final FrameLayout categoryLayout;
        @NotNull
        private final TintableImageView categoryIcon;

        public CategoryViewHolder(@NotNull CategoryItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            FrameLayout layout = this.binding.layoutSmileyCategory;
            Intrinsics.checkNotNullExpressionValue(layout, "layoutSmileyCategory");
            this.categoryLayout = layout;
            TintableImageView icon = this.binding.imgSmileyCategory;
            Intrinsics.checkNotNullExpressionValue(icon, "imgSmileyCategory");
            this.categoryIcon = icon;
        }

        @NotNull
        public final CategoryItemBinding getBinding() {
            return this.binding;
        }

        @NotNull
        public final TintableImageView getCategoryIcon() {
            return this.categoryIcon;
        }

        @NotNull
        public final FrameLayout getCategoryLayout() {
            return this.categoryLayout;
        }
    }
}
