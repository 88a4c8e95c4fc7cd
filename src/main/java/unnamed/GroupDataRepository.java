/*
 * Sends each FeedbackRepository call to one of two sources fixed at construction and returns that
 * source's result unchanged. Suspend calls pass the caller's Continuation straight through, so the
 * chosen source does the suspending and its return value comes back as is. Both clears, and the
 * loads and saves of feedback options and reasons, go to disk. Tags, feedback submission, the
 * feedback result and both generate calls go to cloud. No call touches both sources, so no state
 * or call order links them.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The content generator's FeedbackRepository that SessionAwareRepository wraps: what the device keeps
 * (the saved content rows and title history) goes to the DISK source, the rest to the CLOUD source.
 */
public class GroupDataRepository implements FeedbackRepository {
    /**
     * Only the order of the constructor arguments decides which object is cloud and which is disk;
     * swapping them would send network calls to the device store and the reverse.
     */
    private final FeedbackRepository cloud;
    private final FeedbackRepository disk;

    public GroupDataRepository(FeedbackRepository cloud, FeedbackRepository disk) {
        this.cloud = cloud;
        this.disk = disk;
    }

    /**
     * Clearing reaches disk only; the cloud source plays no part in it.
     */
    @Override
    @Nullable
    public Object clearHistory(@NotNull Continuation<? super Unit> $completion) {
        return disk.clearHistory($completion);
    }

    @Override
    @Nullable
    public Object clearCache(@NotNull Continuation<? super Unit> $completion) {
        return disk.clearCache($completion);
    }

    @Override
    @Nullable
    public Object loadFeedbackOptions(@NotNull Continuation<? super Resource2<? extends List<FeedbackOption>>> $completion) {
        return disk.loadFeedbackOptions($completion);
    }

    @Override
    @Nullable
    public Object loadFeedbackReasons(@NotNull Continuation<? super Resource2<? extends List<FeedbackReason>>> $completion) {
        return disk.loadFeedbackReasons($completion);
    }

    @Override
    @NotNull
    public Resource2<List<String>> getTags() {
        return cloud.getTags();
    }

    /**
     * All nine arguments are forwarded in the same order; what each one means is settled by the
     * cloud source.
     */
    @Override
    @NotNull
    public Resource2<ActionStatus> submitFeedback(@NotNull FeedbackType type, @NotNull ContentAction action, @NotNull String requestId, @NotNull String hash, @NotNull String keyword, @NotNull Feedback feedback, @NotNull String feedbackText, @NotNull String generated, @NotNull String regenerated) {
        return cloud.submitFeedback(type, action, requestId, hash, keyword, feedback, feedbackText, generated, regenerated);
    }

    @Override
    @Nullable
    public Object saveFeedbackOptions(@NotNull List<FeedbackOption> feedbackOptions, @NotNull Continuation<? super Unit> $completion) {
        return disk.saveFeedbackOptions(feedbackOptions, $completion);
    }

    @Override
    @Nullable
    public Object saveFeedbackReasons(@NotNull List<FeedbackReason> feedbackReasons, @NotNull Continuation<? super Unit> $completion) {
        return disk.saveFeedbackReasons(feedbackReasons, $completion);
    }

    @Override
    @Nullable
    public Object loadFeedbackResult(@NotNull Continuation<? super Resource2<ActionStatus>> $completion) {
        return cloud.loadFeedbackResult($completion);
    }

    /**
     * Nothing is cached here, so each generate call, from a topic or from content, goes to the
     * cloud source.
     */
    @Override
    @NotNull
    public Resource2<SuggestContentResponse> generateFromTopic(@NotNull String topic, @NotNull String requestId, @NotNull ContentStyle style) {
        return cloud.generateFromTopic(topic, requestId, style);
    }

    @Override
    @NotNull
    public Resource2<SuggestContentResponse> generateFromContent(@NotNull String content, @NotNull String requestId, @NotNull ContentStyle style) {
        return cloud.generateFromContent(content, requestId, style);
    }
}
