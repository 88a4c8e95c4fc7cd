package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.model.User;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Builds only JoinRequestViewModel (MembershipModule.provideMembershipViewModelFactory), over one
 * community and the approval and rejection messages that the membership screen gives.
 */
public final class JoinRequestViewModelFactory implements ViewModelProvider.Factory {
    private final String communityId;
    private final CommunityService communityService;
    private final SessionStorage sessionStorage;
    private final CoroutineDispatcher dispatcher;
    private final Function1<User, String> successAcceptJoinRequestMessage;
    private final Function1<User, String> successRejectJoinRequestMessage;

    public JoinRequestViewModelFactory(@NotNull String communityId, @NotNull CommunityService communityService,
            @NotNull SessionStorage sessionStorage, @NotNull CoroutineDispatcher dispatcher,
            @NotNull Function1<User, String> successAcceptJoinRequestMessage,
            @NotNull Function1<User, String> successRejectJoinRequestMessage) {
        this.communityId = communityId;
        this.communityService = communityService;
        this.sessionStorage = sessionStorage;
        this.dispatcher = dispatcher;
        this.successAcceptJoinRequestMessage = successAcceptJoinRequestMessage;
        this.successRejectJoinRequestMessage = successRejectJoinRequestMessage;
    }

    @Override
    @NotNull
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(JoinRequestViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new JoinRequestViewModel(communityId, communityService, sessionStorage, dispatcher,
                successAcceptJoinRequestMessage, successRejectJoinRequestMessage);
    }
}
