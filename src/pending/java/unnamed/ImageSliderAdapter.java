/*
 * Feeds a slider with image items. createViewHolder wraps an item view in ImageViewHolder, and
 * bindViewHolder loads the image at a position into that holder's thumbnail, blurring it and
 * showing a notice label when the image is marked sensitive. The list is kept as passed, so its
 * current size is the item count.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbelia.android.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSliderAdapter implements SliderAdapter {

    @NotNull
    private final List<ImageGalleryModel.Image> images;

    public ImageSliderAdapter(@NotNull List<ImageGalleryModel.Image> images) {
        Intrinsics.checkNotNullParameter(images, "images");
        this.images = images;
    }

    @Override
    public void bindViewHolder(@NotNull View itemView, @NotNull SliderViewContainer viewContainer, int position) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(viewContainer, "viewContainer");

        // position must lie within the list, because List.get throws IndexOutOfBoundsException
        // otherwise.
        ImageGalleryModel.Image imageData = images.get(position);
        // The cast needs a container made by createViewHolder; any other SliderViewContainer type
        // throws ClassCastException.
        ImageViewHolder viewHolder = (ImageViewHolder) viewContainer;

        ImageRequestBuilder<Drawable> imageBuilder = ImageLoader.Companion.with(itemView)
                .load(imageData.getImageUrl());
        // The blur is configured on the request before into hands it to the thumbnail.
        if (imageData.isSensitive()) {
            ImageRequestBuilder.applyBlur(imageBuilder, 0, 0, 3, null);
        }
        imageBuilder.placeholder(R.drawable.ic_elbelia)
                .error(R.drawable.ic_elbelia)
                .cropType(2)
                .into(viewHolder.getThumbnail());

        // The notice uses GONE rather than INVISIBLE, so it takes no layout space for ordinary
        // images. It is set on every bind, so a holder bound earlier to a sensitive image does not
        // keep the notice.
        viewHolder.getSensitiveContentText().setVisibility(imageData.isSensitive() ? View.VISIBLE : View.GONE);
    }

    @Override
    @NotNull
    public SliderViewContainer createViewHolder(@NotNull View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return new ImageViewHolder(itemView);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public int getView() {
        return R.layout.view_slider_image;
    }

    public static final class ImageViewHolder implements SliderViewContainer {

        @NotNull
        private final ImageView thumbnail;

        @NotNull
        private final TextView sensitiveContentText;

        /**
         * Looks up both child views once, and the checks throw if the item layout lacks either id.
         */
        public ImageViewHolder(@NotNull View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View thumbnailView = itemView.findViewById(R.id.img_thumbnail);
            Intrinsics.checkNotNullExpressionValue(thumbnailView, "findViewById(...)");
            thumbnail = (ImageView) thumbnailView;
            View sensitiveView = itemView.findViewById(R.id.txt_sensitive_content);
            Intrinsics.checkNotNullExpressionValue(sensitiveView, "findViewById(...)");
            sensitiveContentText = (TextView) sensitiveView;
        }

        @NotNull
        public final ImageView getThumbnail() {
            return thumbnail;
        }

        @NotNull
        public final TextView getSensitiveContentText() {
            return sensitiveContentText;
        }
    }
}
