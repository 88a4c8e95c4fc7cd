/*
 * Use case for the smiley keyboard. It reads recent smileys from RecentSmileyStorage, fetches
 * categories from GeneralService, and records newly used smileys. Each storage operation is
 * wrapped in Flowable.defer or Completable.defer, so storage is touched only when a subscriber
 * subscribes and is touched again on every new subscription. The returned streams are built
 * lazily; nothing runs when the public methods are called.
 */
package unnamed;

import com.elbelia.android.ui.keyboardtools.smiley.SmileySizeType;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import rx.Observable;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;

public final class SmileyUseCase {

    @NotNull
    private final GeneralService generalService;

    @NotNull
    private final RecentSmileyStorage recentSmileyStorage;

    @Inject
    public SmileyUseCase(
        @NotNull GeneralService generalService,
        @NotNull RecentSmileyStorage recentSmileyStorage
    ) {
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        Intrinsics.checkNotNullParameter(recentSmileyStorage, "recentSmileyStorage");
        this.generalService = generalService;
        this.recentSmileyStorage = recentSmileyStorage;
    }

    /**
     * Runs at subscription time. It reads the whole recent list once and emits it as a single item
     * before completing, so later storage changes are not pushed to the same subscriber.
     */
    private static final Flowable fetchRecentSmileys$lambda$0(SmileyUseCase smileyUseCase) {
        Intrinsics.checkNotNullParameter(smileyUseCase, "this$0");
        return Flowable.just(smileyUseCase.recentSmileyStorage.getAll());
    }

    /**
     * Same one-shot read as above, limited to the smileys stored for the given size type.
     */
    private static final Flowable fetchSmileysForSize$lambda$1(SmileyUseCase smileyUseCase, SmileySizeType smileySizeType) {
        Intrinsics.checkNotNullParameter(smileyUseCase, "this$0");
        Intrinsics.checkNotNullParameter(smileySizeType, "$activeSmileySizeType");
        return Flowable.just(smileyUseCase.recentSmileyStorage.getBySize(smileySizeType));
    }

    /**
     * Completable.defer calls this per subscription, and fromCallable delays the actual storage
     * write a second time until that Completable itself runs.
     */
    private static final Completable storeRecentSmileyCompletable$lambda$3(final SmileyUseCase smileyUseCase, final Smiley smiley, final SmileySizeType smileySizeType) {
        Intrinsics.checkNotNullParameter(smileyUseCase, "this$0");
        Intrinsics.checkNotNullParameter(smiley, "$smiley");
        Intrinsics.checkNotNullParameter(smileySizeType, "$activeSmileySizeType");
        return Completable.fromCallable(() -> SmileyUseCase.storeRecentSmileyCompletable$lambda$3$lambda$2(smileyUseCase, smiley, smileySizeType));
    }

    /**
     * Performs the write and returns Unit only to satisfy the callable shape; the value carries no
     * information.
     */
    private static final Unit storeRecentSmileyCompletable$lambda$3$lambda$2(SmileyUseCase smileyUseCase, Smiley smiley, SmileySizeType smileySizeType) {
        Intrinsics.checkNotNullParameter(smileyUseCase, "this$0");
        Intrinsics.checkNotNullParameter(smiley, "$smiley");
        Intrinsics.checkNotNullParameter(smileySizeType, "$activeSmileySizeType");
        smileyUseCase.recentSmileyStorage.add(smiley, smileySizeType);
        return Unit.INSTANCE;
    }

    @NotNull
    public final Flowable<Pair<List<Smiley>, List<Smiley>>> getRecentSmileys() {
        // The declared element type is a Pair of two lists, while the emitted item is whatever
        // getAll returns.
        Flowable categoryFlowE = Flowable.defer(() -> SmileyUseCase.fetchRecentSmileys$lambda$0(this));
        Intrinsics.checkNotNullExpressionValue(categoryFlowE, "defer(...)");
        return categoryFlowE;
    }

    @NotNull
    public final Observable<List<MediaItem>> observeCategories() {
        // Not deferred: the observable comes straight from GeneralService on each call.
        return this.generalService.getSmileyCategories();
    }

    @NotNull
    public final Flowable<List<Smiley>> getSmileysBySize(@NotNull final SmileySizeType activeSmileySizeType) {
        Intrinsics.checkNotNullParameter(activeSmileySizeType, "activeSmileySizeType");
        Flowable categoryFlowE = Flowable.defer(() -> SmileyUseCase.fetchSmileysForSize$lambda$1(this, activeSmileySizeType));
        Intrinsics.checkNotNullExpressionValue(categoryFlowE, "defer(...)");
        return categoryFlowE;
    }

    @NotNull
    public final Completable saveRecentSmiley(@NotNull final Smiley smiley, @NotNull final SmileySizeType activeSmileySizeType) {
        Intrinsics.checkNotNullParameter(smiley, "smiley");
        Intrinsics.checkNotNullParameter(activeSmileySizeType, "activeSmileySizeType");
        // Calling this stores nothing. The smiley is added only when the Completable is
        // subscribed, and it is added once more for each further subscription.
        Completable completableD = Completable.defer(() -> SmileyUseCase.storeRecentSmileyCompletable$lambda$3(this, smiley, activeSmileySizeType));
        Intrinsics.checkNotNullExpressionValue(completableD, "defer(...)");
        return completableD;
    }
}
