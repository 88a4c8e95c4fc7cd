package unnamed;

import com.elbelia.core.enums.ResetPasswordMethod;
import com.elbelia.forum.feature.resetpassword.ResetPasswordOtpFragment;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

/**
 * The reset OTP step's requests (ConfirmOtpPresenter under ResetPasswordOtpFragment), keyed by the
 * verification code of the account lookup that the fragment's arguments hold: a resend asks for a new
 * code the chosen way (v1/user/password/recovery/method) and emits the codes left; a confirmation
 * sends the typed code (v1/user/password/recovery) and emits the verification code of the new
 * password step.
 */
public final class ResetPasswordOtpUseCase implements OtpConfirmationService<VerificationCodeResponse> {
    private final UserRepositoryFacade userService;
    private final ResetPasswordOtpFragment fragment;

    public ResetPasswordOtpUseCase(@NotNull UserRepositoryFacade userService, @NotNull ResetPasswordOtpFragment fragment) {
        this.userService = userService;
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public Observable<Integer> getRemainingAttempts() {
        ResetPasswordMethod method = fragment.getSelectedMethod();
        return RxJavaInterop.toV2Observable(userService.verifyRecoveryMethod(fragment.getVerificationCode(), method))
                .map(RecoveryMethodHolder.RecoveryMethod::getAttemptLeft);
    }

    @Override
    @NotNull
    public Observable<VerificationCodeResponse> confirmOtp(@NotNull String otpCode) {
        return RxJavaInterop.toV2Observable(userService.recoverPassword(fragment.getVerificationCode(), otpCode));
    }
}
