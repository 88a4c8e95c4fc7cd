package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The reward entry of an event booth whose "type" is "elbelia_plus" (a time of Elbelia Plus): EventRewardResponseDeserializer
 * reads such an entry as this class. The key of its duration is a guess (the first commit does not
 * hold it).
 */
public final class ElbeliaPlusReward extends EventBoothRewardResponse {
    @SerializedName("duration")
    private String duration;

    protected ElbeliaPlusReward() {
        super();
    }

    public String getDuration() {
        return duration;
    }
}
