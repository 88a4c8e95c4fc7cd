/*
 * Implements the OTP confirmation service for bank-account changes. getRemainingAttempts asks the
 * authentication service to request an OTP for the BANK_ACCOUNT action and maps the reply to the
 * attempts left. confirmOtp reads the pending bank form and an optional account id from the
 * fragment's arguments, adds the entered code and submits it. ARGUMENT_BANK_POST_FORM must already
 * be in the fragment's arguments before confirmOtp is called. The bank service returns RxJava 1
 * observables, which RxJavaInterop converts to RxJava 2.
 */
package unnamed;

import android.os.Bundle;

import com.elbelia.core.data.model.form.BankAccountOtpPostForm;
import com.elbelia.core.data.model.form.BankAccountPostForm;
import com.elbelia.core.enums.OtpAction;
import com.elbelia.forum.feature.bankaccount.otp.BankAccountOtpFragment;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class BankAccountOtpUseCase implements OtpConfirmationService<ActionResponse> {
    final AuthenticationService authenticationService;
    final BankAccountOtpFragment fragment;
    final BankAccountService bankAccountService;

    BankAccountOtpUseCase(AuthenticationService authenticationService, BankAccountOtpFragment fragment, BankAccountService bankAccountService) {
        this.authenticationService = authenticationService;
        this.fragment = fragment;
        this.bankAccountService = bankAccountService;
    }

    /**
     * Unwraps the Kotlin function so a plain lambda can be passed to map; the cast assumes the
     * function yields an Integer.
     */
    private static final
    Integer mapToInteger(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Integer)function.invoke(p0);
    }

    @Override
    @NotNull
    public
    Observable<Integer> getRemainingAttempts() {
        Observable<RecoveryMethodHolder> recoveryMethods = authenticationService.requestOtp(
                new DisplayModel.Builder(OtpAction.BANK_ACCOUNT).build());
        Function1 function = RemainingAttemptsMapper.INSTANCE;
        Observable mapped = recoveryMethods.map((r) -> mapToInteger(function, r));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public
    Observable<? extends ActionResponse> confirmOtp(@NotNull String otpCode) {
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Bundle bundle = fragment.requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments(...)");
        // requireArguments throws when the fragment has no arguments, so this only works once the
        // fragment was created with them.
        BankAccountOtpPostForm form = new BankAccountOtpPostForm.BankAccountOtpPostFormBuilder((BankAccountPostForm)bundle.getParcelable("ARGUMENT_BANK_POST_FORM")).setOtpCode(otpCode).build();
        String bankAccountId = bundle.getString("ARGUMENT_BANK_ACCOUNT_ID");
        Observable<ActionResponse> otpObservable;
        // Without an account id the form goes to submitOtp; with one, submitOtpForAccount receives
        // the id together with the form.
        if(bankAccountId == null) {
            otpObservable = hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(bankAccountService.submitOtp(form));
            Intrinsics.checkNotNull(otpObservable);
        } else {
            otpObservable = hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(bankAccountService.submitOtpForAccount(bankAccountId,
                    form));
            Intrinsics.checkNotNull(otpObservable);
        }

        return otpObservable;
    }
}
