/*
 * Converts server-side forum settings objects into the app's model objects. transform passes each
 * part of a ForumConfig through the matching helper and assembles a LiveChatInfo with its builder.
 * The title, message, search tag, comment title, comment message and password limits all go
 * through toLapakSetting. Helpers that check for null return null instead of building, so absent
 * parts reach the builder as null values.
 */
package unnamed;

import com.elbelia.forum.model.LapakSetting;

import org.jetbrains.annotations.Nullable;

public class LapakSettingMappers {

    /**
     * The forum settings (v1/forum/settings) as the app keeps them: each text limit, the two
     * paginations, the description rule and the server's time of last change.
     */
    public static LiveChatInfo transform(ForumConfig config) {
        return new LiveChatInfo.Builder()
                .setPrimarySetting(toLapakSetting(config.getTitle()))
                .setSecondarySetting(toLapakSetting(config.getMessage()))
                .setTertiarySetting(toLapakSetting(config.getSearchTags()))
                .setQuaternarySetting(toLapakSetting(config.getCommentTitle()))
                .setQuinarySetting(toLapakSetting(config.getCommentMessage()))
                .setAuxiliaryInfo(toLiveChatNotification(config.getThreadListPagination()))
                .setMetadata(toPageConstraint(config.getThreadDetailPagination()))
                .setAttributes(toDescriptionSettings(config.getDescription()))
                .setExtraSetting(toLapakSetting(config.getPassword()))
                .setTimestamp(config.getLastUpdate())
                .build();
    }

    /**
     * No null check here, so a null response throws NullPointerException; transform therefore
     * needs config.getDescription() to be non-null.
     */
    public static DescriptionSettings toDescriptionSettings(DescriptionSettingsResponse res) {
        return new DescriptionSettings(res.getMax(), res.getMin(), res.getRequired());
    }

    public static LapakSetting toLapakSetting(@Nullable DescriptionSettingsResponse response) {
        return response == null ? null : new LapakSetting(
                response.getMin(),
                response.getMax(),
                response.getRequired()
        );
    }

    /**
     * Builder slots are not in source order: default per page goes to third, max thread count to
     * first and min thread count to second.
     */
    public static @Nullable LiveChatNotification toLiveChatNotification(@Nullable ThreadListPagination source) {
        return source == null ? null : new LiveChatNotification.Builder()
                .setThird(source.getDefaultPerPage())
                .setFirst(source.getMaxThreadCount())
                .setSecond(source.getMinThreadCount())
                .build();
    }

    /**
     * Default per page maps to depth, max post count to width and min post count to height; a null
     * config gives null.
     */
    public static @Nullable PageConstraint toPageConstraint(@Nullable ThreadDetailPagination config) {
        return config == null ? null : new PageConstraint.Builder()
                .setDepth(config.getDefaultPerPage())
                .setWidth(config.getMaxPostCount())
                .setHeight(config.getMinPostCount())
                .build();
    }
}
