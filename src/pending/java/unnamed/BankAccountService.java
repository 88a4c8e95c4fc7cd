package unnamed;

import com.elbelia.core.data.model.form.BankAccountOtpPostForm;
import com.elbelia.core.data.model.form.BankAccountPostForm;
import com.elbelia.forum.model.BankAccount;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Each method forwards to BankAccountApi and attaches an error callback with doOnError.
 */
public class BankAccountService {

    private final BankAccountApi apiService;
    private final Provider<Consumer<Throwable>> errorTransformer;

    @Inject
    public BankAccountService(BankAccountApi apiService,
            Provider<Consumer<Throwable>> errorTransformer) {
        this.apiService = apiService;
        this.errorTransformer = errorTransformer;
    }

    /**
     * errorTransformer.get() is called on every request, not once at construction.
     */
    public Observable<ActionResponse> submitOtp(BankAccountOtpPostForm oPostform) {
        return apiService.submitOtp(oPostform).doOnError(errorTransformer.get());
    }

    public Observable<OtpResponse> requestOtp() {
        return apiService.requestOtp().doOnError(errorTransformer.get());
    }

    /**
     * The pincode goes to the API unchanged.
     */
    public Observable<ActionResponse> deleteBankAccount(String pincode) {
        return apiService.deleteBankAccount(pincode).doOnError(errorTransformer.get());
    }

    public Observable<ActionResponse> submitOtpForAccount(String pincode,
            BankAccountOtpPostForm postForm) {
        return apiService.submitOtpForAccount(pincode, postForm).doOnError(errorTransformer.get());
    }

    public Observable<List<BankAccount>> getBankAccounts() {
        return apiService.getBankAccounts().doOnError(errorTransformer.get());
    }

    public Observable<ActionResponse> addBankAccount(BankAccountPostForm postForm) {
        return apiService.addBankAccount(postForm).doOnError(errorTransformer.get());
    }
}
