package unnamed;

import com.elbelia.forum.model.Image;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Extracts only the image URL from an upload response. toImages goes the other way for a thread
 * answer's image URLs.
 */
final class ImageUrlMapper extends Lambda<String> implements Function1<UploadImageResponse, String> {
    public static final ImageUrlMapper INSTANCE = new ImageUrlMapper();

    ImageUrlMapper() {
        super(1);
    }

    @Override
    public final String invoke(UploadImageResponse response) {
        return response.getImageUrl();
    }

    /**
     * Wraps each URL of a thread answer's image list in an Image, in order. A null list gives
     * null.
     */
    public static List<Image> toImages(List<String> urls) {
        if (urls == null) {
            return null;
        }

        List<Image> images = new ArrayList<>(urls.size());
        for (String url : urls) {
            images.add(new Image(url));
        }

        return images;
    }
}
