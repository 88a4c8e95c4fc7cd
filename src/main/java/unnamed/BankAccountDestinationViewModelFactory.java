/*
 * Turns a class request from the ViewModel machinery into a BankAccountDestinationViewModel built
 * from the composer and service given to the constructor. Every successful create call makes a new
 * view model, and all of them share those two dependencies.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

/**
 * ViewModel factory of DestinationListFragment (BankAccountDestinationModule): builds only
 * BankAccountDestinationViewModel.
 */
public final class BankAccountDestinationViewModelFactory implements ViewModelProvider.Factory {
    private final ObservableTransformerProvider schedulerComposer;
    private final BankAccountService bankAccountService;

    public BankAccountDestinationViewModelFactory(@NotNull ObservableTransformerProvider schedulerComposer,
            @NotNull BankAccountService bankAccountService) {
        this.schedulerComposer = schedulerComposer;
        this.bankAccountService = bankAccountService;
    }

    @Override
    @NotNull
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        // isAssignableFrom is true for the class itself and for each of its supertypes. So
        // create(ViewModel.class) and create(BankAccountListViewModel.class) also return a
        // BankAccountDestinationViewModel, and the unchecked cast holds in each case.
        if (modelClass.isAssignableFrom(BankAccountDestinationViewModel.class)) {
            return (T) new BankAccountDestinationViewModel(schedulerComposer, bankAccountService);
        }
        // A request for any unrelated class, such as a sibling ViewModel, fails here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
