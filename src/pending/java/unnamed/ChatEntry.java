package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped chat entry. Fields are set only by deserialization.
 */
public class ChatEntry {
    // The type of chat entry.
    @SerializedName("type")
    private String type;
    // The ID of the chat entry.
    @SerializedName("id")
    private String id;
    // The creation date of the chat entry.
    @SerializedName("created_date")
    private long createdDate;
    // The sender of the chat entry.
    @SerializedName("sender")
    private ChatParticipant sender;
    // The response of the chat entry.
    @SerializedName("response")
    private BaseLabeledResponse response;
    // The message text of the chat entry.
    @SerializedName("message")
    private String messageText;
    // The receiver of the chat entry.
    @SerializedName("receiver")
    private ChatParticipant receiver;
    /**
     * The invoice attached to the entry. It is null when the JSON has no "invoice".
     */
    @SerializedName("invoice")
    private Invoice invoice;
}
