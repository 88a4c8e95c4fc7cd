/*
 * Specializes the OTP presenter for confirmation. A successful response is turned into its
 * verification code for the listener. Error code 1040 is handled here by resetting the view's
 * countdown to zero instead of going to the base error handling.
 */
package unnamed;

import com.elbelia.forum.feature.otp.OtpPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmOtpPresenter extends OtpPresenter<VerificationCodeResponse, String> {

    public ConfirmOtpPresenter(@NotNull OtpConfirmationService<VerificationCodeResponse> useCase,
                               @NotNull SchedulerComposer schedulerComposer) {
        super(useCase, schedulerComposer);
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
    }

    @Override
    @NotNull
    public String toListenerResult(@NotNull VerificationCodeResponse confirmOtpResponse) {
        Intrinsics.checkNotNullParameter(confirmOtpResponse, "confirmOtpResponse");
        String s = confirmOtpResponse.getVerificationCode();
        // A null verification code throws here rather than reaching the listener.
        Intrinsics.checkNotNull(s);
        return s;
    }

    @Override
    public boolean handleCustomError(@NotNull Throwable throwable, @NotNull CustomError customError) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(customError, "customError");
        // Returning true marks the error as consumed; every other code goes to the base handler.
        if (customError.getCode() == 1040) {
            OtpPresenter.OtpView<String> view = this.getView();
            if (view != null) {
                view.showCountdown(0);
            }

            return true;
        } else {
            return super.handleCustomError(throwable, customError);
        }
    }
}
