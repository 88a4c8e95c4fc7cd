/*
 * Builds the title and view model of the bank account form from the fragment's arguments. A
 * BankAccount parcelable under "ARGUMENT_BANK_ACCOUNT" selects the edit title and seeds the
 * factory with that account's id, bank, holder name and number. Without it, the add title is used
 * and the factory gets no id or prefilled fields. createViewModel then passes the factory to a
 * ViewModelProvider scoped to the fragment, so the factory from createViewModelFactory is the
 * expected input.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.R;
import com.elbelia.forum.feature.bankaccount.form.BankAccountFormFragment;
import com.elbelia.forum.model.Bank;
import com.elbelia.forum.model.BankAccount;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccountFormHelper {

    @NotNull
    public final String getTitle(@NotNull BankAccountFormFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        String title;
        // requireArguments throws if the fragment has no arguments bundle at all, while a bundle
        // without the key yields null and selects the add title.
        if ((BankAccount)fragment.requireArguments().getParcelable("ARGUMENT_BANK_ACCOUNT") != null) {
            title = fragment.getString(R.string.bankaccount_edit);
            Intrinsics.checkNotNull(title);
            return title;
        } else {
            title = fragment.getString(R.string.bankaccount_add);
            Intrinsics.checkNotNull(title);
            return title;
        }
    }

    @NotNull
    public final BankAccountViewModel createViewModel(@NotNull BankAccountFormFragment fragment, @NotNull BankAccountViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // ViewModelProvider returns the instance already held in the fragment's store when there
        // is one, so the factory only takes effect on first creation, and the form's state
        // survives configuration changes.
        return new ViewModelProvider(fragment, factory).get(BankAccountViewModel.class);
    }

    @NotNull
    public final BankAccountViewModelFactory createViewModelFactory(@NotNull BankAccountFormFragment fragment, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull BankAccountService bankAccountService, @NotNull SessionService sessionService) {
        BankAccountViewModelFactory factory;
        String id;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(bankAccountService, "bankAccountService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // Same key that getTitle reads, so the title and the factory's seeded fields always agree
        // on edit versus add.
        BankAccount bankAccount = (BankAccount)fragment.requireArguments().getParcelable("ARGUMENT_BANK_ACCOUNT");

        if (bankAccount != null) {
            id = bankAccount.getId();
            Bank bank = bankAccount.getBank();
            String holderName = bankAccount.getHolderName();
            String number = bankAccount.getNumber();
            factory = new BankAccountViewModelFactory(schedulerComposer, bankAccountService, sessionService, id, bank, holderName, number, null);
        } else {
            id = null;

            if (bankAccount != null) {
                id = bankAccount.getId();
            }

            // Add case: no account id, bank, holder name or number is passed, so the view model
            // starts with an empty form. The last argument is null in both branches.
            factory = new BankAccountViewModelFactory(schedulerComposer, bankAccountService, sessionService, id, (Bank)null, (String)null, (String)null, null);
        }

        return factory;
    }
}
