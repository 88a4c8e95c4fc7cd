package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a thread's "event" object (ThreadSectionItem): when the event runs and where. The
 * dates stay 0 and the location null when their keys are missing.
 */
public final class EventResponse {

    @Expose
    @SerializedName("start_date")
    private long startDate;

    @Expose
    @SerializedName("end_date")
    private long endDate;

    @Expose
    @SerializedName("location")
    private String location;

    public final long getStartDate() {
        return this.startDate;
    }

    public final long getEndDate() {
        return this.endDate;
    }

    public final String getLocation() {
        return this.location;
    }
}
