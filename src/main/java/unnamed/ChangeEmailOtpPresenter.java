package unnamed;

import com.elbelia.forum.feature.otp.OtpPresenter;

import org.jetbrains.annotations.NotNull;

/** The other version's e-mail change code step: the confirmed answer itself is the listener result. */
public final class ChangeEmailOtpPresenter extends OtpPresenter<ActionResponse, OtpResult> {

    public ChangeEmailOtpPresenter(@NotNull OtpConfirmationService<ActionResponse> useCase,
                                   @NotNull SchedulerComposer schedulerComposer) {
        super(useCase, schedulerComposer);
    }

    @Override
    @NotNull
    public OtpResult toListenerResult(@NotNull ActionResponse confirmOtpResponse) {
        return confirmOtpResponse;
    }
}
