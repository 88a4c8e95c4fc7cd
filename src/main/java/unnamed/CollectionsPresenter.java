package unnamed;

import com.elbelia.forum.feature.hottopics.collections.HotTopicsCollectionFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Analytics of the hot topic collection screen: each page of topics that the list shows (the
 * first one after a refresh and every further one) is reported as a view of the collection.
 */
public final class CollectionsPresenter extends SessionAwareFragmentDelegate {

    public CollectionsPresenter(@NotNull HotTopicsCollectionFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics,
                                @NotNull SessionService sessionService) {
        super(fragment, analytics, sessionService, Destination.TopicCollection.INSTANCE);
    }

    public void track() {
        trackScreen();
    }
}
