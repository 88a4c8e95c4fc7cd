/*
 * Immutable value that pairs a forum Category with a thumbnail URL string; both must be non-null
 * at construction and in copy. Equality, hashing and toString use exactly these two fields, so two
 * instances with an equal category and URL are interchangeable as map keys or list entries.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommunitySpotlight {
    @NotNull
    private final Category community;
    @NotNull
    private final String thumbnailUrl;

    public CommunitySpotlight(@NotNull Category community, @NotNull String str) {
        Intrinsics.checkNotNullParameter(community, "community");
        Intrinsics.checkNotNullParameter(str, "thumbnailUrl");
        this.community = community;
        this.thumbnailUrl = str;
    }

    /**
     * Bit 1 of i keeps the existing category and bit 2 keeps the existing URL, in place of the
     * given arguments. For example, i = 2 copies with the new category but the old thumbnailUrl.
     * obj is ignored.
     */
    public static CommunitySpotlight copy$default(CommunitySpotlight communitySpotlight, Category category, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            category = communitySpotlight.community;
        }
        if ((i & 2) != 0) {
            str = communitySpotlight.thumbnailUrl;
        }
        return communitySpotlight.copy(category, str);
    }

    @NotNull
    public final CommunitySpotlight copy(@NotNull Category category, @NotNull String str) {
        Intrinsics.checkNotNullParameter(category, "community");
        Intrinsics.checkNotNullParameter(str, "thumbnailUrl");
        return new CommunitySpotlight(category, str);
    }

    @NotNull
    public final Category getCommunity() {
        return this.community;
    }

    @NotNull
    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunitySpotlight)) {
            return false;
        }
        CommunitySpotlight communitySpotlight = (CommunitySpotlight) obj;
        return Intrinsics.areEqual(this.community, communitySpotlight.community) && Intrinsics.areEqual(this.thumbnailUrl, communitySpotlight.thumbnailUrl);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: a category hash of 5 and a URL hash of 7 give 5*31+7
        // = 162.
        return (this.community.hashCode() * 31) + this.thumbnailUrl.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        Category category = this.community;
        String str = this.thumbnailUrl;
        return "CommunitySpotlight(community=" + category + ", thumbnailUrl=" + str + ")";
    }
}
