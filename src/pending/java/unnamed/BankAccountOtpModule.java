/*
 * Provider methods for the bank-account OTP screen. provideOtpUseCase builds the
 * BankAccountOtpUseCase from the two services and the fragment. providePresenter wraps whatever
 * OtpConfirmationService it receives in a ConfirmOtpSubscriber with the scheduler composer. The
 * use case needs the fragment because it reads the OTP form from the fragment's arguments when
 * confirming.
 */
package unnamed;

import com.elbelia.forum.feature.bankaccount.otp.BankAccountOtpFragment;
import com.elbelia.forum.feature.otp.ConfirmOtpSubscriber;
import com.elbelia.forum.feature.otp.OtpPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BankAccountOtpModule {

    @NotNull
    public final
    OtpPresenter<ActionResponse, Unit> providePresenter(
            @NotNull OtpConfirmationService<ActionResponse> useCase,
            @NotNull ObservableTransformerProvider schedulerComposer
    ){
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        return new ConfirmOtpSubscriber(useCase, schedulerComposer);
    }

    @NotNull
    public final
    OtpConfirmationService<ActionResponse> provideOtpUseCase(
            @NotNull AuthenticationService authenticationService,
            @NotNull BankAccountService bankAccountService,
            @NotNull BankAccountOtpFragment fragment
    ) {
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        Intrinsics.checkNotNullParameter(bankAccountService, "bankAccountService");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The constructor takes the fragment second, unlike this method's parameter order.
        return new BankAccountOtpUseCase(authenticationService, fragment, bankAccountService);
    }
}
