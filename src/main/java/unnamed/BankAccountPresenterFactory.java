/*
 * Supplies a BankAccountViewModel on each get call by taking a form fragment and a view-model
 * factory from their providers and passing both to the helper module's createViewModel. The static
 * create builds the factory, and the static provideBankAccount lets a caller get the value without
 * an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elbelia.forum.feature.bankaccount.form.BankAccountFormFragment;

public final class BankAccountPresenterFactory implements Factory<BankAccountViewModel> {
    private final BankAccountFormHelper module;
    private final Provider<BankAccountFormFragment> formProvider;
    private final Provider<BankAccountViewModelFactory> presenterProvider;

    public BankAccountPresenterFactory(BankAccountFormHelper module, Provider<BankAccountFormFragment> formProvider, Provider<BankAccountViewModelFactory> presenterProvider) {
        this.module = module;
        this.formProvider = formProvider;
        this.presenterProvider = presenterProvider;
    }

    public static BankAccountPresenterFactory create(BankAccountFormHelper module, Provider<BankAccountFormFragment> formProvider, Provider<BankAccountViewModelFactory> presenterProvider) {
        return new BankAccountPresenterFactory(module, formProvider, presenterProvider);
    }

    /**
     * A null from createViewModel is stopped here by Preconditions.checkNotNull, which throws
     * NullPointerException, so a null never reaches the code that asked for the view model.
     */
    public static BankAccountViewModel provideBankAccount(BankAccountFormHelper module, BankAccountFormFragment form, BankAccountViewModelFactory presenter) {
        return Preconditions.checkNotNull(module.createViewModel(form, presenter));
    }

    @Override
    public BankAccountViewModel get() {
        return provideBankAccount(module, formProvider.get(), presenterProvider.get());
    }
}
