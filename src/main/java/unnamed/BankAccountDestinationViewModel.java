package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elbelia.forum.model.BankAccount;

import java.util.List;

import rx.Subscription;

/**
 * The user's bank accounts as payout destinations, for DestinationListFragment (built by
 * BankAccountDestinationViewModelFactory): loads them from BankAccountService, shows the empty state
 * when there are none (its add button stands there, so the add menu item shows only beside a list);
 * a failure goes out as a message.
 */
public final class BankAccountDestinationViewModel extends ViewModel implements ErrorHandler {
    private final ObservableTransformerProvider schedulerComposer;
    private final BankAccountService bankAccountService;

    private final MutableLiveData<List<BankAccount>> bankAccounts = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> emptyState = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> addMenuVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Event<String>> message = new MutableLiveData<>();

    private Subscription loadSubscription;
    private boolean loaded;

    public BankAccountDestinationViewModel(ObservableTransformerProvider schedulerComposer,
            BankAccountService bankAccountService) {
        this.schedulerComposer = schedulerComposer;
        this.bankAccountService = bankAccountService;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadBankAccounts() {
        if (DisposableUtils.isSubscribed(loadSubscription)) {
            return;
        }
        loading.setValue(true);
        loadSubscription = bankAccountService.getBankAccounts()
                .compose(schedulerComposer.<List<BankAccount>>getTransformer())
                .subscribe(new Subscriber3<List<BankAccount>>(this) {
                    @Override
                    public void onNext(List<BankAccount> accounts) {
                        loaded = true;
                        bankAccounts.setValue(accounts);
                        emptyState.setValue(accounts.isEmpty());
                        addMenuVisible.setValue(!accounts.isEmpty());
                    }

                    @Override
                    public void onCompleted() {
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e, CustomError error) {
                        loading.setValue(false);
                        message.setValue(new Event<>(error.getMessage()));
                    }
                });
    }

    /** The list's pull to refresh. */
    public void refresh() {
        loadBankAccounts();
    }

    /** Ends the load in flight (the fragment's view goes away). */
    public void cancelLoading() {
        DisposableUtils.unsubscribeAll(loadSubscription);
        loading.setValue(false);
    }

    public LiveData<List<BankAccount>> getBankAccounts() {
        return bankAccounts;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    public LiveData<Boolean> getAddMenuVisible() {
        return addMenuVisible;
    }

    public LiveData<Event<String>> getMessage() {
        return message;
    }

    /** The load's subscriber already posts its failure as a message. */
    @Override
    public void handleError(Throwable error, CustomError customError) {
    }
}
