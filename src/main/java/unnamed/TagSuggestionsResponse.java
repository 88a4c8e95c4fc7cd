/*
 * A Gson model that holds the tag strings read from the displayed_thread_tags JSON key. Equality,
 * hashing and the text form are all based on that one list.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TagSuggestionsResponse {

    @Expose
    @SerializedName("displayed_thread_tags")
    @NotNull
    private List<String> displayedThreadTags;

    @NotNull
    public final List<String> getDisplayedThreadTags() {
        return this.displayedThreadTags;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagSuggestionsResponse)) {
            return false;
        }
        // Intrinsics.areEqual is a null-tolerant equals, so two responses with the same tags in
        // the same order compare equal.
        return Intrinsics.areEqual(this.displayedThreadTags, ((TagSuggestionsResponse) obj).displayedThreadTags);
    }

    @Override
    public int hashCode() {
        return this.displayedThreadTags.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "TagSuggestionsResponse(displayedThreadTags=" + this.displayedThreadTags + ")";
    }
}
