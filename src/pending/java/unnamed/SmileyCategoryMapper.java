package unnamed;

import java.util.List;

/**
 * Reads only the payload of the response; an absent response or payload is left to the
 * transformer.
 */
final class SmileyCategoryMapper extends LambdaBase<List<? extends MediaItem>> implements UnaryFunction<CollectionResponse<SmileyCategory>, List<? extends MediaItem>> {
    public static final SmileyCategoryMapper INSTANCE = new SmileyCategoryMapper();

    SmileyCategoryMapper() {
        super(1);
    }

    @Override
    public final List<MediaItem> invoke(CollectionResponse<SmileyCategory> it) {
        return SmileyCategoryListTransformer.transform(it.getPayload());
    }
}
