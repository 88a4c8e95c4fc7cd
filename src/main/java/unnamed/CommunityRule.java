package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the rule limits of the community settings (v3/settings/communities "rule"): how
 * long a rule may be and how many a community may have. CommunitySettingsMapper turns it into a
 * RuleSetting.
 */
public final class CommunityRule {
    @Expose
    @SerializedName("max_character")
    private int maxCharacter;

    @Expose
    @SerializedName("min_character")
    private int minCharacter;

    @Expose
    @SerializedName("max_rule")
    private int maxRule;

    public final int getMaxCharacter() {
        return maxCharacter;
    }

    public final int getMinCharacter() {
        return minCharacter;
    }

    public final int getMaxRule() {
        return maxRule;
    }
}
