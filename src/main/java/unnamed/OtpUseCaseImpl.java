/*
 * Confirms one-time passwords by delegating to an AuthenticationService. getRemainingAttempts
 * turns each status emission from getOtpStatus into its attempt count through the shared
 * ToIntegerMapper. confirmOtp passes the code straight to verifySignUpWithOtp. Both methods throw
 * if the service returns null instead of an Observable.
 */
package unnamed;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class OtpUseCaseImpl implements OtpConfirmationService<ActionResponse> {
    final AuthenticationService authenticationService;

    OtpUseCaseImpl(AuthenticationService authenticationService) {
        this.authenticationService = authenticationService;
    }

    /**
     * Applies the given mapper to one emitted value and casts the result to Integer; the map
     * lambda below calls it.
     */
    private static final Integer getRemainingAttempts$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Integer) function1.invoke(obj);
    }

    @Override
    @NotNull
    public Observable<Integer> getRemainingAttempts() {
        Observable<RecoveryMethodHolder> remainingAttempts = authenticationService.getOtpStatus();
        Function1<RecoveryMethodHolder, Integer> function1 = ToIntegerMapper.INSTANCE;
        // The mapping runs once per emission, so a status stream that emits three times yields
        // three counts.
        Observable<Integer> mapped = remainingAttempts.map(value -> {
            return getRemainingAttempts$lambda$0(function1, value);
        });
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public Observable<? extends ActionResponse> confirmOtp(@NotNull String otpCode) {
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Observable<ActionResponse> verifySignUpWithOtp = authenticationService.verifySignUpWithOtp(otpCode);
        Intrinsics.checkNotNullExpressionValue(verifySignUpWithOtp, "verifySignUpWithOtp(...)");
        return verifySignUpWithOtp;
    }
}
