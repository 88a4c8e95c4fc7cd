/*
 * Creates DeletePostFormViewModel instances for a ViewModelProvider. The factory holds a thread
 * title, a forum thread service, a coroutine dispatcher, a list of post ids, two flags and a
 * starting page. It passes all of them to each new view model. Any other requested class is
 * refused.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PostListViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
   @NotNull
   private final String threadTitle;
   @NotNull
   private final ForumThreadService forumThreadService;
   @NotNull
   private final CoroutineDispatcher dispatcher;
   @NotNull
   private final List<String> postIds;
   private final boolean isAscending;
   private final boolean isHighlighted;
   private final int initialPage;

   /**
    * The four object arguments are checked for null right away, so a missing value fails when the
    * factory is built instead of when a view model is created.
    */
   public PostListViewModelFactory(@NotNull String threadTitle, @NotNull ForumThreadService forumThreadService, @NotNull CoroutineDispatcher dispatcher, @NotNull List<String> postIds, boolean isAscending, boolean isHighlighted, int initialPage) {
      Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
      Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      Intrinsics.checkNotNullParameter(postIds, "postIds");
      this.threadTitle = threadTitle;
      this.forumThreadService = forumThreadService;
      this.dispatcher = dispatcher;
      this.postIds = postIds;
      this.isAscending = isAscending;
      this.isHighlighted = isHighlighted;
      this.initialPage = initialPage;
   }

   @Override
   @NotNull
   public <T extends androidx.lifecycle.ViewModel> T create(@NotNull Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // The check runs from the requested class toward DeletePostFormViewModel, so
      // DeletePostFormViewModel and any of its supertypes, such as ViewModel, are accepted; an
      // unrelated class throws IllegalArgumentException.
      if (!modelClass.isAssignableFrom(DeletePostFormViewModel.class)) {
         throw new IllegalArgumentException("Unknown ViewModel class");
      }
      // Each call builds a fresh view model sharing the same service, dispatcher and postIds list
      // objects held by this factory.
      return (T) new DeletePostFormViewModel(this.threadTitle, this.isAscending, this.isHighlighted, this.initialPage, this.forumThreadService, this.dispatcher, this.postIds);
   }

   @Override
   public androidx.lifecycle.ViewModel create(Class modelClass, CreationExtras extras) {
      return androidx.lifecycle.ViewModelProvider.Factory.super.create(modelClass, extras);
   }
}
