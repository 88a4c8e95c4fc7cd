/*
 * Specialises HotThreadAdapter for compact thread rows by supplying the compact primary and
 * promoted layouts. Each bind delegates to the inherited bindThread, then sets or hides an
 * image-count badge. The display URL prefers the first gallery image and falls back to the compact
 * thumbnail, and only ForumThread items can yield a URL. The compactMode flag passed to the
 * constructor is read back through getCompactMode to suppress the badge.
 */
package com.elbelia.forum.feature.home.hotthread;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.elbelia.android.R;
import com.elbelia.forum.model.enums.ForumThreadType;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThreadViewHolder;
import unnamed.LocaleProvider;
import unnamed.ForumThread;
import unnamed.Thread;
import kotlin.collections.CollectionsKt;
import unnamed.ImageGalleryModel;
import unnamed.ImageLoader;
import unnamed.ItemSource;

/**
 * Adapter creating compact card thread.
 */
public final class HotThreadCompactCard extends HotThreadAdapter {

    @Override
    protected int getPrimaryLayoutRes() {
        return R.layout.item_generic_thread_compact;
    }

    @Override
    protected int getSecondaryLayoutRes() {
        return R.layout.item_channel_promoted_thread_compact;
    }

    /**
     * All arguments go to HotThreadAdapter unchanged; this class adds no state of its own.
     */
    public HotThreadCompactCard(
            @NotNull ItemSource<ChannelContentVm> dataSource,
            @NotNull ImageLoader imageLoader,
            @NotNull LocaleProvider localizationProvider,
            @NotNull String loggedInUserId,
            boolean compactMode,
            @NotNull Lifecycle lifecycle,
            boolean videoPlaybackEnabled) {
        super(
                dataSource,
                imageLoader,
                localizationProvider,
                loggedInUserId,
                compactMode,
                lifecycle,
                videoPlaybackEnabled);
    }

    @Override
    public void bindItem(
            @NotNull ThreadViewHolder threadViewHolder,
            @NotNull Thread thread,
            @Nullable String loggedInUserId,
            @NotNull ThreadUrl threadUrl) {
        bindThread(threadViewHolder, thread, loggedInUserId, threadUrl);
        // The badge is either shown or hidden on every bind, so a recycled holder never keeps a
        // counter left over from an earlier image thread.
        bindImageCounter(threadViewHolder, thread);
    }

    @Nullable
    @Override
    protected String getDisplayUrl(@NotNull Thread thread, @NotNull ThreadUrl threadUrl) {
        // prefer the gallery image url, fall back to the compact thumbnail url
        ImageGalleryModel model = thread instanceof ForumThread ? thread.getMediaImage() : null;
        // For a non-ForumThread, model is null and the final ternary also yields null, so such
        // threads get no URL.
        if (model != null && model.getImages() != null) {
            // Only the first image is considered; an empty list or a null URL falls through to the
            // compact thumbnail.
            ImageGalleryModel.Image galleryImage = (ImageGalleryModel.Image) CollectionsKt.firstOrNull(model.getImages());
            if (galleryImage != null && galleryImage.getUrl() != null) {
                return galleryImage.getUrl();
            }
        }

        // This is null when the thread is not a ForumThread or has no compact thumbnail.
        return thread instanceof ForumThread ? ((ForumThread) thread).getThumbnailCompact() != null ?
                ((ForumThread) thread).getThumbnailCompact().getUrl() : null : null;
    }

    private void bindImageCounter(ThreadViewHolder holder, Thread thread) {
        // Conditions run left to right, so an IMAGE thread must have a media image or
        // requireNonNull throws. For example, three images outside compact mode with a counter
        // view show the badge, while a single image hides it.
        if (thread instanceof ForumThread
                && ((ForumThread) thread).getForumThreadType() == ForumThreadType.IMAGE
                && Objects.requireNonNull(((ForumThread) thread).getMediaImage()).getImages().size() > 1
                && !getCompactMode()
                && holder.sliderCounter != null) {
            // show counter for thread that has more than 1 image
            ImageGalleryModel imageGalleryModel = ((ForumThread) thread).getMediaImage();
            // The counter starts at position 1 of the total, so three images read as 1 of 3.
            holder.sliderCounter.setCounter(1, Objects.requireNonNull(imageGalleryModel).getImages().size());
            holder.sliderCounter.setVisibility(View.VISIBLE);
        } else {
            // hide counter in every other case
            if (holder.sliderCounter != null) {
                holder.sliderCounter.setVisibility(View.GONE);
            }
        }
    }
}
