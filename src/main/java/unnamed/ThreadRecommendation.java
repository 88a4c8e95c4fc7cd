package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Gson answer of GET threads/{thread_id}/recommendation (ForumService.getThreadRecommendation):
 * the threads recommended with the given one, which the thread repository reads as its related
 * threads.
 */
public final class ThreadRecommendation {
    @Expose
    @SerializedName("threads")
    @NotNull
    private List<ForumThreadResponse> threads;

    @NotNull
    public final List<ForumThreadResponse> getThreads() {
        return this.threads;
    }
}
