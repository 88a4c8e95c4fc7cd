/*
 * Wraps BankAccountApi calls for bank account operations: each method unpacks form fields into
 * positional API arguments and attaches an error action with doOnError, so a failure is reported
 * as a side effect while the error still reaches subscribers. Only getBankAccounts changes the
 * payload, mapping it through BankAccountMapper into a list of BankAccount.
 */
package unnamed;

import com.elbelia.core.data.model.form.BankAccountOtpPostForm;
import com.elbelia.core.data.model.form.BankAccountPostForm;
import com.elbelia.forum.model.BankAccount;

import rx.Observable;
import rx.functions.Action1;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class BankAccountService {

    private final BankAccountApi apiService;
    /**
     * A provider rather than one action: get() is called once per method call, so each returned
     * Observable takes whatever action the provider hands out at that moment.
     */
    private final Provider<Action1<Throwable>> errorTransformer;

    @Inject
    public BankAccountService(BankAccountApi apiService,
            Provider<Action1<Throwable>> errorTransformer) {
        this.apiService = apiService;
        this.errorTransformer = errorTransformer;
    }

    public Observable<ActionResponse> submitOtp(BankAccountOtpPostForm oPostform) {
        // The argument order must match the addBankAccount signature; the OTP code and password
        // travel with the account details.
        return apiService.addBankAccount(oPostform.getBankId(), oPostform.getAccountName(), oPostform.getAccountNumber(), oPostform.getOtpCode(), oPostform.getPassword()).doOnError(errorTransformer.get());
    }

    public Observable<BankAccountPermissions> requestOtp() {
        return apiService.getPermissions().doOnError(errorTransformer.get());
    }

    public Observable<ActionResponse> deleteBankAccount(String pincode) {
        return apiService.deleteBankAccount(pincode).doOnError(errorTransformer.get());
    }

    public Observable<ActionResponse> submitOtpForAccount(String pincode,
            BankAccountOtpPostForm postForm) {
        return apiService.updateBankAccount(pincode, postForm.getBankId(), postForm.getAccountName(), postForm.getAccountNumber(), postForm.getOtpCode(), postForm.getPassword()).doOnError(errorTransformer.get());
    }

    public Observable<List<BankAccount>> getBankAccounts() {
        return apiService.get().map(BankAccountMapper::toBankAccounts).doOnError(errorTransformer.get());
    }

    public Observable<ActionResponse> addBankAccount(BankAccountPostForm postForm) {
        // Calls validateBankAccount with the same account fields as submitOtp but without an OTP
        // code.
        return apiService.validateBankAccount(postForm.getBankId(), postForm.getAccountName(), postForm.getAccountNumber(), postForm.getPassword()).doOnError(errorTransformer.get());
    }
}
