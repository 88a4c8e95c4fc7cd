/*
 * Gson model of one private message: sender details, reputation fields, subject and body, the
 * recipient list and a read flag, each bound to a JSON key. Lombok's @Getter generates a getter
 * for every field. setRead is the only setter, so read is the only field code can change after
 * parsing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class PrivateMessage {
    @Expose
    @SerializedName("date")
    private long date;

    @Expose
    @SerializedName("decoded")
    private String decoded;

    @Expose
    @SerializedName("display_name")
    private String displayName;

    @Expose
    @SerializedName("enable_reputation")
    private int enableReputation;

    @Expose
    @SerializedName("flag")
    private String flag;

    @Expose
    @SerializedName("is_donatur")
    private boolean isDonatur;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("number_of_post")
    private long numberOfPost;

    @Expose
    @SerializedName("pm_id")
    private String pmId;

    @Expose
    @SerializedName("profilepicture")
    private String profilePicture;

    @Expose
    @SerializedName("recipients")
    private List<RecipientProfile> recipients;

    @Expose
    @SerializedName("reputation")
    private int reputation;

    @Expose
    @SerializedName("reputation_box")
    private int reputationBox;

    @Expose
    @SerializedName("reputation_title")
    private String reputationTitle;

    @Expose
    @SerializedName("sender_userid")
    private String senderUserId;

    @Expose
    @SerializedName("sender_username")
    private String senderUsername;

    @Expose
    @SerializedName("subject")
    private String subject;

    @Expose
    @SerializedName("usertitle")
    private String userTitle;

    /**
     * Whether the user has opened the message; a folder's list shows unread ones in bold and marks
     * them read or unread.
     */
    @Expose
    @SerializedName("read")
    private boolean read;

    /**
     * The same id as getPmId().
     */
    public String getId() {
        return pmId;
    }

    /**
     * Changes only this object in memory; nothing here sends the new state anywhere.
     */
    public void setRead(boolean read) {
        this.read = read;
    }
}
