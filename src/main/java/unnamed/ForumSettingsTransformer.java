package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function form of LapakSettingMappers.transform; it gives the same result as
 * ForumSettingsMapper and is used by the resource path.
 */
final class ForumSettingsTransformer extends Lambda<LiveChatInfo> implements Function1<ForumConfig, LiveChatInfo> {
    public static final ForumSettingsTransformer INSTANCE = new ForumSettingsTransformer();

    ForumSettingsTransformer() {
        super(1);
    }

    @Override
    @NotNull
    public final LiveChatInfo invoke(ForumConfig p0) {
        return LapakSettingMappers.transform(p0);
    }
}
