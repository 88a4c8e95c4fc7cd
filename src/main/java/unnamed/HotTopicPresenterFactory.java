/*
 * Stateless factory: each method builds a new presenter directly from its arguments, so repeated
 * calls never share an instance.
 */
package unnamed;

import com.elbelia.forum.feature.hottopics.collections.HotTopicsCollectionFragment;

import org.jetbrains.annotations.NotNull;

public final class HotTopicPresenterFactory {

   @NotNull
   public final CollectionsPresenter createCollectionsPresenter(@NotNull HotTopicsCollectionFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
      return new CollectionsPresenter(fragment, analytics, sessionService);
   }

   /**
    * Returns a new HotTopicListPresenter; the arguments are passed in the order its constructor
    * takes them.
    */
   @NotNull
   public final HotTopicListPresenter createHotTopicRepository(@NotNull SessionStorage sessionStorage, @NotNull HotTopicService hotTopicService, @NotNull NewSchedulerComposer newSchedulerComposer) {
      return new HotTopicListPresenter(sessionStorage, hotTopicService, newSchedulerComposer);
   }
}
