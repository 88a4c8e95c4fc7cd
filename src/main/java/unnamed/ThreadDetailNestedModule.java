/*
 * Two factory methods: one builds the presenter from its five collaborators, and the other wraps a
 * presenter, together with context, analytics and session, in a CommentAnalytics object. The
 * presenter the second method needs can be the one the first returns, so the presenter is built
 * first.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.elbelia.forum.feature.thread.detail.nested.FullPageNestedCommentPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadDetailNestedModule {
   @NotNull
   public final CommentAnalytics createFullPostViewModel(@NotNull Context context, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService, @NotNull FullPageNestedCommentPresenter presenter) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      // Every argument is checked for null first, then passed on along with the fixed label "show
      // full post" and the flag true.
      return new CommentAnalytics(context, analytics, sessionService, "show full post", true, presenter);
   }

   @NotNull
   public final FullPageNestedCommentPresenter createPresenter(@NotNull PostThreadViewModel useCase, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull CommunityEventEmitter eventEmitter, @NotNull SessionStorage sessionStorage, @NotNull CoroutineDispatcher defaultDispatcher) {
      Intrinsics.checkNotNullParameter(useCase, "useCase");
      Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
      Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
      Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
      Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
      // Arguments are forwarded in the order received, after the same null checks.
      return new FullPageNestedCommentPresenter(useCase, schedulerComposer, eventEmitter, sessionStorage, defaultDispatcher);
   }
}
