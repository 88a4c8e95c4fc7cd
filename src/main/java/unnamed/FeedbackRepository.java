package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The content generator's data source, CLOUD (GptRepositoryImpl, over the generator's API) and
 * DISK alike; SessionAwareRepository is its facade. The generator's code also names it CoResult.
 * Each source implements what it holds and throws for the rest.
 */
public interface FeedbackRepository {
    @Nullable
    Object clearHistory(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object clearCache(@NotNull Continuation<? super Unit> $completion);

    /** The content screen's saved rows. */
    @Nullable
    Object loadFeedbackOptions(@NotNull Continuation<? super Resource2<? extends List<FeedbackOption>>> $completion);

    /** The title screen's saved history. */
    @Nullable
    Object loadFeedbackReasons(@NotNull Continuation<? super Resource2<? extends List<FeedbackReason>>> $completion);

    /** The trending topics offered as keywords. */
    @NotNull
    Resource2<List<String>> getTags();

    @NotNull
    Resource2<ActionStatus> submitFeedback(@NotNull FeedbackType type, @NotNull ContentAction action, @NotNull String requestId, @NotNull String hash, @NotNull String keyword, @NotNull Feedback feedback, @NotNull String feedbackText, @NotNull String generated, @NotNull String regenerated);

    @Nullable
    Object saveFeedbackOptions(@NotNull List<FeedbackOption> feedbackOptions, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object saveFeedbackReasons(@NotNull List<FeedbackReason> feedbackReasons, @NotNull Continuation<? super Unit> $completion);

    /** The moderation status of the signed-in user's use of the generator. */
    @Nullable
    Object loadFeedbackResult(@NotNull Continuation<? super Resource2<ActionStatus>> $completion);

    /** Asks for titles for a topic; the text then arrives on the answer's channel. */
    @NotNull
    Resource2<SuggestContentResponse> generateFromTopic(@NotNull String topic, @NotNull String requestId, @NotNull ContentStyle style);

    /** Asks for a rewrite of a text; the text then arrives on the answer's channel. */
    @NotNull
    Resource2<SuggestContentResponse> generateFromContent(@NotNull String content, @NotNull String requestId, @NotNull ContentStyle style);
}
