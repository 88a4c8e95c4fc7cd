package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson maps the snake_case JSON keys onto these fields; a key missing from the JSON leaves its
 * field null, or 0 for receivedDate and the dates. A badge's event carries the name, image and
 * received date; a thread's event (EventMapper) and a community event carry start and end dates and location.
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
    // A community event (the community's event list) carries these instead of the badge fields.
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("start_time")
    @Expose
    private long startDate;
    @SerializedName("end_time")
    @Expose
    private long endDate;
    @SerializedName("location")
    @Expose
    private String location;
    // An event thread's event (the event-threads list) also carries its contact and its page.
    @SerializedName("contact_person")
    @Expose
    private String contactPerson;
    @SerializedName("contact_phone")
    @Expose
    private String contactPhone;
    @SerializedName("contact_email")
    @Expose
    private String contactEmail;
    @SerializedName("link")
    @Expose
    private String link;

    public EventInfo() {
    }

    public EventInfo(long startDate, long endDate, String location) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.location = location;
    }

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

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getLocation() {
        return location;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getLink() {
        return link;
    }
}
