package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the snake_case JSON keys onto these fields; a key missing from the JSON leaves its
 * field null, or 0 for receivedDate.
 */
public class EventInfo {

    @SerializedName("event_name")
    @Expose
    private String eventName;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("received_date")
    @Expose
    private long receivedDate;
    @SerializedName("duration")
    @Expose
    private String duration;

    public String getDuration() {
        return duration;
    }

    public String getEventName() {
        return eventName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getReceivedDate() {
        return receivedDate;
    }
}
