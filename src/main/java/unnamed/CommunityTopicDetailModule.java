/*
 * Provides the topic detail screen's database, view-model factory and view-model. provideFactory
 * reads the community id, topic id and commerce flag from the launching intent, resolves two fixed
 * strings and wraps five format strings as functions. It then passes these, together with the
 * injected services, into the factory. provideViewModel hands that factory to a ViewModelProvider
 * scoped to the activity. The intent must carry both ids, because a missing one makes
 * provideFactory throw.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.communitytopicdetail.CommunityTopicDetailActivity;
import com.elbelia.android.communitytopicdetail.CommunityTopicDetailViewModel;
import com.elbelia.android.communitytopicdetail.db.CommunityTopicDetailDatabase;

import androidx.room.Room;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CommunityTopicDetailModule {

    @NotNull
    public final CommunityTopicDetailDatabase provideDatabase(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Each call builds a new Room database object over the file named
        // CommunityTopicDetailDatabase, so two calls give two separate objects.
        return Room.databaseBuilder(context, CommunityTopicDetailDatabase.class, "CommunityTopicDetailDatabase").build();
    }

    @NotNull
    public final CommunityTopicDetailViewModel provideViewModel(@NotNull CommunityTopicDetailActivity activity, @NotNull CommunityTopicDetailViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // ViewModelProvider returns the view-model already stored for this activity if there is
        // one, so the factory is used only on the first request; later requests, including after a
        // configuration change, get the same instance.
        return new ViewModelProvider(activity, factory).get(CommunityTopicDetailViewModel.class);
    }

    @NotNull
    public final CommunityTopicDetailViewModelFactory provideFactory(
        @NotNull CommunityTopicDetailActivity activity,
        @NotNull CommunityTopicDetailDatabase db,
        @NotNull Analytics analytics,
        @NotNull CommunityService communityService,
        @NotNull ForumThreadService forumThreadService,
        @NotNull UserRepositoryFacade userService,
        @NotNull SubscribeService subscribeService,
        @NotNull SessionService sessionService,
        @NotNull SessionStorage sessionStorage,
        @NotNull CoroutineDispatcher defaultDispatcher,
        @NotNull LocaleProvider localizationProvider
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");

        String stringExtra;
        // The community id extra is required: checkNotNull throws if the intent lacks it, before
        // the factory is built.
        Intrinsics.checkNotNull(stringExtra = activity.getIntent().getStringExtra("EXTRA_COMMUNITY_ID"));

        // An intent without this extra means commerce is off.
        boolean booleanExtra = activity.getIntent().getBooleanExtra("EXTRA_IS_COMMERCE_ENABLED", false);

        String stringExtra1;
        // The topic id extra is required in the same way as the community id.
        Intrinsics.checkNotNull(stringExtra1 = activity.getIntent().getStringExtra("EXTRA_TOPIC_ID"));

        String string;
        // Title and label are resolved once here and stay fixed for the factory's lifetime. The
        // formatter functions below instead look up their strings on each call.
        Intrinsics.checkNotNullExpressionValue(string = activity.getString(TopicDetailStrings.title), "getString(...)");

        String label;
        Intrinsics.checkNotNullExpressionValue(label = activity.getString(TopicDetailStrings.label), "getString(...)");

        // Each formatter holds the activity and fills its single argument into its own format
        // string.
        Function1 communityNameFormatter = new CommunityNameFormatter(activity);
        Function1 communityTitleFormatter = new CommunityTitleFormatter(activity);
        Function1 threadTitleLabelFormatter = new ThreadTitleLabelFormatter(activity);
        Function1 threadShareFormatter = new ThreadShareFormatter(activity);
        Function1 userLabelFormatter = new UserLabelFormatter(activity);

        // Argument order must match the factory's constructor. The two ids and the flag sit
        // between analytics and the services, and the two plain strings come before the five
        // formatters.
        return new CommunityTopicDetailViewModelFactory(
            db,
            analytics,
            stringExtra,
            booleanExtra,
            stringExtra1,
            communityService,
            forumThreadService,
            userService,
            subscribeService,
            sessionService,
            sessionStorage,
            string,
            label,
            communityNameFormatter,
            communityTitleFormatter,
            threadTitleLabelFormatter,
            threadShareFormatter,
            userLabelFormatter,
            defaultDispatcher,
            localizationProvider
        );
    }
}
