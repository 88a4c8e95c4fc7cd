/*
 * Keeps the bank account form values and runs two network calls through bankAccountService: an OTP
 * request whose returned id is kept in pendingResult, and a save call that posts the submitted
 * form back once it completes. Each call sets loadingState to true before it starts and to false
 * when it ends, and a second call of the same kind is ignored while the first is still subscribed.
 * Failures go to errorResult for the OTP call and to messageResult for the save call. Each
 * subscription field is cleared after its request terminates, and disposePending cancels both.
 */
package unnamed;

import rx.Subscription;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.elbelia.core.data.model.form.BankAccountPostForm;
import com.elbelia.forum.model.Bank;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the bank account form fields and reports results as one-shot Event values through
 * LiveData. Its own ErrorHandler callback does nothing.
 */
public final class BankAccountViewModel extends ViewModel implements ErrorHandler {

    /**
     * Supplies the transformer composed into both requests before they are subscribed.
     */
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;

    @NotNull
    private final BankAccountService bankAccountService;

    @NotNull
    private final SessionService sessionService;

    /**
     * Set once at construction and only read through getBankAccountId; neither request sends it.
     */
    @Nullable
    private final String bankAccountId;

    @Nullable
    private Bank bank;

    @Nullable
    private String accountName;

    @Nullable
    private String accountNumber;

    @Nullable
    private String branchName;

    /**
     * Id from the last completed OTP request; null until one completes, and set to null again if
     * that request emitted nothing or a null response.
     */
    @Nullable
    private String pendingResult;

    /**
     * Receives true when a request starts and false when it completes or fails.
     */
    @NotNull
    private final MutableLiveData<Event<Boolean>> loadingState;

    @NotNull
    private final MutableLiveData<Event<BankAccountPostForm>> postFormResult;

    @NotNull
    private final MutableLiveData<Event<String>> messageResult;

    @NotNull
    private final MutableLiveData<Event<CustomError>> errorResult;

    /**
     * Non-null while an OTP request is subscribed; doAfterTerminate resets it so a later call can
     * start a new request.
     */
    @Nullable
    private Subscription submitDisposable;
    @Nullable
    private Subscription saveDisposable;


    public BankAccountViewModel(@NotNull ObservableTransformerProvider schedulerComposer,
                                @NotNull BankAccountService bankAccountService,
                                @NotNull SessionService sessionService,
                                @Nullable String bankAccountId,
                                @Nullable Bank bank,
                                @Nullable String accountName,
                                @Nullable String accountNumber,
                                @Nullable String accountBranch) {
        super();
        this.schedulerComposer = schedulerComposer;
        this.bankAccountService = bankAccountService;
        this.sessionService = sessionService;
        this.bankAccountId = bankAccountId;
        this.bank = bank;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.branchName = accountBranch;
        this.loadingState = new MutableLiveData<>();
        this.postFormResult = new MutableLiveData<>();
        this.messageResult = new MutableLiveData<>();
        this.errorResult = new MutableLiveData<>();
    }

    /**
     * Runs after the OTP request ends either way, which lets requestSavedId start a new request.
     */
    private static void clearSubmitDisposable(BankAccountViewModel viewModel) {
        viewModel.submitDisposable = null;
    }

    private static void clearSaveDisposable(BankAccountViewModel viewModel) {
        viewModel.saveDisposable = null;
    }

