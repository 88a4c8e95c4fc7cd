/*
 * Declares a Dagger Android injector for BankAccountFormFragment and the nested factory type that
 * creates instances of it.
 */
package unnamed;

import com.elbelia.forum.feature.bankaccount.form.BankAccountFormFragment;

import dagger.android.AndroidInjector;

public interface BankAccountFormSubcomponent extends AndroidInjector<BankAccountFormFragment> {
    interface Factory extends AndroidInjector.Factory<BankAccountFormFragment> {
    }
}
