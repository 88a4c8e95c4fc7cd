/*
 * Wraps a feedback repository so that the results of its blocking calls (tags, feedback submission
 * and content generation) pass through a session checker before they reach the caller. Suspending
 * calls are forwarded without the check. The suspending methods follow the Kotlin continuation
 * convention: each returns either the suspended marker or a finished value. Arguments are
 * null-checked before delegation, and the repository and the checker are supplied once, through
 * the injected constructor.
 */
package unnamed;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SessionAwareRepository {
   @NotNull
   private final FeedbackRepository repository;
   @NotNull
   private final SessionChecker sessionChecker;

   @Inject
   public SessionAwareRepository(@NotNull FeedbackRepository repository, @NotNull SessionChecker coroutineSessionChecker) {
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(coroutineSessionChecker, "coroutineSessionChecker");
      this.repository = repository;
      this.sessionChecker = coroutineSessionChecker;
   }

   @Nullable
   public final Object clearHistory(@NotNull Continuation<? super Unit> $completion) {
      // A suspending call returns the COROUTINE_SUSPENDED marker while it has not finished, and
      // that marker must be passed up unchanged so the caller suspends too. Any other result is
      // replaced by Unit, so the caller sees completion and never the repository's own return
      // value.
      Object result = this.repository.clearHistory($completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Nullable
   public final Object clearCache(@NotNull Continuation<? super Unit> $completion) {
      // Same handling of the suspended marker as clearHistory.
      Object result = this.repository.clearCache($completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Nullable
   public final Object loadFeedbackOptions(@NotNull Continuation<? super Resource2<? extends List<FeedbackOption>>> $completion) {
      // Returned as is, whether it is a finished Resource2 or the suspended marker; unlike the
      // blocking calls, these loads never reach sessionChecker.
      return this.repository.loadFeedbackOptions($completion);
   }

   @Nullable
   public final Object loadFeedbackReasons(@NotNull Continuation<? super Resource2<? extends List<FeedbackReason>>> $completion) {
      // Same plain forwarding as loadFeedbackOptions, without a session check.
      return this.repository.loadFeedbackReasons($completion);
   }

   @NotNull
   public final Resource2<List<String>> getTags() {
      Resource2<List<String>> tags = this.repository.getTags();
      // The checker sees each blocking result before the caller does, and the same tags object is
      // returned after the check.
      this.sessionChecker.check(tags);
      return tags;
   }

   @NotNull
   public final Resource2<ActionStatus> submitFeedback(@NotNull FeedbackType type, @NotNull ContentAction action, @NotNull String requestId, @NotNull String hash, @NotNull String keyword, @NotNull Feedback feedback, @NotNull String feedbackText, @NotNull String generated, @NotNull String regenerated) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(requestId, "requestId");
      Intrinsics.checkNotNullParameter(hash, "hash");
      Intrinsics.checkNotNullParameter(keyword, "keyword");
      Intrinsics.checkNotNullParameter(feedback, "feedback");
      Intrinsics.checkNotNullParameter(feedbackText, "feedbackText");
      Intrinsics.checkNotNullParameter(generated, "generated");
      Intrinsics.checkNotNullParameter(regenerated, "regenerated");
      // All nine arguments are forwarded by position, so their order here must match the
      // repository method's parameter order exactly.
      Resource2<ActionStatus> result = this.repository.submitFeedback(type, action, requestId, hash, keyword, feedback, feedbackText, generated, regenerated);
      // Checked exactly like getTags, before the status is returned.
      this.sessionChecker.check(result);
      return result;
   }

   @Nullable
   public final Object saveFeedbackOptions(@NotNull List<FeedbackOption> feedbackOptions, @NotNull Continuation<? super Unit> $completion) {
      // Same handling of the suspended marker as clearHistory; the list is passed through as
      // given.
      Object result = this.repository.saveFeedbackOptions(feedbackOptions, $completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Nullable
   public final Object saveFeedbackReasons(@NotNull List<FeedbackReason> feedbackReasons, @NotNull Continuation<? super Unit> $completion) {
      // Same handling of the suspended marker as clearHistory.
      Object result = this.repository.saveFeedbackReasons(feedbackReasons, $completion);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Nullable
   public final Object loadFeedbackResult(@NotNull Continuation<? super Resource2<ActionStatus>> $completion) {
      // Forwarded without a session check, like the other suspending loads.
      return this.repository.loadFeedbackResult($completion);
   }

   @NotNull
   public final Resource2<SuggestContentResponse> generateFromTopic(@NotNull String topic, @NotNull String requestId, @NotNull ContentStyle style) {
      Intrinsics.checkNotNullParameter(topic, "topic");
      Intrinsics.checkNotNullParameter(requestId, "requestId");
      Intrinsics.checkNotNullParameter(style, "style");
      // Each generation result passes through the checker before it is returned, the same as
      // getTags.
      Resource2<SuggestContentResponse> result = this.repository.generateFromTopic(topic, requestId, style);
      this.sessionChecker.check(result);
      return result;
   }

   @NotNull
   public final Resource2<SuggestContentResponse> generateFromContent(@NotNull String content, @NotNull String requestId, @NotNull ContentStyle style) {
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(requestId, "requestId");
      Intrinsics.checkNotNullParameter(style, "style");
      // Same check-then-return sequence as generateFromTopic, with content taking the place of
      // topic.
      Resource2<SuggestContentResponse> result = this.repository.generateFromContent(content, requestId, style);
      this.sessionChecker.check(result);
      return result;
   }
}
