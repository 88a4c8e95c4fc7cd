package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Extracts only the image URL from an upload response.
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
}
