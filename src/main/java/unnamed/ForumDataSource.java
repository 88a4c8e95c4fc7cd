/*
 * Gives callers one place to reach creator data, the current user and the locale, passing each
 * call straight to an injected service. Paged record queries use a page size read once from the
 * session storage through a lazy value. The first call to getMaxCount or observeItems fixes that
 * size for the life of the object, and later changes in the storage are not seen. The two methods
 * that take a Continuation are Kotlin suspend entry points: they return either the service result
 * or the coroutine suspension marker.
 */
package unnamed;

import com.elbelia.forum.model.User;

import java.util.Locale;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForumDataSource {

    @NotNull
    private final CreatorRepositoryWrapper creatorService;
    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final SessionStorage sessionStorage;
    @NotNull
    private final LocaleProvider localizationProvider;
    @NotNull
    private final Lazy<Integer> lazyMaxCount;

    @Nullable
    public final Object fetchCreatorData(@NotNull Continuation<? super Resource2<CoinSetting>> $completion) {
        return creatorService.getCreatorSummary($completion);
    }

    @NotNull
    public final Resource2<CoinSummary> observeCreator() {
        return creatorService.getCreatorDetails();
    }

    /**
     * The value comes from the lazy holder built in the constructor. The first call runs
     * getRetryCount on the session storage and caches the result, so later calls return the same
     * number.
     */
    public final int getMaxCount() {
        return this.lazyMaxCount.getValue();
    }

    @NotNull
    public final Locale getLocale() {
        return this.localizationProvider.getLocale();
    }

    @NotNull
    public final Resource2<User> observeCurrentUser() {
        return userService.getCurrentUser();
    }

    @NotNull
    public final Resource2<Page<TransactionItem>> observeItems(int page, @Nullable Long startDate, @Nullable Long endDate) {
        // The page size is the cached getMaxCount value. For example, page 3 with a stored count
        // of 20 builds PagingParam(3, 20). A null startDate or endDate is passed on unchanged.
        PagingParam param = new PagingParam(page, this.getMaxCount());
        return creatorService.getCreatorRecords(param, startDate, endDate);
    }

    @Nullable
    public final Object fetchRecord(int recordId, @NotNull Continuation<? super Resource2<? extends ActionResponse>> $completion) {
        return creatorService.getCreatorStatus(recordId, $completion);
    }

    @Inject
    public ForumDataSource(@NotNull CreatorRepositoryWrapper creatorService, @NotNull UserRepositoryFacade userService, @NotNull SessionStorage sessionStorage, @NotNull LocaleProvider localizationProvider) {
        super();
        this.creatorService = creatorService;
        this.userService = userService;
        this.sessionStorage = sessionStorage;
        this.localizationProvider = localizationProvider;
        // Deferred so the session storage is not read during construction. The anonymous Function0
        // reaches the storage through the static accessor below.
        this.lazyMaxCount = LazyKt.lazy(new Function0<Integer>() {
            @Override
            @NotNull
            public final Integer invoke() {
                return getSessionStorage(ForumDataSource.this).getRetryCount();
            }
        });
    }

    /**
     * Static accessor that the lazy initializer uses to read the private storage field of the
     * enclosing instance.
     */
    public static final SessionStorage getSessionStorage(ForumDataSource $this) {
        return $this.sessionStorage;
    }
}
