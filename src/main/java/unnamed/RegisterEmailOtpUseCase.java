package unnamed;

import com.elbelia.core.data.api.UserApi;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

/**
 * The requests of an e-mail registration's code step (SignUpOtpPresenter under
 * RegisterEmailOtpFragment): a code is asked for as for the account's other codes
 * (AuthenticationService.getOtpStatus, emitting the requests left), and the typed code registers the
 * fragment's address with its password (v1/user/email, the change of an address that the account
 * does not have yet).
 */
public final class RegisterEmailOtpUseCase implements OtpConfirmationService<ActionResponse> {
    private final AuthenticationService authenticationService;
    private final UserApi userApi;
    private final RegisterEmailOtpFragment fragment;

    public RegisterEmailOtpUseCase(@NotNull AuthenticationService authenticationService, @NotNull UserApi userApi,
                                   @NotNull RegisterEmailOtpFragment fragment) {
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
        return userApi.changeEmail("", fragment.getEmail(), fragment.getPassword(), otpCode);
    }
}
