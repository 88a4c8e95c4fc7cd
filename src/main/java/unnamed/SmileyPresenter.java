package unnamed;

import com.elbelia.android.ui.keyboardtools.smiley.SmileySizeType;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import rx.Subscription;

/**
 * Presenter of the smiley keyboard of com.elbelia.forum.feature.keyboardtools.SmileyFragment (the
 * forum variant, with a small and a big grid): it loads the recent smileys of both sizes, then the
 * smiley categories (v1/smiley/categories), keeps the grid size shown and stores a picked smiley as a
 * recent one of that size. Written for that fragment, with the members it calls; recent smileys are
 * the RecentSmileyStorage that the other SmileyPresenter (android.ui.keyboardtools.smiley) reads.
 */
public final class SmileyPresenter implements ErrorHandler {
    private final SmileyCategoryApi smileyCategoryApi;
    private final RecentSmileyStorage recentSmileyStorage;
    private final ObservableTransformerProvider schedulerComposer;
    private final NewSchedulerComposer newSchedulerComposer;

    private SmileyView view;
    // BIG until switched, as in the other SmileyPresenter.
    private SmileySizeType smileySize = SmileySizeType.BIG;
    private Subscription categorySubscription;
    private Disposable recentSubscription;
    private Disposable saveSubscription;
    private boolean refreshing;

    @Inject
    public SmileyPresenter(SmileyCategoryApi smileyCategoryApi, RecentSmileyStorage recentSmileyStorage,
                           ObservableTransformerProvider schedulerComposer, NewSchedulerComposer newSchedulerComposer) {
        this.smileyCategoryApi = smileyCategoryApi;
        this.recentSmileyStorage = recentSmileyStorage;
        this.schedulerComposer = schedulerComposer;
        this.newSchedulerComposer = newSchedulerComposer;
    }

    public void attachView(SmileyView view) {
        this.view = view;
    }

    public void detachView() {
        DisposableUtils.unsubscribeAll(categorySubscription);
        DisposableUtils.unsubscribeAll(recentSubscription, saveSubscription);
        categorySubscription = null;
        recentSubscription = null;
        saveSubscription = null;
        view = null;
    }

    public SmileySizeType getSmileySize() {
        return smileySize;
    }

    /** The recent smileys first, then the categories, so the "recent" category is known when they show. */
    public void loadSmileys() {
        load();
    }

    /** As loadSmileys, with the refresh indicator shown until the categories have answered. */
    public void refreshSmileys() {
        if (view != null) {
            view.showRefreshLoading();
        }
        refreshing = true;
        load();
    }

    public void switchSmileySize() {
        smileySize = smileySize == SmileySizeType.BIG ? SmileySizeType.SMALL : SmileySizeType.BIG;
        if (view != null) {
            view.refreshActiveCategory();
        }
    }

    /** Stores the smiley as a recent one of the size shown; a save still running skips this one. */
    public void selectSmiley(Smiley smiley) {
        if (DisposableUtils.isSubscribed(saveSubscription)) {
            return;
        }
        SmileySizeType size = smileySize;
        saveSubscription = Completable.fromAction(() -> recentSmileyStorage.add(smiley, size))
                .compose(newSchedulerComposer.applyCompletableSchedulers())
                .doAfterTerminate(() -> saveSubscription = null)
                .subscribe(() -> { }, new ErrorAction(this));
    }

    private void load() {
        if (DisposableUtils.isSubscribed(recentSubscription)) {
            return;
        }
        recentSubscription = Flowable.fromCallable(recentSmileyStorage::getAll)
                .compose(newSchedulerComposer.<Pair<List<Smiley>, List<Smiley>>>applySchedulers())
                .doAfterTerminate(() -> {
                    recentSubscription = null;
                    loadCategories();
                })
                .subscribe(recent -> {
                    if (view != null) {
                        view.setRecentSmileys(recent);
                    }
                }, new ErrorAction(this));
    }

    private void loadCategories() {
        if (DisposableUtils.isSubscribed(categorySubscription)) {
            return;
        }
        categorySubscription = smileyCategoryApi.getCategories()
                .compose(schedulerComposer.<ApiPayload<SmileyCategory>>getTransformer())
                .doAfterTerminate(() -> categorySubscription = null)
                .subscribe(new CustomErrorSubscriber<ApiPayload<SmileyCategory>>(this) {
                    @Override
                    public void onNext(ApiPayload<SmileyCategory> payload) {
                        if (view != null) {
                            view.hideError();
                            view.showSmileyCategories(payload.getData());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (refreshing && view != null) {
                            view.hideRefreshLoading();
                        }
                        refreshing = false;
                    }

                    @Override
                    public void onError(Throwable e, CustomError customError) {
                        if (view != null) {
                            if (refreshing) {
                                view.hideRefreshLoading();
                            }
                            view.showError(customError);
                        }
                        refreshing = false;
                        super.onError(e, customError);
                    }
                });
    }

    /** Errors reach the view through the category subscriber; the others are dropped here. */
    @Override
    public void handleError(Throwable throwable, CustomError customError) {
    }

    public interface SmileyView {
        void showRefreshLoading();

        void hideRefreshLoading();

        void showSmileyCategories(List<? extends SmileyCategory> smileyCategories);

        void refreshActiveCategory();

        void hideError();

        void showError(CustomError customError);

        void setRecentSmileys(Pair<? extends List<? extends Smiley>, ? extends List<? extends Smiley>> smileysPairs);

        void showRecentSmileys(List<? extends Smiley> smileys);
    }
}
