package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one booth of an event (the booths of EventDetailResponse and EventRewardsResponse);
 * its rewards are read by EventRewardResponseDeserializer by their "type". The JSON keys are a
 * guess (the first commit does not hold them).
 */
public final class BoothResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    @Nullable
    private String imageUrl;
    @SerializedName("rewards")
    @Nullable
    private List<EventBoothRewardResponse> rewards;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public List<EventBoothRewardResponse> getRewards() {
        return rewards;
    }
}
