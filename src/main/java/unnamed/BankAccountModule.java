/*
 * Provider methods for the bank account list. One builds a BankAccountListViewModelFactory from a
 * scheduler composer and the bank account service. The other takes that factory and gets the
 * BankAccountListViewModel scoped to the fragment. Each Kotlin null check throws on a null
 * argument before anything is built.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.feature.bankaccount.list.BankAccountListFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccountModule {
    @NotNull
    public final BankAccountListViewModel provideBankAccountListViewModel(@NotNull BankAccountListFragment fragment, @NotNull BankAccountListViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // ViewModelProvider scoped to the fragment returns the same BankAccountListViewModel while the
        // fragment lives. factory is used only when none exists yet.
        return new ViewModelProvider(fragment, factory).get(BankAccountListViewModel.class);
    }

    @NotNull
    public final BankAccountListViewModelFactory provideBankAccountListViewModelFactory(@NotNull ObservableTransformerProvider schedulerComposer, @NotNull BankAccountService bankAccountService) {
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(bankAccountService, "bankAccountService");
        return new BankAccountListViewModelFactory(schedulerComposer, bankAccountService);
    }
}
