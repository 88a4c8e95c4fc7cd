/*
 * Runs the social network page's requests through a single Subscription slot: either the list load
 * or one link or unlink change at a time. A change is ignored while any request is still
 * subscribed, shows progress, and on success clears the slot and reloads the list. Any error, or
 * an ActionResponse that is not a success, hides progress and shows a message. Results reach the
 * View only while one is set, and setView(null) unsubscribes whatever is running.
 */
package com.elbelia.forum.feature.socialnetworkssettings;

import com.elbelia.core.data.model.SocialNetworkingService;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;
import rx.Subscription;
import unnamed.ActionResponse;
import unnamed.ApiSubscriber;
import unnamed.DisposableUtils;
import unnamed.SocialLoginStatus;
import unnamed.SocialNetworksSettingsUseCase;

/**
 * Drives the social network settings page (written from SocialNetworksSettingsModule, which builds
 * it from the use case): the account's social logins with each one's linked state, an unlink, and
 * a link with the token of the network's own sign-in. After a change the list is loaded again.
 */
public final class SocialNetworksSettingsPresenter {

    public interface View {
        void showProgress();

        void hideProgress();

        void showSocialLogins(@NotNull List<SocialLoginStatus> socialLogins);

        void showErrorMessage(@NotNull String message);
    }

    @NotNull
    private final SocialNetworksSettingsUseCase useCase;

    @Nullable
    private View view;

    /**
     * Loads and changes share this slot, so each new request can cancel a running one or be
     * blocked by it.
     */
    @Nullable
    private Subscription subscription;

    public SocialNetworksSettingsPresenter(@NotNull SocialNetworksSettingsUseCase useCase) {
        this.useCase = useCase;
    }

    public void setView(@Nullable View view) {
        this.view = view;
        if (view == null) {
            DisposableUtils.unsubscribeAll(subscription);
            subscription = null;
        }
    }

    public void loadSocialLogins() {
        // A new load cancels whatever holds the slot, including a change in progress, whose result
        // and completion then never arrive.
        DisposableUtils.unsubscribeAll(subscription);
        subscription = useCase.fetchUserList().subscribe(new ViewSubscriber<List<SocialLoginStatus>>() {
            @Override
            public void onNext(List<SocialLoginStatus> socialLogins) {
                if (view != null) {
                    view.showSocialLogins(socialLogins);
                }
            }
        });
    }

    /** The use case's unlinkFacebook reaches DELETE v1/user/social_logins/facebook, unlinkGoogle google. */
    public void unlink(@NotNull SocialNetworkingService service) {
        // Any value other than FACEBOOK, not only GOOGLE, takes the Google unlink request.
        change(service == SocialNetworkingService.FACEBOOK ? useCase.unlinkFacebook() : useCase.unlinkGoogle());
    }

    public void linkFacebook(@NotNull String accessToken) {
        change(useCase.loginWithAccessToken(accessToken));
    }

    public void linkGoogle(@NotNull String idToken) {
        change(useCase.loginWithIdToken(idToken));
    }

    /** A refused unlink (an ActionResponse whose result is not "success") shows the result. */
    private void change(Observable<?> request) {
        // A second tap while a load or change is still subscribed does nothing, and no progress is
        // shown for it.
        if (DisposableUtils.isSubscribed(subscription)) {
            return;
        }
        if (view != null) {
            view.showProgress();
        }
        subscription = request.subscribe(new ViewSubscriber<Object>() {
            @Override
            public void onNext(Object result) {
                if (result instanceof ActionResponse && !((ActionResponse) result).isSuccess()) {
                    // The response's result text becomes the error message; the exception passed
                    // along carries no detail, and the list is not reloaded.
                    handleError(String.valueOf(((ActionResponse) result).getResult()), new IllegalStateException());
                    return;
                }
                // The slot is cleared first so that loadSocialLogins does not unsubscribe this
                // subscriber while it is still inside onNext; its onCompleted then hides the
                // progress.
                subscription = null;
                loadSocialLogins();
            }
        });
    }

    /**
     * Completion and failure both hide progress; each request's own onNext decides what a result
     * does. A list load also calls hideProgress on completion, although it never showed progress.
     */
    private abstract class ViewSubscriber<T> extends ApiSubscriber<T> {
        @Override
        public void onCompleted() {
            if (view != null) {
                view.hideProgress();
            }
        }

        @Override
        public void handleError(@NotNull String errorMessage, @NotNull Throwable e) {
            if (view != null) {
                view.hideProgress();
                view.showErrorMessage(errorMessage);
            }
        }
    }
}
