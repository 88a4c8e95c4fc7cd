/*
 * Holds one profile record that Gson reads from JSON, exposed through read-only getters. It pairs
 * a user's id and name with a recipient's, and adds picture, title, post count and reputation
 * details. Each field is bound to its JSON key and marked @Expose, so a Gson set to expose-only
 * still fills it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecipientProfile {
    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getRecipientUserId() {
        return recipientUserId;
    }

    public String getRecipientUsername() {
        return recipientUsername;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public long getNumberOfPost() {
        return numberOfPost;
    }

    public int getEnableReputation() {
        return enableReputation;
    }

    public int getReputation() {
        return reputation;
    }

    public String getReputationTitle() {
        return reputationTitle;
    }

    public boolean isDonatur() {
        return isDonatur;
    }

    public int getReputationBox() {
        return reputationBox;
    }

    @Expose
    @SerializedName("userid")
    private String userId;

    @Expose
    @SerializedName("username")
    private String username;

    /**
     * The recipient's id and name sit in the same JSON object as the owner's own userid and
     * username.
     */
    @Expose
    @SerializedName("recipient_userid")
    private String recipientUserId;

    @Expose
    @SerializedName("recipient_username")
    private String recipientUsername;

    @Expose
    @SerializedName("profilepicture")
    private String profilePicture;

    @Expose
    @SerializedName("usertitle")
    private String userTitle;

    /**
     * A long, so post counts beyond the int range parse without overflow.
     */
    @Expose
    @SerializedName("number_of_post")
    private long numberOfPost;

    /**
     * Kept as the raw int from the JSON rather than a boolean; callers decide what its values
     * mean.
     */
    @Expose
    @SerializedName("enable_reputation")
    private int enableReputation;

    @Expose
    @SerializedName("reputation")
    private int reputation;

    @Expose
    @SerializedName("reputation_title")
    private String reputationTitle;

    /**
     * Gson sets this field directly from is_donatur; when the key is absent, it stays false.
     */
    @Expose
    @SerializedName("is_donatur")
    private boolean isDonatur;

    @Expose
    @SerializedName("reputation_box")
    private int reputationBox;
}
