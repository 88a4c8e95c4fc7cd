package unnamed;

/**
 * Lambda form of MultipleForumSettingsTransformer.transform, used on the event stream path.
 */
final class ForumSettingsMapper extends LambdaBase<MultipleForumSettings> implements UnaryFunction<MultipleForumSettingsResponse, MultipleForumSettings> {
    public static final ForumSettingsMapper INSTANCE = new ForumSettingsMapper();

    ForumSettingsMapper() {
        super(1);
    }

    @Override
    public final MultipleForumSettings invoke(MultipleForumSettingsResponse config) {
        return MultipleForumSettingsTransformer.transform(config);
    }
}
