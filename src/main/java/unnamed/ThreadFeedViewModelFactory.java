/*
 * Supplies a ViewModelProvider with DeleteThreadFormViewModel instances. Each is built from values
 * fixed at construction: the community name, the thread list, two display flags, a page size, the
 * thread service and a coroutine dispatcher. Every create call for an accepted class builds a new
 * instance from those same values, and caching is left to the provider that calls it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.elbelia.forum.model.SimpleThreadInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadFeedViewModelFactory implements ViewModelProvider.Factory {
   @NotNull
   private final String communityName;
   private final boolean isCommunityView;
   private final boolean showPinned;
   @NotNull
   private final List<SimpleThreadInfo> simpleThreads;
   private final int pageSize;
   @NotNull
   private final ForumThreadService forumThreadService;
   @NotNull
   private final CoroutineDispatcher dispatcher;

   public ThreadFeedViewModelFactory(@NotNull String communityName, @NotNull List<? extends SimpleThreadInfo> simpleThreads, boolean isCommunityView, boolean showPinned, int pageSize, @NotNull ForumThreadService forumThreadService, @NotNull CoroutineDispatcher dispatcher) {
      Intrinsics.checkNotNullParameter(communityName, "communityName");
      Intrinsics.checkNotNullParameter(simpleThreads, "simpleThreads");
      Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      this.communityName = communityName;
      // The cast stores the caller's list by reference, not a copy.
      this.simpleThreads = (List<SimpleThreadInfo>) simpleThreads;
      this.isCommunityView = isCommunityView;
      this.showPinned = showPinned;
      this.pageSize = pageSize;
      this.forumThreadService = forumThreadService;
      this.dispatcher = dispatcher;
   }

   @Override
   @NotNull
   public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // isAssignableFrom accepts DeleteThreadFormViewModel and any of its supertypes, such as
      // ViewModel itself; an unrelated class throws IllegalArgumentException.
      if (!modelClass.isAssignableFrom(DeleteThreadFormViewModel.class)) {
         throw new IllegalArgumentException("Unknown ViewModel class");
      } else {
         return (T) new DeleteThreadFormViewModel(this.communityName, this.simpleThreads, this.isCommunityView, this.showPinned, this.pageSize, this.forumThreadService, this.dispatcher);
      }
   }

   /**
    * Reads no extras itself and hands both arguments to the interface's default implementation.
    */
   @Override
   public ViewModel create(Class modelClass, CreationExtras extras) {
      return ViewModelProvider.Factory.super.create(modelClass, extras);
   }
}
