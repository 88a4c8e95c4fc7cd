/*
 * Creates MembershipViewModel instances for the androidx ViewModelProvider, passing each one the
 * community id, optional category, community service, user facade and coroutine dispatcher
 * captured at construction. Every call to create builds a fresh view model, but all of them share
 * these same five objects. Requests for a class that cannot hold a MembershipViewModel end in
 * IllegalArgumentException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The constructor checks every field except category for null; category may stay null and
     * reaches the view model that way.
     */
    @NotNull
    private final String communityId;
    @Nullable
    private final Category category;
    @NotNull
    private final CommunityService communityService;
    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final CoroutineDispatcher dispatcher;

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom passes when modelClass is MembershipViewModel or any of its supertypes,
        // ViewModel included, so the unchecked cast to T below cannot fail.
        if (modelClass.isAssignableFrom(MembershipViewModel.class)) {
            return  (T) (new MembershipViewModel(this.communityId, this.category, this.communityService, this.userService, this.dispatcher));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public CommunityViewModelFactory(@NotNull String communityId, @Nullable Category category, @NotNull CommunityService communityService, @NotNull UserRepositoryFacade userService, @NotNull CoroutineDispatcher dispatcher) {
        super();
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.communityId = communityId;
        this.category = category;
        this.communityService = communityService;
        this.userService = userService;
        this.dispatcher = dispatcher;
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // Uses the interface default, so any CreationExtras supplied are not read here.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
