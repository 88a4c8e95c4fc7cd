/*
 * Loads the bank list from BankService, caches it in memory and publishes it through LiveData for
 * the list, the loading flag, the empty flag and one-shot error events. loadBanks runs at most one
 * subscription at a time. It turns the service's map into a list, applies the injected scheduler
 * transformer, and lets the results replace the cache. filterBanks works only on that cache, so it
 * shows nothing until a load has delivered data. Every LiveData write uses setValue, which must
 * run on the main thread, so the transformer has to deliver results there.
 */
package unnamed;

import rx.Subscription;

import kotlin.text.StringsKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elbelia.forum.model.Bank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import rx.Subscriber;
import kotlin.jvm.internal.Intrinsics;

/**
 * The object that is responsible for providing and managing the banks data.
 */
public final class BankListViewModel extends ViewModel implements ErrorHandler {

    /**
     * Cached result of the latest emission. filterBanks reads from it, and banksState is set to
     * this same list object.
     */
    @NotNull
    private final List<Bank> banks = new ArrayList<>();

    @NotNull
    private final BankService bankService;

    @NotNull
    private final MutableLiveData<List<Bank>> banksState = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Boolean> emptyState = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Event<String>> errorState = new MutableLiveData<>();

    private boolean isLoading;
    @Nullable
    private Subscription loadingSubscription;

    @NotNull
    private final ObservableTransformerProvider schedulerComposer;

    public BankListViewModel(@NotNull ObservableTransformerProvider schedulerComposer,
                             @NotNull BankService bankService) {
        this.schedulerComposer = schedulerComposer;
        this.bankService = bankService;
    }

    @Override
    public void handleError(@Nullable Throwable throwable, @Nullable CustomError customError) {

    }

    /**
     * Unsubscribes any running load and turns off the loading indicator. The cached banks and the
     * other states keep their values.
     */
    public void cancelLoading() {
        DisposableUtils.unsubscribeAll(loadingSubscription);
        loadingState.setValue(false);
    }

    @NotNull
    public LiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    @NotNull
    public LiveData<Event<String>> getErrorState() {
        return errorState;
    }

    public boolean isLoading() {
        return isLoading;
    }

    @NotNull
    public LiveData<List<Bank>> getBanksState() {
        return banksState;
    }

    @NotNull
    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public void loadBanks() {
        // Returns early while an earlier load's subscription is still active, so repeated calls
        // never start parallel requests.
        if (DisposableUtils.isSubscribed(loadingSubscription)) {
            return;
        }

        loadingState.setValue(true);
        isLoading = true;
        // The service map becomes a list of values, then goes through the scheduler transformer to
        // the subscriber. Clearing loadingSubscription once the stream terminates lets the guard
        // above pass on the next call.
        loadingSubscription = bankService.getBanks()
                .map(BankValuesMapper.INSTANCE::invoke)
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate(() -> loadingSubscription = null)
                .subscribe(new CustomErrorSubscriber<List<? extends Bank>>(this) {
                    @Override
                    public void onNext(@NotNull List<? extends Bank> newBanks) {
                        // Replaces rather than appends, so each emission fully defines the cache.
                        // emptyState updates at once, while banksState waits for completion.
                        banks.clear();
                        banks.addAll(newBanks);
                        emptyState.setValue(isBanksEmpty());
                    }

                    @Override
                    public void onCompleted() {
                        // Publishes the cache object itself, so observers hold the same list that
                        // later onNext calls clear and refill.
                        banksState.setValue(banks);
                        loadingState.setValue(false);
                        emptyState.setValue(isBanksEmpty());
                        super.onCompleted();
                    }

                    @Override
                    public void onError(@Nullable Throwable throwable, @Nullable CustomError customError) {
                        // Expects a custom error carrying a non-null message. Otherwise
                        // checkNotNull throws before any state is updated.
                        String message = customError != null ? customError.getMessage() : null;
                        Intrinsics.checkNotNull(message);
                        errorState.setValue(new Event<>(message));
                        loadingState.setValue(false);
                        emptyState.setValue(isBanksEmpty());
                        super.onError(throwable, customError);
                    }
                });
    }

    /**
     * Keeps banks whose name starts with the keyword, ignoring case. With keyword "al", "Alpha"
     * and "ALTO" pass but "Salt" does not. The result is a new list, so filtering never changes
     * the cache, and an empty keyword restores the full list.
     */
    public void filterBanks(@Nullable String filterKeyword) {
        // A null keyword matches every bank.
        banksState.setValue(banks.stream()
                .filter(bank -> StringsKt.startsWith(bank.getName(),
                        filterKeyword == null ? "" : filterKeyword, true))
                .collect(Collectors.toList()));
    }

    private boolean isBanksEmpty() {
        return banks.isEmpty();
    }
}
