/*
 * Connects the smiley use case to a Listener view. It starts category, smiley, recent and save
 * requests, guarding each with a subscription field so a second call is ignored while one is
 * running. Each field is cleared when its request terminates, and dispose cancels and clears them
 * all. Finished recent loads chain into a category load. Category results reach the listener with
 * empty categories removed, framed by showLoading and hideLoading. Results that arrive while the
 * listener is null are dropped.
 */
package com.elbelia.android.ui.keyboardtools.smiley;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CustomError;
import unnamed.DisposableUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorAction;
import unnamed.ErrorHandler;
import unnamed.MediaItem;
import unnamed.NewSchedulerComposer;
import unnamed.ObservableTransformerProvider;
import unnamed.Smiley;
import unnamed.CustomErrorSubscriber;
import rx.Subscription;
import unnamed.SmileyUseCase;
import kotlin.Pair;

public final class SmileyPresenter implements ErrorHandler {

    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final NewSchedulerComposer newSchedulerComposer;
    @NotNull
    private final SmileyUseCase useCase;

    /**
     * Non-null while a category request runs; loadCategories returns early until the request
     * terminates or dispose clears it.
     */
    @Nullable
    private Subscription categorySubscription;
    @Nullable
    private Disposable smileySubscription;
    /**
     * Shared by loadSmileys and loadRecentSmileys, so a running request of either kind blocks both
     * methods.
     */
    @Nullable
    private Disposable recentSubscription;

    @Nullable
    private Listener listener;
    /**
     * Starts as BIG. It picks the size for getSmileysBySize and saveRecentSmiley at the moment
     * each request starts.
     */
    @NotNull
    private SmileySizeType smileySizeType;

    public SmileyPresenter(
            @NotNull ObservableTransformerProvider schedulerComposer,
            @NotNull NewSchedulerComposer newSchedulerComposer,
            @NotNull SmileyUseCase useCase
    ) {
        this.schedulerComposer = schedulerComposer;
        this.newSchedulerComposer = newSchedulerComposer;
        this.useCase = useCase;
        smileySizeType = SmileySizeType.BIG;
    }

    /**
     * These helpers read the listener when results arrive, so results that come after
     * setListener(null) are dropped.
     */
    private static void deliverSmileys(SmileyPresenter presenter, List<? extends Smiley> smileys) {
        Listener listener = presenter.listener;
        if (listener != null) {
            listener.showSmileys(smileys);
        }
    }

    /**
     * Runs when a recent request terminates, whether it succeeded or failed. It frees the shared
     * slot first, then starts a category load, which returns early if one is already running.
     */
    private static void onRecentLoadDone(SmileyPresenter presenter) {
        presenter.recentSubscription = null;
        presenter.loadCategories();
    }

    private static void deliverSmileyPair(
            SmileyPresenter presenter,
            Pair<? extends List<? extends Smiley>, ? extends List<? extends Smiley>> smileys
    ) {
        Listener listener = presenter.listener;
        if (listener != null) {
            listener.showSmileyPair(smileys);
        }
    }

    private static void noOp() {
    }

