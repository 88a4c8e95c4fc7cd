/*
 * Keeps one Subscription per request type; each request is routed through the provider's
 * transformer. Results only reach observers through LiveData. The list state is held in plain
 * values, while progress, retry and message emit each value as a new Event. Both subscribers pass
 * the view model to CustomErrorSubscriber as the error handler. Failures are reported through
 * their own onError, which is why handleError is left empty. clear ends both requests without
 * resetting any of the LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elbelia.forum.model.BankAccount;

import java.util.List;

import rx.Subscription;

/**
 * The user's bank accounts for BankAccountListFragment (built by BankAccountListViewModelFactory): loads
 * them from BankAccountService, shows the empty state when there are none (its own add button
 * stands there, so the add menu item shows only beside a list), and deletes one, after which the
 * fragment reloads the list (retry). Failures go out as messages. BankAccountDestinationViewModel
 * is the same list under the names the payout destinations' screen calls.
 */
public class BankAccountListViewModel extends ViewModel implements ErrorHandler {
    private final ObservableTransformerProvider schedulerComposer;
    private final BankAccountService bankAccountService;

    private final MutableLiveData<List<BankAccount>> bankAccounts = new MutableLiveData<>();
    /**
     * Protected so the subclass can set the flag back to false after cancelling a load, since
     * clear leaves it untouched.
     */
    protected final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> emptyState = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> addVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Event<Boolean>> progress = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> retry = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> message = new MutableLiveData<>();

    private Subscription loadSubscription;
    private Subscription deleteSubscription;
    /**
     * Becomes true on the first delivered list and is never set back to false in this class.
     */
    private boolean loaded;

    public BankAccountListViewModel(ObservableTransformerProvider schedulerComposer, BankAccountService bankAccountService) {
        this.schedulerComposer = schedulerComposer;
        this.bankAccountService = bankAccountService;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        // While a load is still subscribed, another call returns at once, and refreshing stays
        // true from the first call.
        if (DisposableUtils.isSubscribed(loadSubscription)) {
            return;
        }
        // LiveData.setValue must run on the main thread, so load is expected to be called there.
        refreshing.setValue(true);
        loadSubscription = bankAccountService.getBankAccounts()
                .compose(schedulerComposer.<List<BankAccount>>getTransformer())
                .subscribe(new CustomErrorSubscriber<List<BankAccount>>(this) {
                    @Override
                    public void onNext(List<BankAccount> accounts) {
                        loaded = true;
                        bankAccounts.setValue(accounts);
                        // emptyState and addVisible are always opposites after a load: 0 accounts
                        // give true and false, and 3 accounts give false and true.
                        emptyState.setValue(accounts.isEmpty());
                        addVisible.setValue(!accounts.isEmpty());
                    }

                    @Override
                    public void onCompleted() {
                        // The spinner stops on completion, not when the list arrives, so a stream
                        // that emits but never completes keeps refreshing true.
                        refreshing.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e, CustomError error) {
                        // On failure the previous list, emptyState and addVisible keep their
                        // values; only the spinner stops and the message is posted.
                        refreshing.setValue(false);
                        message.setValue(new Event<>(error.getMessage()));
                    }
                });
    }

    public void delete(String bankAccountId) {
        // Only one delete can run at a time; a second id sent while one is in flight is dropped.
        if (DisposableUtils.isSubscribed(deleteSubscription)) {
            return;
        }
        progress.setValue(new Event<>(true));
        deleteSubscription = bankAccountService.deleteBankAccount(bankAccountId)
                .compose(schedulerComposer.<ActionResponse>getTransformer())
                .subscribe(new CustomErrorSubscriber<ActionResponse>(this) {
                    @Override
                    public void onNext(ActionResponse response) {
                    }

                    @Override
                    public void onCompleted() {
                        progress.setValue(new Event<>(false));
                        // retry fires only after progress has been set to false, and only on
                        // success.
                        retry.setValue(new Event<>(true));
                    }

                    @Override
                    public void onError(Throwable e, CustomError error) {
                        progress.setValue(new Event<>(false));
                        message.setValue(new Event<>(error.getMessage()));
                    }
                });
    }

    /** Ends the requests in flight (the fragment's view goes away). */
    public void clear() {
        // Neither subscription is cleared to null here.
        DisposableUtils.unsubscribeAll(loadSubscription, deleteSubscription);
    }

    public LiveData<List<BankAccount>> getBankAccounts() {
        return bankAccounts;
    }

    public LiveData<Boolean> refreshing() {
        return refreshing;
    }

    public LiveData<Boolean> emptyState() {
        return emptyState;
    }

    public LiveData<Boolean> addVisible() {
        return addVisible;
    }

    public LiveData<Event<Boolean>> progress() {
        return progress;
    }

    public LiveData<Event<Boolean>> retry() {
        return retry;
    }

    public LiveData<Event<String>> message() {
        return message;
    }

    /** Each request's subscriber already posts its failure as a message. */
    @Override
    public void handleError(Throwable error, CustomError customError) {
    }
}
