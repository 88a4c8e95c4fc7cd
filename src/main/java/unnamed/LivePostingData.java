package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one live posting of the live posting list (LivePostingResponse): a thread with its
 * latest posts. Locked and has-video arrive as numbers. The JSON keys are a guess from the member names.
 */
public final class LivePostingData {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("locked")
    private int locked;

    @Expose
    @SerializedName("has_video")
    private int hasVideo;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("posts")
    private List<PostResponse> posts;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public int getLocked() {
        return locked;
    }

    public int getHasVideo() {
        return hasVideo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<PostResponse> getPosts() {
        return posts;
    }
}
