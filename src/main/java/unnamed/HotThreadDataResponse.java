package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of a hot thread's promotion block in ForumThreadResponse: the description and link
 * shown on the hot thread card, and the promotion data when the thread is promoted.
 */
public final class HotThreadDataResponse {
    @SerializedName("description")
    @Nullable
    private String description;
    @SerializedName("url")
    @Nullable
    private String url;
    @SerializedName("promotion_data")
    @Nullable
    private HotThreadPromotionDataResponse promotionData;

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final HotThreadPromotionDataResponse getPromotionData() {
        return this.promotionData;
    }
}
