package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Turns a thread's "media_image" answer into the gallery the thread cards and the thread page
 * show: each image keeps its URL, and a censored image is marked sensitive.
 */
public final class MediaImageMapper {
    @NotNull
    public static final Companion Companion = new Companion();

    private MediaImageMapper() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A missing image list gives an empty gallery.
         */
        @NotNull
        public final ImageGalleryModel map(@NotNull MediaImageResponse response) {
            List<ImageGalleryModel.Image> images = new ArrayList<>();
            if (response.getImages() != null) {
                for (MediaImageResponse.MediaImage image : response.getImages()) {
                    images.add(new ImageGalleryModel.Image(image.getUrl(), image.isCensored()));
                }
            }

            return new ImageGalleryModel(images, response.getRatioWidth(), response.getRatioHeight(), response.getDescription());
        }
    }
}
