package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the answer of v1/events/{eventId}/scans (EventApi.getScannableEventBooths): the
 * event's booths, which EventMapper turns into an EventDetail. The JSON keys are a guess (the
 * first commit does not hold them).
 */
public final class EventDetailResponse {
    @SerializedName("main_booth")
    @Nullable
    private BoothResponse mainBooth;
    @SerializedName("child_booths")
    @Nullable
    private List<BoothResponse> childBooths;
    @SerializedName("pre_event_booth")
    @Nullable
    private BoothResponse preEventBooth;

    @Nullable
    public BoothResponse getMainBooth() {
        return mainBooth;
    }

    /** Null when the answer has no "child_booths". */
    @Nullable
    public List<BoothResponse> getChildBooths() {
        return childBooths;
    }

    @Nullable
    public BoothResponse getPreEventBooth() {
        return preEventBooth;
    }
}
