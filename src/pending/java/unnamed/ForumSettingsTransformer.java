package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to MultipleForumSettingsTransformer.transform; it gives the same result as
 * ForumSettingsMapper and is used by the resource path.
 */
final class ForumSettingsTransformer extends FunctionReferenceImpl implements Function1<MultipleForumSettingsResponse, MultipleForumSettings> {
    public static final ForumSettingsTransformer INSTANCE = new ForumSettingsTransformer();

    ForumSettingsTransformer() {
        super(1, MultipleForumSettingsTransformer.class, "transform", "transform(Lcom/elbelia/core/data/model/response/MultipleForumSettingsResponse;)Lcom/elbelia/core/data/model/multiple/MultipleForumSettings;", 0);
    }

    @Override
    @NotNull
    public final MultipleForumSettings invoke(MultipleForumSettingsResponse p0) {
        return MultipleForumSettingsTransformer.transform(p0);
    }
}
