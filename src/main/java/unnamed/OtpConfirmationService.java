/*
 * Contract for confirming a one-time code, with a caller-chosen response type.
 */
package unnamed;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

public interface OtpConfirmationService<TConfirmOtpResponse> {
    @NotNull
    Observable<Integer> getRemainingAttempts();

    @NotNull
    Observable<? extends TConfirmOtpResponse> confirmOtp(@NotNull String otpCode);
}
