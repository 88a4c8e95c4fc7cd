/*
 * Gson-mapped holder for one piece of forum thread content. It carries several text forms of the
 * body (snippet, html, bbcode, noquote, text) plus aspect ratio, description, images and a video
 * URL. No member assigns a field, so values come only from Gson's mapping of the @SerializedName
 * keys, and any key missing from the JSON leaves its field null. equals, hashCode and toString all
 * cover the same nine fields in declaration order, which keeps equal instances hashing alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ForumThreadContentResponse {
    @SerializedName("snippet")
    @Nullable
    private String snippet;

    @SerializedName("html")
    @Nullable
    private String html;

    @SerializedName("bbcode")
    @Nullable
    private String bbcode;

    @SerializedName("noquote")
    @Nullable
    private String noquote;

    @SerializedName("text")
    @Nullable
    private String text;

    /**
     * Maps the snake-case JSON key aspect_ratio onto a camel-case field. Any AspectRatio shape is
     * decided by that type's own mapping.
     */
    @SerializedName("aspect_ratio")
    @Nullable
    private AspectRatio aspectRatio;

    @SerializedName("description")
    @Nullable
    private String description;

    /**
     * A missing images key leaves this null rather than empty, so readers must handle both null
     * and an empty list.
     */
    @SerializedName("images")
    @Nullable
    private List<CensorableImageResponse> images;

    /**
     * Second field whose JSON key (video_url) differs from the field name.
     */
    @SerializedName("video_url")
    @Nullable
    private String videoUrl;

    @Nullable
    public final AspectRatio getAspectRatio() {
        return this.aspectRatio;
    }

    @Nullable
    public final String getBbcode() {
        return this.bbcode;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getHtml() {
        return this.html;
    }

    @Nullable
    public final List<CensorableImageResponse> getImages() {
        return this.images;
    }

    /**
     * Compares all nine fields with null-tolerant Intrinsics.areEqual, so two instances whose
     * fields are all null are equal. Images compare through List.equals, so image order matters.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ForumThreadContentResponse)) {
            return false;
        }
        ForumThreadContentResponse forumThreadContentResponse = (ForumThreadContentResponse) object;
        if (!Intrinsics.areEqual(this.snippet, forumThreadContentResponse.snippet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.html, forumThreadContentResponse.html)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bbcode, forumThreadContentResponse.bbcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noquote, forumThreadContentResponse.noquote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, forumThreadContentResponse.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aspectRatio, forumThreadContentResponse.aspectRatio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, forumThreadContentResponse.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, forumThreadContentResponse.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, forumThreadContentResponse.videoUrl)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getNoquote() {
        return this.noquote;
    }

    @Nullable
    public final String getSnippet() {
        return this.snippet;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields with the usual multiplier of 31, a null counting as 0. An all-null
        // instance therefore hashes to 0, consistent with equals.
        int result = 0;
        int result2 = ((this.snippet == null ? 0 : this.snippet.hashCode()) * 31) + (this.html == null ? 0 : this.html.hashCode());
        int result3 = ((((((((((result2 * 31) + (this.bbcode == null ? 0 : this.bbcode.hashCode())) * 31) + (this.noquote == null ? 0 : this.noquote.hashCode())) * 31) + (this.text == null ? 0 : this.text.hashCode())) * 31) + (this.aspectRatio == null ? 0 : this.aspectRatio.hashCode())) * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31;
        // images enters through result, which stays 0 when the list is null. result3 already
        // carries the *31 for this step.
        if (this.images != null) {
            result = this.images.hashCode();
        }
        // Overflow wraps silently, which only mixes the bits further.
        return ((result3 + result) * 31) + (this.videoUrl == null ? 0 : this.videoUrl.hashCode());
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field in full, including the html and bbcode bodies, so the text can be
        // long.
        return "ForumThreadContentResponse(snippet=" + this.snippet + ", html=" + this.html + ", bbcode=" + this.bbcode + ", noquote=" + this.noquote + ", text=" + this.text + ", aspectRatio=" + this.aspectRatio + ", description=" + this.description + ", images=" + this.images + ", videoUrl=" + this.videoUrl + ")";
    }
}
