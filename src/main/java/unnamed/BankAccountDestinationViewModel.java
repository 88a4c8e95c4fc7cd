package unnamed;

import androidx.lifecycle.LiveData;

/**
 * The user's bank accounts as payout destinations, for DestinationListFragment (built by
 * BankAccountDestinationViewModelFactory): BankAccountListViewModel's list (the empty state when there
 * are none, the add menu item only beside a list, a failure as a message) under the names that the
 * fragment and its binding call.
 */
public final class BankAccountDestinationViewModel extends BankAccountListViewModel {

    public BankAccountDestinationViewModel(ObservableTransformerProvider schedulerComposer,
            BankAccountService bankAccountService) {
        super(schedulerComposer, bankAccountService);
    }

    public void loadBankAccounts() {
        load();
    }

    /** The list's pull to refresh. */
    public void refresh() {
        load();
    }

    /** Ends the load in flight (the fragment's view goes away). */
    public void cancelLoading() {
        clear();
        refreshing.setValue(false);
    }

    public LiveData<Boolean> getLoading() {
        return refreshing();
    }

    public LiveData<Boolean> getEmptyState() {
        return emptyState();
    }

    public LiveData<Boolean> getAddMenuVisible() {
        return addVisible();
    }

    public LiveData<Event<String>> getMessage() {
        return message();
    }
}
