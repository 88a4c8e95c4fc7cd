package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.enums.HotTopicStatus;

import org.jetbrains.annotations.Nullable;

/**
 * Gson-mapped hot topic in a page of v1/hot_topics: the fields of HotTopicResponse that
 * HotTopicMapper reads, plus the topic id the list carries.
 */
public final class HotTopicItemResponse {

    @SerializedName("id")
    @Nullable
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("slug")
    private String slug;

    @SerializedName("status")
    private HotTopicStatus status;

    @SerializedName("thumbnail")
    private ThumbnailResponse thumbnail;

    @SerializedName("url")
    @Nullable
    private String url;

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final HotTopicStatus getStatus() {
        return this.status;
    }

    public final ThumbnailResponse getThumbnail() {
        return this.thumbnail;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }
}
