/*
 * Pages user search results for a keyword and sort order, and changes the connection to a listed
 * user. The paged loader base calls fetchFirstPage and fetchPage, which bridge the search
 * service's RxJava 2 streams into RxJava 1. A connection click goes through onUserConnectionClick,
 * then changeConnection maps the action to a target status and an API call.
 * requestConnectionChange then runs one request at a time, tracked in pendingRequest. On success
 * the cached users are updated, the change is emitted through the event emitter and the attached
 * SearchUserView is told; every view call is skipped while no such view is attached.
 */
package unnamed;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import com.elbelia.forum.model.User;
import com.elbelia.forum.model.enums.ConnectionAction;
import com.elbelia.forum.model.enums.ConnectionStatus;
import com.elbelia.forum.model.param.SortParam;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import rx.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class SearchUserPresenter extends BasePagedLoader<User> implements Toggleable, ListSource<User> {
  private final SearchService searchService;
  private final SessionService sessionService;
  private final UserRepositoryFacade userService;
  private final CommunityEventEmitter eventEmitter;

  /**
   * Set by setListener only when the attached listener is a SearchUserView and null otherwise, so
   * each view call is guarded by a null check.
   */
  private SearchUserView listener;
  /**
   * Null stands for no keyword, because setSearchKeyword turns blank input into null.
   */
  private String searchKeyword;

  /** The endless scroll asks for the next page while one can be loaded. */
  @Override
  public boolean isEnabled() {
    return canLoadMore();
  }

  @NotNull
  @Override
  protected Observable<? extends Page<User>> fetchPage(int startIndex, int pageSize) {
    // startIndex comes from the base loader and is passed on unchanged with the page size;
    // searchKeyword and the current sortParam are read at call time.
    return toRx1(searchService.searchUsers(searchKeyword, new PagingParam(startIndex, pageSize),
        sortParam));
  }

  @NotNull
  @Override
  protected Observable<? extends Page<User>> fetchFirstPage(int pageSize) {
    // The first page is always requested from index 1, so paging counts from 1 rather than 0.
    return toRx1(searchService.searchUsers(searchKeyword, new PagingParam(1, pageSize),
        sortParam));
  }

  /**
   * The search service answers with RxJava 2 streams; the pages are loaded through RxJava 1, and
   * unsubscribing disposes the search.
   */
  private static <T> Observable<T> toRx1(io.reactivex.Observable<T> source) {
    // Subscribing to the RxJava 1 observable subscribes to the source at once and forwards each
    // event. The RxJava 2 disposable is wrapped as the subscriber's Subscription so that
    // unsubscribing reaches it.
    return Observable.create(subscriber -> subscriber.add(Subscriptions.create(
        source.subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted)::dispose)));
  }

  /**
   * Non-null while a connection change runs, which blocks a second request; doAfterTerminate
   * resets it to null.
   */
  private Subscription pendingRequest;
  private SortParam sortParam;

  public SearchUserPresenter(
      @NotNull SortParam sortParam,
      @NotNull SearchService searchService,
      @NotNull SessionService sessionService,
      @NotNull UserRepositoryFacade userService,
      @NotNull CommunityEventEmitter eventEmitter,
      @NotNull ObservableTransformerProvider schedulerComposer,
      int paginationItemCount
  ) {
    super(schedulerComposer, paginationItemCount);
    Intrinsics.checkNotNullParameter(sortParam, "sortParam");
    Intrinsics.checkNotNullParameter(searchService, "searchService");
    Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    Intrinsics.checkNotNullParameter(userService, "userService");
    Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
    Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
    this.sortParam = sortParam;
    this.searchService = searchService;
    this.sessionService = sessionService;
    this.userService = userService;
    this.eventEmitter = eventEmitter;
  }

  @Override
  public void setListener(@Nullable TaskListener view) {
    super.setListener(view);
    // The base still receives any TaskListener. Only a SearchUserView gets the loading state
    // replayed, so a view attached during a pending request shows the loading indicator again.
    listener = (view instanceof SearchUserView) ? (SearchUserView) view : null;
    if (listener != null) {
      notifyLoadState(listener);
    }
  }

  public void changeConnection(@NotNull final User user, @NotNull final ConnectionAction connectionAction) {
    Intrinsics.checkNotNullParameter(user, "user");
    Intrinsics.checkNotNullParameter(connectionAction, "connectionAction");
    // The mapper returns the status the user will have after success, together with the function
    // that calls the service for a user id.
    final Pair<ConnectionStatus, Function1<String, Observable<FollowResult>>> pair = ConnectionActionMapper.Companion.map(
        connectionAction,
        userService
    );
    requestConnectionChange(user.getId(), connectionAction, pair.component1(), pair.component2());
  }

  private void updateUserStatus(final String id, final ConnectionStatus connectionStatus) {
    // The search results live in the base cache. Each user whose id matches is updated in place
    // and the view redraws that row by position, so every duplicate of one user is updated.
    final List<User> list = this.getCache().getList();
    Intrinsics.checkNotNullExpressionValue(list, "getList(...)");
    int index = 0;
    for (final User user : list) {
      // index turns negative only after passing Integer.MAX_VALUE; this throws rather than
      // reporting a wrong position.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      if (Intrinsics.areEqual(user.getId(), id)) {
        user.getUserDetail().setConnectionStatus(connectionStatus);
        if (this.listener != null) {
          this.listener.notifyItemChanged(index);
        }
      }
      ++index;
    }
  }

  private void requestConnectionChange(final String userId, final ConnectionAction connectionAction, final ConnectionStatus connectionStatus, Function1<? super String, ? extends Observable<FollowResult>> connectionApi) {
    // A click while a request is pending is dropped without any feedback.
    if (DisposableUtils.isSubscribed(SearchUserPresenter.this.pendingRequest)) {
      return;
    }
    if (SearchUserPresenter.this.listener != null) {
      SearchUserPresenter.this.listener.showLoading();
    }
    // The base's scheduler transformer sets the threads. Clearing pendingRequest after the stream
    // terminates lets the next click through, whether the call succeeded or failed.
    pendingRequest = connectionApi.invoke(userId)
        .compose(this.getScheduler().getTransformer())
        .doAfterTerminate(() -> {
          pendingRequest = null;
        })
        .subscribe(new CustomErrorSubscriber<FollowResult>(SearchUserPresenter.this) {
          // Holds the last emitted result. onCompleted judges success from it, so a stream that
          // emits nothing counts as a failure.
          private FollowResult response;

          @Override
          public void onNext(@NotNull final FollowResult resultResponse) {
            Intrinsics.checkNotNullParameter(resultResponse, "resultResponse");
            this.response = resultResponse;
          }

          @Override
          public void onCompleted() {
            // A stream that completes without onNext, or a result that reports failure, only hides
            // the loading.
            if (this.response == null || !this.response.isSuccess()) {
              if (listener != null) {
                listener.hideLoading();
              }
              super.onCompleted();
              return;
            }
            // The cache is updated before the view shows the result, so a redraw from
            // notifyItemChanged already has the new status. count is whatever the result reports
            // and may be null.
            SearchUserPresenter.this.updateUserStatus(userId, connectionStatus);
            SearchUserPresenter.this.eventEmitter.emitConnectionStatus(userId, connectionStatus);
            if (listener != null) {
              listener.showConnectionResult(connectionAction, userId, response.getCount());
              listener.hideLoading();
            }
            super.onCompleted();
          }

          @Override
          public void onError(@NotNull final Throwable e, @NotNull final CustomError customError) {
            Intrinsics.checkNotNullParameter(e, "e");
            Intrinsics.checkNotNullParameter(customError, "customError");
            // On error the loading is hidden and the message from customError is shown; the cached
            // status stays unchanged.
            if (SearchUserPresenter.this.listener != null) {
              SearchUserPresenter.this.listener.hideLoading();
              SearchUserPresenter.this.listener.showMessage(customError.getMessage());
            }
            super.onError(e, customError);
          }
        });
  }

  private void notifyLoadState(final SearchUserView searchUserView) {
    if (DisposableUtils.isSubscribed(this.pendingRequest)) {
      searchUserView.showLoading();
    } else {
      searchUserView.hideLoading();
    }
  }

  public void onUserConnectionClick(@NotNull final User user) {
    Intrinsics.checkNotNullParameter(user, "user");
    // Only FOLLOW runs at once. Any other action the current status maps to waits for confirmation
    // in a dialog, and a logged-out user gets showNotLoggedIn with no request made.
    if (sessionService.isLoggedIn()) {
      final ConnectionAction connectionAction = user.getUserDetail()
          .getConnectionStatus()
          .getConnectionAction();
      if (connectionAction == ConnectionAction.FOLLOW) {
        changeConnection(user, connectionAction);
      } else if (listener != null) {
        listener.showConfirmDialog(user, connectionAction);
      }
    } else if (listener != null) {
      listener.showNotLoggedIn();
    }
  }

  @Nullable
  public String getSortOrder() {
    return sortParam.getOrder();
  }

  public final void toggleSortOrder() {
    // Any order other than desc, null included, becomes desc: desc gives asc and asc gives desc.
    // The sort field is null in both cases. fetchPage and fetchFirstPage read sortParam, so
    // refresh loads pages with the new order.
    this.sortParam = Intrinsics.areEqual(this.getSortOrder(), "desc") ? new SortParam(null, "asc") : new SortParam(null, "desc");
    this.refresh();
  }

  @Nullable
  public String getSearchKeyword() {
    return searchKeyword;
  }

  public void setSearchKeyword(@Nullable String searchKeyword) {
    // Blank text such as three spaces is stored as null, so searchUsers receives null rather than
    // whitespace.
    this.searchKeyword = searchKeyword == null || StringsKt.isBlank(searchKeyword) ? null : searchKeyword;
  }

  /**
   * Callbacks the presenter drives. showLoading and hideLoading bracket a connection change, and
   * notifyItemChanged takes the position in the cached list.
   */
  public interface SearchUserView extends TaskListener {
    void showLoading();
    void showConnectionResult(@NotNull ConnectionAction connectionAction, @NotNull String id, @Nullable Integer count);
    void hideLoading();
    void showMessage(@NotNull String message);
    void showNotLoggedIn();
    void notifyItemChanged(int index);
    void showConfirmDialog(@NotNull User user, @NotNull ConnectionAction action);
  }
}
