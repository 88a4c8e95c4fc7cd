package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Lambda form of MultipleForumSettingsTransformer.transform, used on the event stream path.
 */
final class ForumSettingsMapper extends Lambda<MultipleForumSettings> implements Function1<MultipleForumSettingsResponse, MultipleForumSettings> {
    public static final ForumSettingsMapper INSTANCE = new ForumSettingsMapper();

    ForumSettingsMapper() {
        super(1);
    }

    @Override
    public final MultipleForumSettings invoke(MultipleForumSettingsResponse config) {
        return MultipleForumSettingsTransformer.transform(config);
    }
}
