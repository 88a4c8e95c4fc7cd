/*
 * Holds the views of one thread row in a list and fills or resets its cover image through the
 * injected image loader. The constructor binds the annotated fields from the item view. Each
 * getter returns its field and throws an uninitialized-property exception when the field is null.
 * body, threadDisplayName and rating stay nullable, and clearViews checks the last two before
 * clearing them. bindCoverImage starts a load with this holder as the listener, so a failure
 * switches the cover to an error look, which resetCoverImage and the blank-URL branch undo for a
 * reused holder.
 */
package com.elbelia.forum.ui.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoadListener;
import kotlin.text.StringsKt;
import unnamed.ThemeAttrs;

public final class ForumThreadViewHolder extends RecyclerView.ViewHolder
        implements LoadListener<Drawable> {
    @BindView(R.id.img_cover)
    public ImageView imageCover;

    @BindView(R.id.txt_title)
    public TextView threadTitle;

    @BindView(R.id.txt_body)
    @Nullable
    public TextView body;

    @BindView(R.id.txt_threadstarter_displayname)
    @Nullable
    public TextView threadDisplayName;

    @BindView(R.id.txt_rate)
    @Nullable
    public ScalableImageTextView rating;

    @BindView(R.id.txt_view_count)
    public ScalableImageTextView viewCount;

    @BindView(R.id.txt_reply_count)
    public ScalableImageTextView replyCount;

    @BindView(R.id.img_more)
    public View menuMore;

    @BindView(R.id.img_cover_overlay)
    public View playIconOverlay;
    @NotNull
    private final ImageLoader imageLoader;


    public ForumThreadViewHolder(@NotNull View itemView, @NotNull ImageLoader imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Prepares the row for reuse: the cover goes through resetCoverImage and the title and both
     * counts are emptied. The display name and rating are emptied only when those views exist, and
     * body and the overlay are left as they are.
     */
    public final void clearViews() {
        this.resetCoverImage();
        this.getThreadTitle().setText("");
        if (this.threadDisplayName != null) {
            this.threadDisplayName.setText("");
        }

        if (this.rating != null) {
            this.rating.setText("");
        }

        this.getViewCount().setText("");
        this.getReplyCount().setText("");
    }

    /**
     * On a failed cover load, CENTER shows the loader's output at its own size, centered over the
     * themed kk_errorImageBackground, instead of cropping it.
     */
    @Override
    public void onLoadFailed(@Nullable Throwable cause) {
        this.getImageCover().setBackgroundResource(
                ThemeAttrs.getDrawableAttr(this.itemView.getContext(), R.attr.kk_errorImageBackground));
        this.getImageCover().setScaleType(ImageView.ScaleType.CENTER);
    }

    @Override
    public void onResourceReady(@NotNull Drawable resource) {
        Intrinsics.checkParameterIsNotNull(resource, "resource");
    }

    @NotNull
    public final ImageView getImageCover() {
        ImageView imageCover = this.imageCover;
        if (imageCover == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageCover");
        }

        return imageCover;
    }

    @NotNull
    public final View getMenuMore() {
        View menuMore = this.menuMore;
        if (menuMore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuMore");
        }

        return menuMore;
    }

    @NotNull
    public final View getPlayIconOverlay() {
        View playIconOverlay = this.playIconOverlay;
        if (playIconOverlay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playIconOverlay");
        }

        return playIconOverlay;
    }

    @NotNull
    public final ScalableImageTextView getReplyCount() {
        ScalableImageTextView replyCount = this.replyCount;
        if (replyCount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("replyCount");
        }

        return replyCount;
    }

    @NotNull
    public final TextView getThreadTitle() {
        TextView threadTitle = this.threadTitle;
        if (threadTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("threadTitle");
        }

        return threadTitle;
    }

    @NotNull
    public final ScalableImageTextView getViewCount() {
        ScalableImageTextView viewCount = this.viewCount;
        if (viewCount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewCount");
        }

        return viewCount;
    }

    public final void bindCoverImage(@Nullable String url) {
        // StringsKt.isBlank treats empty and whitespace-only text as blank, so null, "" and "  "
        // all hide the cover, while any other string starts a load.
        if (url != null && !StringsKt.isBlank(url)) {
            // A prior failure on this reused holder may have left CENTER and the error background,
            // so both are restored before loading.
            this.getImageCover().setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.getImageCover().setBackgroundResource(0);
            this.imageLoader.load(url)
                    .error(2131231127)
                    .placeholder(ThemeAttrs.getDrawableAttr(this.itemView.getContext(), R.attr.kk_threadPlaceholderImage))
                    .priority(2)
                    .listener(this)
                    .into(this.getImageCover());
            this.getImageCover().setVisibility(View.VISIBLE);
        } else {
            this.resetCoverImage();
            this.getImageCover().setVisibility(View.GONE);
        }

    }

    /**
     * Clears the loader's work on the view and its drawable so no earlier image stays visible. It
     * then restores the scale type and background that onLoadFailed may have changed.
     */
    public final void resetCoverImage() {
        this.imageLoader.clear(this.getImageCover());
        this.getImageCover().setImageDrawable(null);
        this.getImageCover().setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.getImageCover().setBackgroundResource(0);
    }


}
