package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the limits of a community text setting (name, description): its longest and
 * shortest length. CommunitySettingsMapper turns it into a TextSetting.
 */
public final class LocalizedText {
    @Expose
    @SerializedName("max_character")
    private int maxCharacter;

    @Expose
    @SerializedName("min_character")
    private int minCharacter;

    public final int getMaxCharacter() {
        return maxCharacter;
    }

    public final int getMinCharacter() {
        return minCharacter;
    }
}
