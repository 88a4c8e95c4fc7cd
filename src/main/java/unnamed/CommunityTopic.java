/*
 * Immutable value for a topic: id and name are checked non-null on construction, the other four
 * fields may be null, and equals, hashCode and toString each cover all six fields. The
 * five-argument constructor leaves communityId null, so a topic built that way is not equal to the
 * same topic carrying a community id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A topic inside a community (a community groups its threads by topic): its id, name, image,
 * colour and description, and the id of its community (CommunityTopicNavigator opens the topic by
 * both ids).
 */
public final class CommunityTopic {
    /**
     * Each field is stored under a one-letter key, a to f in declaration order, so renaming a
     * field keeps its JSON key, but changing a letter stops JSON that uses the old letter from
     * filling that field.
     */
    @SerializedName("a")
    @NotNull
    private final String id;
    @SerializedName("b")
    @NotNull
    private final String name;
    @SerializedName("c")
    @Nullable
    private final String imageUrl;
    @SerializedName("d")
    @Nullable
    private final ThemeColor color;
    @SerializedName("e")
    @Nullable
    private final String description;
    @SerializedName("f")
    @Nullable
    private final String communityId;

    /**
     * Intrinsics.checkNotNullParameter throws NullPointerException naming the parameter when id or
     * name is null, before any field is set.
     */
    public CommunityTopic(@NotNull String id, @NotNull String name, @Nullable String imageUrl, @Nullable ThemeColor color,
                          @Nullable String description) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.color = color;
        this.description = description;
        this.communityId = null;
    }

    public CommunityTopic(@NotNull String id, @NotNull String name, @Nullable String imageUrl, @Nullable ThemeColor color,
                          @Nullable String description, @Nullable String communityId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.color = color;
        this.description = description;
        this.communityId = communityId;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public final ThemeColor getColor() {
        return color;
    }

    @Nullable
    public final String getDescription() {
        return description;
    }

    /** The same as getId. */
    @NotNull
    public final String getTopicId() {
        return id;
    }

    @Nullable
    public final String getCommunityId() {
        return communityId;
    }

    /**
     * Uses null-aware equality on every field, so two topics with the same id still differ if
     * image, colour, description or community id differ; colour uses ThemeColor's own equals.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CommunityTopic)) return false;
        CommunityTopic that = (CommunityTopic) other;
        return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(name, that.name)
                && Intrinsics.areEqual(imageUrl, that.imageUrl) && Intrinsics.areEqual(color, that.color)
                && Intrinsics.areEqual(description, that.description)
                && Intrinsics.areEqual(communityId, that.communityId);
    }

    /**
     * Folds the same six fields as equals with 31 as multiplier and 0 for each null. Example: with
     * only id and name set, the result is id.hashCode()*31^5 + name.hashCode()*31^4, wrapping on
     * int overflow.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (communityId != null ? communityId.hashCode() : 0);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "CommunityTopic(id=" + id + ", name=" + name + ", imageUrl=" + imageUrl + ", color=" + color
                + ", description=" + description + ", communityId=" + communityId + ")";
    }
}
