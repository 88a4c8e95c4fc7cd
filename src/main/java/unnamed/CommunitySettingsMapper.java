package unnamed;

import com.elbelia.forum.model.CommunitySettings;
import com.elbelia.forum.model.ImageSettings;
import com.elbelia.forum.model.KeywordSetting;
import com.elbelia.forum.model.RuleSetting;
import com.elbelia.forum.model.TextSetting;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Maps the settings every community shares (v3/settings/communities) to CommunitySettings. The
 * response gives no getter for the cover, so the cover keeps CommunitySettings' default limits.
 */
public final class CommunitySettingsMapper {
    private CommunitySettingsMapper() {
    }

    @NotNull
    public static final CommunitySettings transform(@NotNull CommunitySettingsResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        CommunityRule rule = response.getRule();
        LocalizedText name = response.getCommunityName();
        LocalizedText description = response.getCommunityDescription();
        KeywordSettingResponse keyword = response.getCommunityKeyword();
        // Mask 1: the cover argument is replaced by its default.
        return new CommunitySettings(null, toImageSettings(response.getIcon()),
                new RuleSetting(rule.getMaxCharacter(), rule.getMinCharacter(), rule.getMaxRule()),
                new TextSetting(name.getMaxCharacter(), name.getMinCharacter()),
                new TextSetting(description.getMaxCharacter(), description.getMinCharacter()),
                new KeywordSetting(keyword.getMaxCharacter(), keyword.getMinCharacter(), keyword.getMaxKeyword()),
                1, null);
    }

    /**
     * A missing max_total_images keeps ImageSettings' default (mask 8).
     */
    private static ImageSettings toImageSettings(ImageSettingsResponse image) {
        Integer maxTotalImages = image.getMaxTotalImages();
        if (maxTotalImages == null) {
            return new ImageSettings(image.getMaxSize(), image.getMaxWidth(), image.getMaxHeight(), 0, 8, null);
        }
        return new ImageSettings(image.getMaxSize(), image.getMaxWidth(), image.getMaxHeight(), maxTotalImages);
    }
}
