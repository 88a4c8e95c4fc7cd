/*
 * Builds the objects a moderation-log screen needs from its activity and fragment. The community
 * id and moderator list come from the activity's intent extras and feed the view-model factory.
 * ViewModelProvider then uses that factory to get a view model scoped to the fragment. The
 * presenter instead reads the community id and name from the fragment's arguments. Every extra or
 * argument read here must be present, otherwise the not-null check throws before anything is
 * built.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogActivity;
import com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogFragment;
import com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogViewModel;
import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModerationLogModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final ModerationLogPresenter providePresenter(
            @NotNull ModerationLogFragment fragment,
            @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // Arguments are read with requireArguments, so a fragment created without an argument
        // bundle throws here, as does a bundle missing either key.
        String string = fragment.requireArguments().getString("ARGUMENT_COMMUNITY_ID");
        Intrinsics.checkNotNull(string);
        String string2 = fragment.requireArguments().getString("ARGUMENT_COMMUNITY_NAME");
        Intrinsics.checkNotNull(string2);
        return new ModerationLogPresenter(fragment, analytics, sessionService, string, string2);
    }

    @Named("communityId")
    @NotNull
    public final String provideCommunityId(@NotNull ModerationLogActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Intent extras use different keys (EXTRA_...) from the fragment arguments (ARGUMENT_...),
        // so this community id is looked up independently of the one the presenter gets.
        String stringExtra = activity.getIntent().getStringExtra("EXTRA_COMMUNITY_ID");
        Intrinsics.checkNotNull(stringExtra);
        return stringExtra;
    }

    @NotNull
    public final List<User> provideModerators(@NotNull ModerationLogActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The list is returned as received from the intent; the element type is not checked at
        // this point.
        ArrayList parcelableArrayListExtra = activity.getIntent().getParcelableArrayListExtra("EXTRA_MODERATORS");
        Intrinsics.checkNotNull(parcelableArrayListExtra);
        return parcelableArrayListExtra;
    }

    @NotNull
    public final ModerationLogViewModel provideViewModel(
            @NotNull ModerationLogFragment fragment,
            @NotNull ModeratorLogViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // ViewModelProvider returns the instance already stored for this fragment if one exists
        // and calls the factory only when none does, so the factory's inputs matter only for the
        // first creation.
        return new ViewModelProvider(fragment, factory).get(ModerationLogViewModel.class);
    }

    @NotNull
    public final ModeratorLogViewModelFactory provideViewModelFactory(
            @Named("communityId") @NotNull String communityId,
            @NotNull List<User> moderators,
            @NotNull CommunityService communityService,
            @NotNull SessionStorage sessionStorage,
            @NotNull CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(moderators, "moderators");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // The communityId passed here is the value from provideCommunityId, matched through the
        // same @Named("communityId") qualifier.
        return new ModeratorLogViewModelFactory(communityId, moderators, communityService, sessionStorage, dispatcher);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor lets the static Companion field reach
         * the private one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
