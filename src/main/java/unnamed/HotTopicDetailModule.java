/*
 * Builds what a hot-topic detail screen needs: an analytics tracker, the category string it is
 * tagged with, the screen's presenter and the two helper presenters that presenter holds. The
 * outputs feed one another. The String named AnalyticsTrackerCategory goes into
 * provideAnalyticsTracker, and the tracker, the reputation presenter and the subscribe presenter
 * built here are all parameters of provideHotTopicDetailPresenter. Every provider rejects null
 * arguments with a Kotlin null-check exception before it constructs anything, and the presenter
 * also needs fragment arguments that carry a section referrer.
 */
package unnamed;

import android.os.Parcelable;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.feature.hottopicdetail.HotTopicDetailFragment;
import com.elbelia.forum.feature.hottopicdetail.HotTopicDetailPresenter;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class HotTopicDetailModule {

    @NotNull
    public final HotTopicDetailAnalytics provideAnalyticsTracker(@NotNull HotTopicDetailFragment fragment,
                                                                 @NotNull ElbeliaAnalyticsTracker analytics,
                                                                 @NotNull SessionService sessionService,
                                                                 @NotNull @Named("AnalyticsTrackerCategory") String analyticsTrackerCategory,
                                                                 @NotNull LocaleProvider localizationProvider) {

        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(analyticsTrackerCategory, "analyticsTrackerCategory");
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        return new HotTopicDetailAnalytics(fragment, analytics, sessionService, analyticsTrackerCategory, localizationProvider);
    }

    @Named("AnalyticsTrackerCategory")
    @NotNull
    public final String provideAnalyticsTrackerCategory() {
        return "topic detail";
    }

    @NotNull
    public final HotTopicDetailPresenter provideHotTopicDetailPresenter(@NotNull SessionService sessionService,
                                                                        @NotNull SessionStorage sessionStorage,
                                                                        @NotNull LocaleProvider localizationProvider,
                                                                        @NotNull HotTopicService hotTopicService,
                                                                        @NotNull UserRepositoryFacade userService,
                                                                        @NotNull ObservableTransformerProvider schedulerComposer,
                                                                        @NotNull NewSchedulerComposer newSchedulerComposer,
                                                                        @NotNull SubscribeThreadPresenter subscribeThreadPresenter,
                                                                        @NotNull ThreadReputationPresenter threadReputationPresenter,
                                                                        @NotNull HotTopicDetailFragment fragment,
                                                                        @NotNull HotTopicDetailAnalytics analyticsTracker,
                                                                        @NotNull SubscribeService subscribeService,
                                                                        @NotNull CommunityEventEmitter eventEmitter) {

        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        Intrinsics.checkNotNullParameter(hotTopicService, "hotTopicService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(newSchedulerComposer, "newSchedulerComposer");
        Intrinsics.checkNotNullParameter(subscribeThreadPresenter, "subscribeThreadPresenter");
        Intrinsics.checkNotNullParameter(threadReputationPresenter, "threadReputationPresenter");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        // checkNotNull below throws when the bundle lacks ARGUMENT_SECTION_REFERRER, so the screen
        // must be opened with that key set.
        Parcelable parcelable = fragment.requireArguments().getParcelable("ARGUMENT_SECTION_REFERRER");
        Intrinsics.checkNotNull(parcelable);
        // The cast assumes the stored Parcelable is an ElbeliaSectionReferrer; any other type
        // fails here with ClassCastException.
        ElbeliaSectionReferrer referrer = (ElbeliaSectionReferrer) parcelable;
        // The referrer read from the fragment arguments is the only constructor input that does
        // not arrive as a parameter.
        return new HotTopicDetailPresenter(sessionService, sessionStorage, localizationProvider, hotTopicService,
                userService, newSchedulerComposer, schedulerComposer, subscribeThreadPresenter, threadReputationPresenter,
                analyticsTracker, referrer, subscribeService, eventEmitter);
    }

    /**
     * Creates a new reputation presenter on every call from the use case and the event emitter.
     * The result is the threadReputationPresenter parameter of the presenter provider above.
     */
    @NotNull
    public final ThreadReputationPresenter provideThreadReputationPresenter(@NotNull ThreadReputationUseCase useCase,
                                                                            @NotNull CommunityEventEmitter eventEmitter) {

        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        return new ThreadReputationPresenter(useCase, eventEmitter);
    }

    /**
     * Works like the reputation provider: it creates a new subscribe presenter on each call, and
     * that presenter is later passed in as subscribeThreadPresenter.
     */
    @NotNull
    public final SubscribeThreadPresenter provideSubscribeThreadPresenter(@NotNull ThreadSubscriber useCase,
                                                                          @NotNull CommunityEventEmitter eventEmitter) {

        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        return new SubscribeThreadPresenter(useCase, eventEmitter);
    }
}
