/*
 * Gson-mapped value holding the six fields of a thread's poll, with equals, hashCode and toString
 * over all six fields. The nullable fields stay null when their JSON keys are absent. The getters
 * return the stored values and lists as they are.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The poll of a thread as the thread page shows it: its question and options, whether voting is
 * still open, whether the reader has voted, the time left and the number of votes.
 */
public final class Poll {
    @SerializedName("question")
    @Nullable
    private String question;
    @SerializedName("options")
    @Nullable
    private List<PollResponse.OptionResponse> options;
    /**
     * Read from the JSON key is_open. The SerializedName ties the key to this field, so the field
     * name can change without breaking parsing.
     */
    @SerializedName("is_open")
    private boolean isActive;
    @SerializedName("has_voted")
    private boolean hasVoted;
    @SerializedName("remaining_time")
    @Nullable
    private String remainingTime;
    /**
     * An Integer rather than an int, so a missing vote_count stays null instead of reading as 0.
     */
    @SerializedName("vote_count")
    @Nullable
    private Integer voteCount;

    public Poll(@Nullable String question, @Nullable List<PollResponse.OptionResponse> options, boolean isActive, boolean hasVoted,
            @Nullable String remainingTime, @Nullable Integer voteCount) {
        this.question = question;
        this.options = options;
        this.isActive = isActive;
        this.hasVoted = hasVoted;
        this.remainingTime = remainingTime;
        this.voteCount = voteCount;
    }

    @Nullable
    public final String getQuestion() {
        return question;
    }

    @Nullable
    public final List<PollResponse.OptionResponse> getOptions() {
        return options;
    }

    public final boolean isActive() {
        return isActive;
    }

    public final boolean hasVoted() {
        return hasVoted;
    }

    @Nullable
    public final String getRemainingTime() {
        return remainingTime;
    }

    @Nullable
    public final Integer getVoteCount() {
        return voteCount;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Poll)) return false;
        Poll that = (Poll) other;
        // Intrinsics.areEqual treats two nulls as equal. For example, two polls that both have
        // null options and the same other fields compare as equal.
        return isActive == that.isActive && hasVoted == that.hasVoted && Intrinsics.areEqual(question, that.question)
                && Intrinsics.areEqual(options, that.options) && Intrinsics.areEqual(remainingTime, that.remainingTime)
                && Intrinsics.areEqual(voteCount, that.voteCount);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash. A null field adds 0 and a
        // boolean adds 1 or 0, which keeps the result consistent with equals over the same six
        // fields.
        int result = question != null ? question.hashCode() : 0;
        result = 31 * result + (options != null ? options.hashCode() : 0);
        result = 31 * result + (isActive ? 1 : 0);
        result = 31 * result + (hasVoted ? 1 : 0);
        result = 31 * result + (remainingTime != null ? remainingTime.hashCode() : 0);
        return 31 * result + (voteCount != null ? voteCount.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Options are printed through the list's own toString, so each OptionResponse appears in
        // whatever form that class gives it.
        return "Poll(question=" + question + ", options=" + options + ", isActive=" + isActive + ", hasVoted="
                + hasVoted + ", remainingTime=" + remainingTime + ", voteCount=" + voteCount + ")";
    }
}
