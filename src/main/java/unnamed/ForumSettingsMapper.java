/*
 * Wraps LapakSettingMappers.transform as a reusable Function1 singleton, so that
 * CloudSettingsRepository.loadForumSettings can pass it straight to Observable.map.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Lambda form of LapakSettingMappers.transform, used on the event stream path.
 */
final class ForumSettingsMapper extends Lambda<LiveChatInfo> implements Function1<ForumConfig, LiveChatInfo> {
    public static final ForumSettingsMapper INSTANCE = new ForumSettingsMapper();

    ForumSettingsMapper() {
        super(1);
    }

    @Override
    public final LiveChatInfo invoke(ForumConfig config) {
        return LapakSettingMappers.transform(config);
    }
}
