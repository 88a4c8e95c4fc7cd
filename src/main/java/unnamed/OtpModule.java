/*
 * Builds the objects for the sign-up one-time-password flow: a sign-up presenter bound to its
 * fragment, an OTP presenter, and the use case that presenter runs. createOtpUseCase wraps an
 * AuthenticationService in OtpUseCaseImpl, and that result fits the useCase parameter of
 * createOtpPresenter. Every factory method checks each of its arguments for null and throws before
 * it constructs anything.
 */
package unnamed;

import com.elbelia.forum.feature.otp.OtpPresenter;
import com.elbelia.forum.feature.signup.SignUpOtpFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OtpModule {

    @NotNull
    public final SignUpPresenter createSignUpPresenter(
            @NotNull SignUpOtpFragment fragment,
            @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        return new SignUpPresenter(fragment, analytics, sessionService);
    }

    @NotNull
    public final OtpPresenter<ActionResponse, Unit> createOtpPresenter(
            @NotNull OtpConfirmationService<ActionResponse> useCase,
            @NotNull SchedulerComposer schedulerComposer) {
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        // Returns the concrete SignUpOtpPresenter under the generic OtpPresenter type, with
        // ActionResponse as the confirmation result and Unit as the second type argument.
        return new SignUpOtpPresenter(useCase, schedulerComposer);
    }

    @NotNull
    public final OtpConfirmationService<ActionResponse> createOtpUseCase(
            @NotNull AuthenticationService authenticationService) {
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        return new OtpUseCaseImpl(authenticationService);
    }
}
