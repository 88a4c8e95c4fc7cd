package unnamed;

import com.elbelia.forum.model.LapakSetting;

import org.jetbrains.annotations.Nullable;

public class LapakSettingMappers {

    /**
     * res must be non-null, because this mapper has no null guard.
     */
    public static DescriptionSettings toDescriptionSettings(DescriptionSettingsResponse res) {
        return new DescriptionSettings(res.getMax(), res.getMin(), res.getRequired());
    }

    public static LapakSetting toLapakSetting(@Nullable LapakSettingResponse response) {
        // A null response maps to null.
        return response == null ? null : new LapakSetting(
                (int) response.getFirst(),
                (int) response.getSecond(),
                response.getThird()
        );
    }

    public static @Nullable LiveChatNotification toLiveChatNotification(@Nullable LiveChatNotificationResponse source) {
        return source == null ? null : new LiveChatNotification.Builder()
                .setThird(source.getThird())
                .setFirst(source.getFirst())
                .setSecond(source.getSecond())
                .build();
    }

    /**
     * Names do not line up: default per page becomes depth, max count becomes width, and min count
     * becomes height.
     */
    public static @Nullable PageConstraint toPageConstraint(@Nullable PostCountConfig config) {
        return config == null ? null : new PageConstraint.Builder()
                .setDepth(config.getDefaultPerPage())
                .setWidth(config.getMaxPostCount())
                .setHeight(config.getMinPostCount())
                .build();
    }
}
