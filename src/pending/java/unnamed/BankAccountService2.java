/*
 * Contract for bank account operations as RxJava 2 Observables. It covers fetching options and the
 * account list, adding an account, verifying one with a token and OTP form, deleting by token and
 * verifying an OTP alone, plus a synchronous saveBankAccounts that returns nothing.
 */
package unnamed;

import com.elbelia.core.data.model.form.BankAccountOtpPostForm;
import com.elbelia.core.data.model.form.BankAccountPostForm;
import com.elbelia.forum.model.BankAccount;

import io.reactivex.Observable;
import java.util.List;

public interface BankAccountService2 {

    Observable<BankAccountOptions> getBankAccountOptions();

    Observable<ActionResponse> addBankAccount(BankAccountPostForm bankAccountPostForm);
    Observable<ActionResponse> verifyBankAccount(String token, BankAccountOtpPostForm bankAccountVerifyPostForm);
    Observable<ActionResponse> deleteBankAccount(String token);
    Observable<ActionResponse> verifyOtp(BankAccountOtpPostForm bankAccountOtpPostForm);
    Observable<List<BankAccount>> get();
    void saveBankAccounts(List<BankAccount> bankAccounts);
}
