package unnamed;

import com.elbelia.forum.feature.otp.OtpPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * The sign-up OTP presenter: a confirmed code only closes the step, so the listener result carries
 * nothing.
 */
public final class SignUpOtpPresenter extends OtpPresenter<ActionResponse, Unit> {

    public SignUpOtpPresenter(@NotNull OtpConfirmationService<ActionResponse> useCase,
                              @NotNull SchedulerComposer schedulerComposer) {
        super(useCase, schedulerComposer);
    }

    @Override
    @NotNull
    public Unit toListenerResult(@NotNull ActionResponse confirmOtpResponse) {
        Intrinsics.checkNotNullParameter(confirmOtpResponse, "confirmOtpResponse");
        return Unit.INSTANCE;
    }
}
