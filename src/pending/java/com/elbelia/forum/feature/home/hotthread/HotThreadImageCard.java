/*
 * Specialises HotThreadAdapter for full-size card rows by supplying the card primary and promoted
 * layouts. Image-type forum threads are bound to an image slider, and every other thread goes
 * through the inherited bindThread. In compact mode the slider is hidden and a placeholder plus
 * snippet are bound instead of loading the gallery. The display URL is always the card URL carried
 * by ThreadUrl.
 */
package com.elbelia.forum.feature.home.hotthread;

import androidx.lifecycle.Lifecycle;

import com.elbelia.android.R;
import com.elbelia.forum.model.enums.ForumThreadType;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageSliderAdapter;
import unnamed.ThreadViewHolder;
import unnamed.LocaleProvider;
import unnamed.ForumThread;
import unnamed.Thread;
import unnamed.ImageGalleryModel;
import unnamed.ImageLoader;
import unnamed.ItemSource;

/**
 * Adapter creating image card thread.
 */
public final class HotThreadImageCard extends HotThreadAdapter {

    @Override
    protected int getPrimaryLayoutRes() {
        return R.layout.item_generic_thread_card;
    }

    @Override
    protected int getSecondaryLayoutRes() {
        return R.layout.item_channel_promoted_thread_card;
    }

    public HotThreadImageCard(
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
        // The slider path never receives threadUrl; only the bindThread path uses it.
        if (thread instanceof ForumThread && ((ForumThread) thread).getForumThreadType() == ForumThreadType.IMAGE) {
            bindImageSlider(threadViewHolder, thread, loggedInUserId);
        } else {
            bindThread(threadViewHolder, thread, loggedInUserId, threadUrl);
        }
    }

    @Nullable
    @Override
    protected String getDisplayUrl(@NotNull Thread thread, @NotNull ThreadUrl threadUrl) {
        return threadUrl.getCardUrl();
    }

    private void bindImageSlider(ThreadViewHolder holder, Thread thread, String loggedInUserId) {
        // Compact mode hides the slider and binds a placeholder, so no gallery adapter is built.
        if (getCompactMode()) {
            holder.bindCommunityPlaceholder(thread.getCategory());
            if (holder.slider != null) {
                holder.slider.hide();
            }
            holder.bindSnippet(loggedInUserId);
        } else {

            holder.bindCommunityImage(thread.getCategory());

            // An image-type thread must carry a media image, otherwise this throws
            // NullPointerException.
            ImageGalleryModel model = Objects.requireNonNull(thread.getMediaImage());
            ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(model.getImages());

            // Without a slider view only the community image is bound. Otherwise the slider gets
            // its adapter, a counter starting at page 1 of the image count, and the gallery's
            // width and height before it is shown.
            if (holder.slider != null) {
                holder.slider.setAdapter(imageSliderAdapter);
                holder.slider.setPageCounter(1, imageSliderAdapter.getCount());
                holder.slider.runAfterLayout(model.getWidth(), model.getHeight());
                holder.slider.show();
            }
        }
    }
}
