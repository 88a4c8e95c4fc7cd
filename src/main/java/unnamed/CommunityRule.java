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

    // One rule of a community's rules (v3/communities/{id}/rules): its text as HTML and as BBCode.
    @Expose
    @SerializedName("html")
    private String html;

    @Expose
    @SerializedName("bbcode")
    private String bbcode;

    public final int getMaxCharacter() {
        return maxCharacter;
    }

    public final int getMinCharacter() {
        return minCharacter;
    }

    public final int getMaxRule() {
        return maxRule;
    }

    public final String getHtml() {
        return html;
    }

    public final String getBbcode() {
        return bbcode;
    }
}