    /**
     * Errors from the smiley, recent and save requests end here and are dropped; only category
     * errors reach the listener, through CustomErrorSubscriber.
     */
    @Override
    public void handleError(@NotNull Throwable throwable, @NotNull CustomError customError) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(customError, "customError");
    }

    /**
     * Cancels whatever is running and clears all three slots, so the next load calls start new
     * requests.
     */
    public final void dispose() {
        DisposableUtils.unsubscribeAll(categorySubscription);
        categorySubscription = null;

        DisposableUtils.unsubscribeAll(smileySubscription, recentSubscription);
        smileySubscription = null;
        recentSubscription = null;
    }

    @NotNull
    public final SmileySizeType getSmileySizeType() {
        return smileySizeType;
    }

    /**
     * Uses the size type current at call time; a later setSmileySizeType does not affect this
     * request.
     */
    public final void loadSmileys() {
        if (!DisposableUtils.isSubscribed(recentSubscription)) {
            recentSubscription =
                    useCase.getSmileysBySize(smileySizeType).compose(newSchedulerComposer.applySchedulers())
                            .doAfterTerminate(() -> SmileyPresenter.this.recentSubscription = null)
                            .subscribe(smileys -> deliverSmileys(SmileyPresenter.this, smileys), new ErrorAction(SmileyPresenter.this));
        }
    }

    public final void loadRecentSmileys() {
        // Nothing to do while the previous request is still running
        if (!DisposableUtils.isSubscribed(recentSubscription)) {
            recentSubscription =
                    useCase.getRecentSmileys().compose(newSchedulerComposer.applySchedulers())
                            .doAfterTerminate(() -> onRecentLoadDone(SmileyPresenter.this))
                            .subscribe(smileys -> deliverSmileyPair(SmileyPresenter.this, smileys), new ErrorAction(SmileyPresenter.this));
        }
    }

    /**
     * showLoading is called only when a new request actually starts.
     */
    public final void loadCategories() {
        if (DisposableUtils.isSubscribed(categorySubscription)) {
            return;
        }

        if (listener != null) {
            listener.showLoading();
        }

        categorySubscription =
                useCase.observeCategories()
                        .compose(schedulerComposer.getTransformer())
                        .doAfterTerminate(() -> SmileyPresenter.this.categorySubscription = null)
                        .subscribe(new CustomErrorSubscriber<List<? extends MediaItem>>(SmileyPresenter.this) {
                            @Override
                            public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                                Intrinsics.checkNotNullParameter(e, "e");
                                Intrinsics.checkNotNullParameter(customError, "customError");
                                Listener listener = SmileyPresenter.this.listener;
                                if (listener != null) {
                                    listener.hideLoading();
                                    listener.showError(customError);
                                }

                                super.onError(e, customError);
                            }

                            @Override
                            public void onNext(@NotNull List<? extends MediaItem> smileyCategories) {
                                Intrinsics.checkNotNullParameter(smileyCategories, "smileyCategories");
                                Listener listener = SmileyPresenter.this.listener;
                                if (listener != null) {
                                    List<MediaItem> nonEmptyCategories = new ArrayList<>();
                                    for (MediaItem category : smileyCategories) {
                                        List<Smiley> smileys = category.getItems();
                                        Intrinsics.checkNotNullExpressionValue(smileys, "getItems(...)");
                                        if (!smileys.isEmpty()) {
                                            nonEmptyCategories.add(category);
                                        }
                                    }

                                    listener.showCategories(nonEmptyCategories);
                                }

                            }

                            @Override
                            public void onCompleted() {
                                Listener listener = SmileyPresenter.this.listener;
                                if (listener != null) {
                                    listener.hideLoading();
                                    listener.onLoadComplete();
                                }

                                super.onCompleted();
                            }
                        });
    }

    /**
     * While a save is running, further selections are ignored rather than queued.
     */
    public final void selectSmiley(@NotNull Smiley smiley) {
        Intrinsics.checkNotNullParameter(smiley, "smiley");
        if (!DisposableUtils.isSubscribed(smileySubscription)) {
            smileySubscription =
                    useCase.saveRecentSmiley(smiley, smileySizeType).compose(newSchedulerComposer.applyCompletableSchedulers())
                            .doAfterTerminate(() -> SmileyPresenter.this.smileySubscription = null)
                            .subscribe(() -> noOp(), new ErrorAction(SmileyPresenter.this));
        }
    }

    /**
     * Affects only requests started afterwards.
     */
    public final void setSmileySizeType(@NotNull SmileySizeType smileySizeType) {
        this.smileySizeType = smileySizeType;
    }

    public final void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void showLoading();

        void hideLoading();

        void showError(@NotNull CustomError customError);

        void showSmileys(@NotNull List<? extends Smiley> smileys);

        void showSmileyPair(@NotNull Pair<? extends List<? extends Smiley>, ? extends List<? extends Smiley>> smileys);

        void showCategories(@NotNull List<? extends MediaItem> mediaItems);

        void onLoadComplete();
    }
}
