package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A report tapped on the showcase page: the community and the post that it is about.
 */
public final class ReportData {
    @SerializedName("community_id")
    private String communityId;
    @SerializedName("post_id")
    private String postId;

    public final String getCommunityId() {
        return communityId;
    }

    public final String getPostId() {
        return postId;
    }
}
