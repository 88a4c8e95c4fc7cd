package unnamed;

import com.elbelia.core.data.api.UserApi;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

/**
 * The requests of the other version's e-mail change code step (ChangeEmailOtpFragments), as
 * RegisterEmailOtpUseCase does them for a new address: a code is asked for as for the account's
 * other codes, and the typed code changes the fragment's current address to its new one
 * (v1/user/email with the old address).
 */
public final class ChangeEmailOtpUseCase implements OtpConfirmationService<ActionResponse> {
    private final AuthenticationService authenticationService;
    private final UserApi userApi;
    private final ChangeEmailOtpFragments fragment;

    public ChangeEmailOtpUseCase(@NotNull AuthenticationService authenticationService, @NotNull UserApi userApi,
                                 @NotNull ChangeEmailOtpFragments fragment) {
        this.authenticationService = authenticationService;
        this.userApi = userApi;
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public Observable<Integer> getRemainingAttempts() {
        return authenticationService.getOtpStatus().map(RecoveryMethodHolder::getRemainingAttempts);
    }

    @Override
    @NotNull
    public Observable<ActionResponse> confirmOtp(@NotNull String otpCode) {
        return userApi.changeEmail(fragment.getCurrentEmail(), fragment.getNewEmail(), fragment.getPassword(), otpCode);
    }
}
