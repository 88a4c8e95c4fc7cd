/*
 * Gson-mapped value holding a thread's slug and optional title; equality, hashing and the text
 * form are all derived from both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadTopicResponse {
    @SerializedName("slug")
    @NotNull
    private String slug;
    @SerializedName("title")
    @Nullable
    private String title;


    @NotNull
    public final String getSlug() {
        return this.slug;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other){
            return true;
        } else if(!(other instanceof ThreadTopicResponse)){
            return false;
        } else {
            ThreadTopicResponse that = (ThreadTopicResponse)other;
            // Intrinsics.areEqual treats two nulls as equal, so two responses with null titles
            // still match on that field.
            if(!Intrinsics.areEqual(this.slug, that.slug)) {
                return false;
            } else if(!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as slug hash times 31 plus title hash, with 0 used for a null title,
        // matching the null handling in equals.
        int result = this.slug.hashCode();
        String title = this.title;
        return result * 31 + (title == null? 0: title.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "ThreadTopicResponse(slug=" + this.slug + ", title=" + this.title + ")";
    }
}
