/*
 * Gson-mapped description of a hot topic: name, slug, status, two thumbnail variants and a URL. It
 * is a value type whose `equals`, `hashCode` and `toString` each cover all six fields. The getters
 * expose every field except `thumbnailCompact`.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.enums.HotTopicStatus;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HotTopicResponse {

    @NotNull
    @SerializedName("name")
    private String name;

    @NotNull
    @SerializedName("slug")
    private String slug;

    @NotNull
    @SerializedName("status")
    private HotTopicStatus status;

    @NotNull
    @SerializedName("thumbnail")
    private ThumbnailResponse thumbnail;

    @NotNull
    @SerializedName("thumbnail_compact")
    private ThumbnailResponse thumbnailCompact;

    @NotNull
    @SerializedName("url")
    private String url;

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getSlug() {
        return this.slug;
    }

    @NotNull
    public final HotTopicStatus getStatus() {
        return this.status;
    }

    @NotNull
    public final ThumbnailResponse getThumbnail() {
        return this.thumbnail;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HotTopicResponse)) {
            return false;
        } else {
            HotTopicResponse that = (HotTopicResponse)other;
            // Fields are compared in the same order that `hashCode` folds them. `Objects.equals`
            // tolerates nulls here, unlike `hashCode` below.
            if (!Objects.equals(this.slug, that.slug)) {
                return false;
            } else if (!Objects.equals(this.name, that.name)) {
                return false;
            } else if (!Objects.equals(this.thumbnail, that.thumbnail)) {
                return false;
            } else if (!Objects.equals(this.thumbnailCompact, that.thumbnailCompact)) {
                return false;
            } else if (!Objects.equals(this.url, that.url)) {
                return false;
            } else {
                // `status` is compared by reference with `==`, not with `equals`.
                return this.status == that.status;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in order slug, name, thumbnail, thumbnailCompact, url, status,
        // multiplying by 31 at each step. It calls `hashCode` on every field without a null check,
        // so it requires all six to be set.
        return ((((this.slug.hashCode() * 31 + this.name.hashCode()) * 31 + this.thumbnail.hashCode()) * 31 + this.thumbnailCompact.hashCode()) * 31 + this.url.hashCode()) * 31 + this.status.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        String slug = this.slug;
        String name = this.name;
        ThumbnailResponse thumbnail = this.thumbnail;
        ThumbnailResponse thumbnailCompact = this.thumbnailCompact;
        String url = this.url;
        HotTopicStatus status = this.status;
        return "HotTopicResponse(slug=" + slug + ", name=" + name + ", thumbnail=" + thumbnail + ", thumbnailCompact=" + thumbnailCompact + ", url=" + url + ", status=" + status + ")";
    }

}
