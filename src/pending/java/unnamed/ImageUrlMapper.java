package unnamed;

/**
 * Extracts only the image URL from an upload response.
 */
final class ImageUrlMapper extends LambdaBase<String> implements UnaryFunction<UploadImageResponse, String> {
    public static final ImageUrlMapper INSTANCE = new ImageUrlMapper();

    ImageUrlMapper() {
        super(1);
    }

    @Override
    public final String invoke(UploadImageResponse response) {
        return response.getImageUrl();
    }
}
