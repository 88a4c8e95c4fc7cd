/*
 * Thread list adapter that binds a thread's image and, for multi-image galleries, a slider
 * counter. bindThreadContent gets the image URL from getThumbnailUrl and derives a flag from a
 * video URL or from thread type 12. It passes both to the view holder and then updates the
 * counter. The class also supplies the item layout and the view holder for native ad cards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbelia.android.ui.threadslider.SliderCounter;
import com.elbelia.forum.model.Image;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LatestThreadAdapter extends ThreadListAdapter {

    public LatestThreadAdapter(
            @NotNull final ItemSource<Object> dataSource,
            @NotNull final ImageLoader imageLoader,
            @NotNull final LocaleProvider localizationProvider,
            @NotNull final String loggedInUserId
    ) {super(dataSource, imageLoader, localizationProvider, loggedInUserId);
        // These checks run after super has already received the arguments; a null argument throws
        // here.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        Intrinsics.checkNotNullParameter(loggedInUserId, "loggedInUserId");
    }

    /**
     * Shows the counter only for a type 13 thread whose gallery has more than one image while the
     * adapter is not compact. For example, 3 images in non-compact mode give "1 of 3", visible;
     * every other case hides the counter.
     */
    private final void updateCounter(ThreadItemViewHolder threadItemViewHolder, ForumThread  forumThread) {
        boolean isShow = false;
        if (forumThread.getThreadType() == 13) {
            ImageGalleryModel mediaImage = forumThread.getMediaImage();
            // A type 13 thread is required to carry a gallery; a null gallery throws here.
            Intrinsics.checkNotNull(mediaImage);
            if (mediaImage.getImages().size() > 1 && !getCompact()) {
                isShow = true;
            }
        }

        if (isShow) {
            // Holders that have no counter view are skipped in both branches.
            SliderCounter counter = threadItemViewHolder.sliderCounter;
            if (counter != null) {
                ImageGalleryModel mediaImage = forumThread.getMediaImage();
                Intrinsics.checkNotNull(mediaImage);
                // The counter starts at the first image, which is the image getThumbnailUrl picks
                // for type 13.
                counter.setCounter(1, mediaImage.getImages().size());
                counter.setVisibility(View.VISIBLE);
            }
        } else {
            SliderCounter  counter = threadItemViewHolder.sliderCounter;
            if (counter != null) {
                counter.setVisibility(View.GONE);
            }

        }

    }

    @Override
    protected void bindThreadContent(@NotNull ThreadItemViewHolder threadItemViewHolder, @NotNull ForumThread  forumThread) {
        Intrinsics.checkNotNullParameter(threadItemViewHolder, "<this>");
        Intrinsics.checkNotNullParameter(forumThread, "thread");
        String thumbnailUrlOfCompactCard = this.getThumbnailUrl(forumThread);
        boolean compactCard = this.getCompact();
        CharSequence mediaLink = forumThread.getMediaVideo() != null ? forumThread.getMediaVideo().getUrl() : null;
        // True when a non-empty video URL exists or the thread type is 12; an empty URL string
        // counts as no video.
        boolean obfuscated = mediaLink != null && mediaLink.length() != 0 || forumThread.getThreadType() == 12;
        threadItemViewHolder.bindImage(thumbnailUrlOfCompactCard,
                compactCard, obfuscated, forumThread.getCategory(), forumThread.isCensored(),
                forumThread.getThreadType());
        // Both branches of updateCounter set the visibility, so each bind overwrites whatever
        // counter state the holder showed before.
        this.updateCounter(threadItemViewHolder, forumThread);
    }

    @Override
    @NotNull
    protected NativeAdViewHolder createCardViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view =layoutInflater.inflate(com.elbelia.android.R.layout.item_home_dfp_ad_content_compact, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        // The ad view is inflated without attaching it to the parent, and the ad holder shares the
        // adapter's image loader.
        return new NativeAdImageView(view, this.getImageLoader());
    }

    @Override
    protected int getItemLayoutId() {
        return com.elbelia.android.R.layout.item_generic_thread_compact;
    }

    @Nullable
    protected String getThumbnailUrl(@NotNull ForumThread  forumThread) {
        String image = null;
        Intrinsics.checkNotNullParameter(forumThread, "thread");

        if (forumThread.getThreadType() == 13) {

            ImageGalleryModel mediaImage = forumThread.getMediaImage();
            Intrinsics.checkNotNull(mediaImage);
            // A gallery uses its first image; an empty image list throws here instead of returning
            // null.
            image = mediaImage.getImages().get(0).getUrl();
        } else {
            // Other thread types fall back to the compact thumbnail and return null when the
            // thread has none.
            Image thumbnail = forumThread.getThumbnailCompact();
            if (thumbnail != null) {
                image = thumbnail.getUrl();
            }
        }
        return image;
    }
}
