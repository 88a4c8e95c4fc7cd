package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The reward entry of an event booth whose "type" is "badge" (a badge): EventRewardResponseDeserializer
 * reads such an entry as this class. The keys of its own fields are a guess (the first commit does
 * not hold them).
 */
public final class BadgeReward extends EventBoothRewardResponse {
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("duration")
    private String duration;

    protected BadgeReward() {
        super();
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDuration() {
        return duration;
    }
}
