package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

/**
 * The card layout of a thread list: each thread with its full-width cover image. The compact
 * counterpart is LatestThreadAdapter; ThreadListAdapter tells the two apart by their class.
 */
public class GenericThreadCard extends ThreadListAdapter {

    public GenericThreadCard(@NotNull ItemSource<Object> dataSource, @NotNull ImageLoader imageLoader,
            @NotNull LocaleProvider localizationProvider, @NotNull String loggedInUserId) {
        super(dataSource, imageLoader, localizationProvider, loggedInUserId);
    }

    @Override
    protected void bindThreadContent(@NotNull ThreadItemViewHolder holder, @NotNull ForumThread thread) {
        // The first gallery image is the cover; a video thread shows its video's image.
        ImageGalleryModel mediaImage = thread.getMediaImage();
        MediaVideo mediaVideo = thread.getMediaVideo();
        String imageUrl = null;
        if (mediaImage != null && !mediaImage.getImages().isEmpty()) {
            imageUrl = mediaImage.getImages().get(0).getUrl();
        } else if (mediaVideo != null) {
            imageUrl = mediaVideo.getUrl();
        }
        holder.bindImage(imageUrl, imageUrl == null, mediaVideo != null, thread.getCategory(),
                thread.isSpam(), thread.getThreadType());
    }

    @NotNull
    @Override
    protected NativeAdViewHolder createCardViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        View view = inflater.inflate(com.elbelia.android.R.layout.item_home_dfp_ad_content_compact, parent, false);
        return new NativeAdImageView(view, getImageLoader());
    }

    @Override
    protected int getItemLayoutId() {
        return com.elbelia.android.R.layout.item_generic_thread_card;
    }
}
