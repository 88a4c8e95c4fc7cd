/*
 * Gson model of a chat message. Gson fills its fields from the JSON keys id, message, date, role,
 * sender and resources. The date is kept as a long and the role as an int.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChatMessage2 {

    @SerializedName("id")
    private String messageId;

    @SerializedName("message")
    private String text;

    @SerializedName("date")
    private long timestamp;

    @SerializedName("role")
    private int role;

    @SerializedName("sender")
    private CompactUserProfile sender;

    @SerializedName("resources")
    private ChatResources resources;
}
