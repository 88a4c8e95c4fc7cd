/*
 * Holds the state of a wallet redeem screen and runs its three network calls: loading the summary,
 * submitting a draft and submitting the redeem. Each call goes through WalletService with the
 * transformer from schedulerComposer. Each call keeps its Subscription in its own field. A second
 * start is refused while DisposableUtils reports that Subscription as subscribed, and the field is
 * set back to null after the stream terminates. Results reach observers only through LiveData:
 * loading flags, the summary, success and amount events, and error messages. buildRedeemPostForm
 * needs the post id, the token and the bank account to be set first.
 */
package unnamed;

import rx.Subscription;

import android.os.Looper;

import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.elbelia.core.data.model.form.RedeemPostForm;
import com.elbelia.forum.model.BankAccount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class WalletRedeemViewModel extends ViewModel implements ErrorHandler {
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final WalletService walletService;
    /**
     * Written by setBankAccount and read back in buildRedeemPostForm. It is the only LiveData here
     * that is written with setValue as well as postValue.
     */
    @NotNull
    private final MutableLiveData<BankAccount> bankAccountLiveData = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<ThreadSummary> summaryLiveData;
    @NotNull
    private final MutableLiveData<Boolean> summaryLoadingLiveData;
    /**
     * Shared by submitRedeem and submitRedeemDraft. Each posts true when it starts and false when
     * it completes or fails, so one call finishing can report false while the other is still
     * running.
     */
    @NotNull
    private final MutableLiveData<Event<Boolean>> redeemLoadingLiveData;
    @NotNull
    private final MutableLiveData<Event<RedeemPostForm>> redeemSuccessLiveData;
    @NotNull
    private final MutableLiveData<Event<Long>> redeemedAmountLiveData;
    @NotNull
    private final MutableLiveData<Event<String>> errorLiveData;
    /**
     * Held by submitRedeemDraft; submitRedeem keeps its own Subscription in submitDisposable.
     */
    @Nullable
    private Subscription redeemDisposable;
    @Nullable
    private Subscription summaryDisposable;
    @Nullable
    private Subscription submitDisposable;
    /**
     * Kept as text; buildRedeemPostForm removes its dots and parses the rest as a long.
     */
    @Nullable
    private String redeemPostId;
    @Nullable
    private String redeemToken;

    public WalletRedeemViewModel(@NotNull ObservableTransformerProvider schedulerComposer, @NotNull WalletService walletService) {
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(walletService, "walletService");
        this.schedulerComposer = schedulerComposer;
        this.walletService = walletService;
        this.summaryLiveData = new MutableLiveData<>();
        this.summaryLoadingLiveData = new MutableLiveData<>();
        this.redeemLoadingLiveData = new MutableLiveData<>();
        this.redeemSuccessLiveData = new MutableLiveData<>();
        this.redeemedAmountLiveData = new MutableLiveData<>();
        this.errorLiveData = new MutableLiveData<>();
    }

    /**
     * Removes every literal dot; for example, "1.250.000" becomes "1250000".
     */
    private final String stripDots(String amount) {
        return StringsKt.replace(amount, ".", "", false);
    }

    /**
     * Run from doAfterTerminate, so once the submit stream has ended, by success or error, the
     * guard in submitRedeem lets a new submission start. The next two methods do the same for
     * loadSummary and submitRedeemDraft.
     */
    private static final void clearSubmitDisposable(WalletRedeemViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.submitDisposable = null;
    }

    private static final void clearSummaryDisposable(WalletRedeemViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.summaryDisposable = null;
    }

    private static final void clearRedeemDisposable(WalletRedeemViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.redeemDisposable = null;
    }

    /**
     * Throws if the post id, the bank account or the token is null, or if the post id without its
     * dots is not a valid long. For example, a post id of "2.500" gives the amount 2500.
     */
    @NotNull
    public final RedeemPostForm buildRedeemPostForm() {
        String redeemPostId = this.redeemPostId;
        Intrinsics.checkNotNull(redeemPostId);
        long parseLong = Long.parseLong(stripDots(redeemPostId));
        // When set from another thread, this value is posted, so it is still null until the main
        // thread has applied it.
        BankAccount bankAccount = getBankAccountLiveData().getValue();
        Intrinsics.checkNotNull(bankAccount);
        String bankAccountId = bankAccount.getId();
        Intrinsics.checkNotNullExpressionValue(bankAccountId, "getId(...)");
        String redeemToken = this.redeemToken;
        Intrinsics.checkNotNull(redeemToken);
        return new RedeemPostForm(parseLong, bankAccountId, redeemToken);
    }

    /**
     * Stops the summary, draft and submit calls in one step.
     */
    public final void cancelRequests() {
        DisposableUtils.unsubscribeAll(this.summaryDisposable, this.redeemDisposable, this.submitDisposable);
    }

    @NotNull
    public final LiveData<BankAccount> getBankAccountLiveData() {
        return this.bankAccountLiveData;
    }

    @Override
    public void handleError(@Nullable Throwable e, @Nullable CustomError customError) {
    }

    @NotNull
    public final LiveData<Event<Long>> getRedeemedAmountLiveData() {
        return this.redeemedAmountLiveData;
    }

    @NotNull
    public final LiveData<Event<RedeemPostForm>> getRedeemSuccessLiveData() {
        return this.redeemSuccessLiveData;
    }

    @NotNull
    public final LiveData<Event<String>> getErrorLiveData() {
        return this.errorLiveData;
    }

    @Nullable
    public final String getRedeemPostId() {
        return this.redeemPostId;
    }

    @Nullable
    public final String getRedeemToken() {
        return this.redeemToken;
    }

    @NotNull
    public final LiveData<Event<Boolean>> getRedeemLoadingLiveData() {
        return this.redeemLoadingLiveData;
    }

    @NotNull
    public final LiveData<Boolean> getSummaryLoadingLiveData() {
        return this.summaryLoadingLiveData;
    }

    @NotNull
    public final LiveData<ThreadSummary> getSummaryLiveData() {
        return this.summaryLiveData;
    }

    public final void submitRedeem(@NotNull final RedeemPostForm postForm) {
        Intrinsics.checkNotNullParameter(postForm, "postForm");
        // Returns at once while a previous submission is still subscribed, so repeated calls do
        // not send the redeem twice while one is in flight.
        if (DisposableUtils.isSubscribed(this.submitDisposable)) {
            return;
        }
        this.redeemLoadingLiveData.postValue(new Event<>(true));
        // The transformer is applied before doAfterTerminate and subscribe, so it sets the
        // schedulers the callbacks below run on.
        this.submitDisposable = this.walletService.submitRedeem(postForm).compose(this.schedulerComposer.getTransformer())
                .doAfterTerminate(() -> clearSubmitDisposable(this))
                .subscribe(new CustomErrorSubscriber<ActionResponse>(this) {
                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        Intrinsics.checkNotNullParameter(customError, "customError");
                        super.onError(e, customError);
                        MutableLiveData<Event<String>> mutableLiveData = errorLiveData;
                        String customError2 = customError.getMessage();
                        // An error without a message posts no error event; the loading event is
                        // reset either way.
                        if (customError2 != null) {
                            mutableLiveData.postValue(new Event<>(customError2));
                        }
                        redeemLoadingLiveData.postValue(new Event<>(false));
                    }

                    // Responses are not inspected; success is reported only from onCompleted.
                    @Override
                    public void onNext(@Nullable ActionResponse response) {
                    }

                    // On completion, loading is set to false and the amount taken from the
                    // submitted form is posted as an event.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        redeemLoadingLiveData.postValue(new Event<>(false));
                        redeemedAmountLiveData.postValue(new Event<>(postForm.getAmount()));
                    }
                });
    }

    public final void loadSummary() {
        if (DisposableUtils.isSubscribed(this.summaryDisposable)) {
            return;
        }
        // Posted as a plain Boolean, so an observer that attaches later still receives the latest
        // loading state.
        this.summaryLoadingLiveData.postValue(true);
        this.summaryDisposable = this.walletService.getSummary().compose(this.schedulerComposer.getTransformer())
                .doAfterTerminate(() -> clearSummaryDisposable(this))
                .subscribe(new CustomErrorSubscriber<ThreadSummary>(this) {
                // Unlike the submit handlers, both arguments may be null here. Loading is turned
                // off before any message is posted, and no error event is posted when neither
                // argument has a message.
                @Override
                public void onError(@Nullable Throwable throwable, @Nullable CustomError customError) {
                    super.onError(throwable, customError);
                    MutableLiveData<Event<String>> mutableLiveData = errorLiveData;
                    String customError2;
                    if (customError != null) {
                        customError2 = customError.getMessage();
                    }else{
                        customError2 = null;
                    }
                    // Without a CustomError message, the throwable's message is used instead.
                    if (customError2 == null && throwable != null) {
                        customError2 = throwable.getMessage();
                    }
                    summaryLoadingLiveData.postValue(false);
                    if (customError2 != null) {
                        mutableLiveData.postValue(new Event<>(customError2));
                    }
                }

                @Override
                public void onNext(@Nullable ThreadSummary threadSummary) {
                    // A null item is dropped, so summaryLiveData keeps its last summary.
                    if (threadSummary != null) {
                        summaryLiveData.postValue(threadSummary);
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // Loading is cleared only on completion or error, not when the first summary
                    // arrives.
                    summaryLoadingLiveData.postValue(false);
                }
            });
    }

    public final void setBankAccount(@NotNull BankAccount bankAccount) {
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        // On the main thread the value is applied at once; from other threads it is posted and
        // only applied later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.bankAccountLiveData.setValue(bankAccount);
        } else {
            this.bankAccountLiveData.postValue(bankAccount);
        }
    }

    public final void setRedeemPostId(@Nullable String redeemPostId) {
        this.redeemPostId = redeemPostId;
    }

    public final void setRedeemToken(@Nullable String redeemToken) {
        this.redeemToken = redeemToken;
    }

    /**
     * Uses the same one-at-a-time guard and error handling as submitRedeem, but with
     * redeemDisposable. On success it posts the whole form rather than its amount.
     */
    public final void submitRedeemDraft(@NotNull final RedeemPostForm postForm) {
        Intrinsics.checkNotNullParameter(postForm, "postForm");
        if (DisposableUtils.isSubscribed(this.redeemDisposable)) {
            return;
        }
        this.redeemLoadingLiveData.postValue(new Event<>(true));
        this.redeemDisposable = this.walletService.submitRedeemDraft(postForm).compose(this.schedulerComposer.getTransformer())
                .doAfterTerminate(() -> clearRedeemDisposable(this))
                .subscribe(new CustomErrorSubscriber<ActionResponse>(this) {
            @Override
            public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(customError, "customError");
                super.onError(e, customError);
                MutableLiveData<Event<String>> mutableLiveData = errorLiveData;
                String customError2 = customError.getMessage();
                if (customError2 != null) {
                    mutableLiveData.postValue(new Event<>(customError2));
                }
                redeemLoadingLiveData.postValue(new Event<>(false));
            }

            @Override
            public void onNext(@Nullable ActionResponse response) {
            }

            @Override
            public void onCompleted() {
                // The success event carries the same form object that was passed in.
                redeemLoadingLiveData.postValue(new Event<>(false));
                redeemSuccessLiveData.postValue(new Event<>(postForm));
                super.onCompleted();
            }
        });
    }

}
