/*
 * Builds the onboarding view models from dependencies handed in once, at construction. The
 * constructor throws on any null dependency. create builds a new CategorySelectionPresenter on
 * each call, passing it the stored channel service, user service, dispatcher and section referrer.
 * Any class the presenter cannot be assigned to is refused with an IllegalArgumentException. The
 * overload that takes CreationExtras defers to the interface's default implementation.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.elbelia.android.core.analytics.ElbeliaOnboardingCategorySectionReferrer;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    private final ChannelService channelService;
    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final ElbeliaAnalyticsTracker analytics;
    @NotNull
    private final CoroutineDispatcher dispatcher;
    @NotNull
    private final ElbeliaOnboardingCategorySectionReferrer sectionReferrer;


    public OnboardingViewModelFactory(@NotNull ChannelService channelService, @NotNull UserRepositoryFacade userService, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull CoroutineDispatcher dispatcher, @NotNull ElbeliaOnboardingCategorySectionReferrer sectionReferrer) {
        Intrinsics.checkNotNullParameter(channelService, "channelService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
        this.channelService = channelService;
        this.userService = userService;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
        this.sectionReferrer = sectionReferrer;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom lets a request for CategorySelectionPresenter itself, or for any of its
        // supertypes such as ViewModel, receive the presenter. A request for an unrelated view
        // model class falls through to the throw.
        if (modelClass.isAssignableFrom(CategorySelectionPresenter.class)) {
            return (T) new CategorySelectionPresenter(this.channelService, this.userService, this.dispatcher, this.sectionReferrer);
        }
        throw new IllegalArgumentException("Unknown ViewModel " + modelClass);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