    public final void requestSavedId() {
        // Drops this call while an earlier OTP request is still subscribed, so repeated calls send
        // only one request at a time.
        if (DisposableUtils.isSubscribed(submitDisposable)) {
            return;
        }

        loadingState.setValue(new Event<>(true));
        submitDisposable = bankAccountService.requestOtp()
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate(() -> clearSubmitDisposable(this))
                .subscribe(new CustomErrorSubscriber<BankAccountPermissions>(this) {

                    // Last id seen in onNext; with several emissions the last one wins, and it
                    // stays null if none arrived.
                    @Nullable private String savedId;

                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        Intrinsics.checkNotNullParameter(customError, "customError");

                        // Unlike onCompleted, this path leaves pendingResult unchanged.
                        errorResult.setValue(new Event<>(customError));
                        loadingState.setValue(new Event<>(false));

                        super.onError(e, customError);
                    }

                    @Override
                    public void onNext(@Nullable BankAccountPermissions response) {
                        savedId = response != null ? response.getId() : null;
                    }

                    @Override
                    public void onCompleted() {
                        // The id is stored only on completion, so an error after onNext keeps the
                        // old pendingResult.
                        setSavedId(savedId);
                        loadingState.setValue(new Event<>(false));
                    }
                });
    }

    public final void setSavedId(@Nullable String savedId) {
        pendingResult = savedId;
    }

    @NotNull
    public final BankAccountPostForm buildPostForm() {
        // Reads the name and code of bank, so bank must be non-null before this is called.
        BankAccountPostForm form = new BankAccountPostForm.Builder()
                .bankName(bank.getName())
                .accountName(accountName)
                .accountNumber(accountNumber)
                .branchName(branchName)
                .setBankId(bank.getCode())
                .setPassword(branchName)
                .build();
        Intrinsics.checkNotNullExpressionValue(form, "build(...)");
        return form;
    }

    public final void saveBankAccount(@NotNull BankAccountPostForm postForm) {
        Intrinsics.checkNotNullParameter(postForm, "postForm");
        // Same one-at-a-time guard as requestSavedId, here on saveDisposable.
        if (DisposableUtils.isSubscribed(saveDisposable)) {
            return;
        }

        loadingState.setValue(new Event<>(true));
        saveDisposable = bankAccountService.addBankAccount(postForm)
                .compose(schedulerComposer.getTransformer())
                .doAfterTerminate(() -> clearSaveDisposable(this))
                .subscribe(new CustomErrorSubscriber<ActionResponse>(this) {

                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        Intrinsics.checkNotNullParameter(customError, "customError");

                        loadingState.setValue(new Event<Boolean>(false));
                        // A null message makes checkNotNull throw here, after loading is turned
                        // off and before messageResult is set.
                        String message = customError.getMessage();
                        Intrinsics.checkNotNull(message);
                        messageResult.setValue(new Event<String>(message));
                        super.onError(e, customError);
                    }

                    // The response body is ignored; success is judged only by completion.
                    @Override
                    public void onNext(@Nullable ActionResponse response) {
                    }

                    @Override
                    public void onCompleted() {
                        loadingState.setValue(new Event<Boolean>(false));
                        // Echoes the same form that was submitted, so observers get back exactly
                        // what was saved.
                        postFormResult.setValue(new Event<BankAccountPostForm>(postForm));
                        super.onCompleted();
                    }
                });
    }

    /**
     * Unsubscribes both requests, so their callbacks stop updating the LiveData fields.
     */
    public final void disposePending() {
        DisposableUtils.unsubscribeAll(submitDisposable, saveDisposable);
    }

    // --------------------------------------------------------------------------------
    // GETTERS & SETTERS
    // --------------------------------------------------------------------------------

    @Nullable
    public final String getAccountName() {
        return accountName;
    }

    @Nullable
    public final String getAccountNumber() {
        return accountNumber;
    }

    @Nullable
    public final String getBankAccountId() {
        return bankAccountId;
    }

    @Nullable
    public final Bank getBank() {
        return bank;
    }

    @Nullable
    public final String getBranchName() {
        return branchName;
    }

    @Nullable
    public final String getPendingResult() {
        return pendingResult;
    }

    @NotNull
    public final LiveData<Event<Boolean>> getLoadingState() {
        return loadingState;
    }

    @NotNull
    public final LiveData<Event<BankAccountPostForm>> getPostFormResult() {
        return postFormResult;
    }

    @NotNull
    public final LiveData<Event<String>> getMessageResult() {
        return messageResult;
    }

    @NotNull
    public final LiveData<Event<CustomError>> getErrorResult() {
        return errorResult;
    }

    @NotNull
    public final String getSessionId() {
        // Reads the cookie from sessionService on each call rather than keeping a copy.
        return sessionService.getSessionCookie();
    }

    public final void setAccountName(@Nullable String accountName) {
        this.accountName = accountName;
    }

    public final void setAccountNumber(@Nullable String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final void setBank(@Nullable Bank bank) {
        this.bank = bank;
    }

    public final void setBranchName(@Nullable String branchName) {
        this.branchName = branchName;
    }

    /**
     * Passed as the ErrorHandler to both subscribers; the LiveData updates in their onError
     * methods report failures instead.
     */
    @Override
    public void handleError(@Nullable Throwable error, @Nullable CustomError customError) {
    }


}
