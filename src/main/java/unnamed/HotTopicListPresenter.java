/*
 * Keeps a cursor-paged list of hot topics for an optional view. refresh reloads the first page for
 * the current status and replaces the list, while loadMore fetches the page at nextCursor and
 * appends it. Each request goes through hotTopicService and the scheduler transform, is held in
 * activeRequest and is released in doFinally. Both entry points start only while currentPage is 0
 * and set it before subscribing, so it acts as a busy flag, and the two cursors together decide
 * hasMore. Every view update checks for a null view, and setView and cancelRequest replay the
 * current state through bindView.
 */
package unnamed;

import com.elbelia.forum.model.HotTopic;
import com.elbelia.forum.model.enums.HotTopicStatus;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HotTopicListPresenter implements ListSource<HotTopic>, ErrorHandler, Toggleable {
   @NotNull
   public static final HotTopicListPresenter.Companion Companion = new HotTopicListPresenter.Companion(null);
   public static final int $stable;
   @NotNull
   private final SessionStorage sessionStorage;
   @NotNull
   private final HotTopicService hotTopicService;
   @NotNull
   private final NewSchedulerComposer newSchedulerComposer;
   @NotNull
   private List<HotTopic> topics;
   /**
    * previousCursor is the cursor the last page was requested with, and nextCursor is the one
    * returned for the following page; both start at "0", so hasMore stays false until a refresh
    * returns a different cursor.
    */
   @NotNull
   private String previousCursor;
   @NotNull
   private String nextCursor;
   @NotNull
   private HotTopicStatus status;
   @Nullable
   private HotTopicListView view;
   /**
    * Set when a request subscribes, and nulled by its doFinally or by cancelRequest.
    */
   @Nullable
   private Disposable activeRequest;
   // 0 = idle, 1 = refreshing, 2 = loading more
   private int currentPage;
   /**
    * Set by refresh and cleared only in setStatus just before it calls refresh; bindView reads it
    * to decide whether the empty view may show.
    */
   private boolean isRefreshing;

   static {
      $stable = 8;
   }

   public HotTopicListPresenter(@NotNull SessionStorage sessionStorage, @NotNull HotTopicService hotTopicService, @NotNull NewSchedulerComposer newSchedulerComposer) {
      Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
      Intrinsics.checkNotNullParameter(hotTopicService, "hotTopicService");
      Intrinsics.checkNotNullParameter(newSchedulerComposer, "newSchedulerComposer");
      this.sessionStorage = sessionStorage;
      this.hotTopicService = hotTopicService;
      this.newSchedulerComposer = newSchedulerComposer;
      this.topics = new ArrayList<>();
      this.previousCursor = "0";
      this.nextCursor = "0";
      this.status = HotTopicStatus.ACTIVE;
   }

   /**
    * Called from doFinally, so it runs after success, error or disposal; currentPage is reset by
    * the success and error paths, not here.
    */
   private static final void clearLoadMoreRequest(HotTopicListPresenter this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.activeRequest = null;
   }

   /**
    * Worked example: with previous "0" and next "20", a page whose next cursor is "40" leaves
    * previous "20" and next "40". A null next cursor becomes "", which hasMore treats as the end.
    * Resetting currentPage lets refresh and loadMore run again.
    */
   private static final void appendTopics(HotTopicListPresenter this$0, CursoredList it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.topics.addAll((Collection)it.getList());
      this$0.previousCursor = this$0.nextCursor;
      String next = it.getNextCursor();
      if (next == null) {
         next = "";
      }

      this$0.nextCursor = next;
      this$0.currentPage = 0;
      HotTopicListView view = this$0.view;
      if (view != null) {
         view.setLoadingMore(false);
         view.onTopicsAppended();
         this$0.updateEmptyState(view);
      }

   }

   private static final void clearRefreshRequest(HotTopicListPresenter this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.activeRequest = null;
   }

   /**
    * Discards every earlier page, including pages added by loadMore, and restarts the cursors from
    * "0".
    */
   private static final void replaceTopics(HotTopicListPresenter this$0, CursoredList it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.topics.clear();
      this$0.topics.addAll((Collection)it.getList());
      this$0.previousCursor = "0";
      String next = it.getNextCursor();
      if (next == null) {
         // After a refresh a null next cursor falls back to "0", which equals the previous cursor,
         // so hasMore is false.
         next = "0";
      }

      this$0.nextCursor = next;
      this$0.currentPage = 0;
      HotTopicListView view = this$0.view;
      if (view != null) {
         view.setRefreshing(false);
         view.onTopicsRefreshed();
         this$0.updateEmptyState(view);
      }

   }

   /**
    * Copies state onto a view without changing it. The empty view shows only when isRefreshing is
    * set, nothing is running and the list is empty; any currentPage other than 1 or 2 is drawn as
    * idle.
    */
   private final void bindView(HotTopicListView view) {
      view.setEmptyViewVisible(this.isRefreshing && this.currentPage == 0 && this.topics.isEmpty());
      switch (this.currentPage) {
         case 1:
            view.setRefreshing(true);
            view.setLoadingMore(false);
            break;
         case 2:
            view.setRefreshing(false);
            view.setLoadingMore(true);
            break;
         default:
            view.setRefreshing(false);
            view.setLoadingMore(false);
            break;
      }

   }

   /**
    * Static bridges that let the anonymous error handlers in loadMore and refresh reach private
    * members.
    */
   public static final void access$updateEmptyState(HotTopicListPresenter presenter, HotTopicListView view) {
      presenter.updateEmptyState(view);
   }

   public static final void access$setCurrentPage(HotTopicListPresenter presenter, int currentPage) {
      presenter.currentPage = currentPage;
   }

   /**
    * Unlike bindView, this ignores isRefreshing and shows the empty view whenever the list is
    * empty; it runs after each finished or failed request that still has a view.
    */
   private final void updateEmptyState(HotTopicListView view) {
      view.setEmptyViewVisible(this.topics.isEmpty());
   }

   /**
    * Disposing stops the request's success and error callbacks, so they cannot turn the spinners
    * off; rebinding after resetting currentPage does that instead.
    */
   public final void cancelRequest() {
      Disposable request = this.activeRequest;
      if (request != null) {
         request.dispose();
      }

      this.activeRequest = null;
      this.currentPage = 0;
      HotTopicListView view = this.view;
      if (view != null) {
         bindView(view);
      }
   }

   public final void selectActive() {
      setStatus(HotTopicStatus.ACTIVE);
   }

   @Override
   @NotNull
   public HotTopic get(int i) {
      return this.topics.get(i);
   }

   @NotNull
   public final HotTopicStatus getStatus() {
      return this.status;
   }

   public final boolean isRefreshing() {
      return this.isRefreshing;
   }

   @Nullable
   public final HotTopicListView getView() {
      return this.view;
   }

   public final void selectAll() {
      setStatus(HotTopicStatus.ALL);
   }

   /**
    * Ignored while a request runs or when hasMore is false. On failure the handler unlocks
    * currentPage, hides the load-more spinner, reports the error and rechecks the empty state
    * before passing the error on to ErrorAction's own handling.
    */
   public void loadMore() {
      if (this.currentPage == 0 && hasMore()) {
         this.currentPage = 2;
         HotTopicListView view = this.view;
         if (view != null) {
            view.setLoadingMore(true);
         }

         HotTopicListPresenter presenter = this;
         this.activeRequest = this.hotTopicService.getHotTopics(this.status, this.sessionStorage.getRetryCount(), new PageRequest(this.nextCursor, this.sessionStorage.getRetryCount())).compose(this.newSchedulerComposer.applySchedulers()).doFinally(() -> clearLoadMoreRequest(presenter)).subscribe(list -> appendTopics(presenter, list), new ErrorAction(this) {
            @Override
            public void handleError(@NotNull Throwable e, @NotNull CustomError customError) {
               Intrinsics.checkNotNullParameter(e, "e");
               Intrinsics.checkNotNullParameter(customError, "customError");
               HotTopicListPresenter.access$setCurrentPage(HotTopicListPresenter.this, 0);
               HotTopicListView listView = HotTopicListPresenter.this.getView();
               if (listView != null) {
                  HotTopicListPresenter owner = HotTopicListPresenter.this;
                  listView.setLoadingMore(false);
                  listView.onLoadMoreError(e, customError);
                  HotTopicListPresenter.access$updateEmptyState(owner, listView);
               }

               super.handleError(e, customError);
            }
         });
      }
   }

   /**
    * Always starts from cursor "0" for the current status. It is ignored, not queued, while any
    * request, including a load-more, is running.
    */
   public void refresh() {
      if (this.currentPage != 0) {
         return;
      }

      this.currentPage = 1;
      this.isRefreshing = true;
      HotTopicListView view = this.view;
      if (view != null) {
         view.setRefreshing(true);
      }

      HotTopicListPresenter presenter = this;
      this.activeRequest = this.hotTopicService.getHotTopics(this.status, this.sessionStorage.getRetryCount(), new PageRequest("0", this.sessionStorage.getRetryCount())).compose(this.newSchedulerComposer.applySchedulers()).doFinally(() -> clearRefreshRequest(presenter)).subscribe(list -> replaceTopics(presenter, list), new ErrorAction(this) {
         @Override
         public void handleError(@NotNull Throwable e, @NotNull CustomError customError) {
            Intrinsics.checkNotNullParameter(e, "e");
            Intrinsics.checkNotNullParameter(customError, "customError");
            HotTopicListPresenter.access$setCurrentPage(HotTopicListPresenter.this, 0);
            HotTopicListView listView = HotTopicListPresenter.this.getView();
            if (listView != null) {
               HotTopicListPresenter owner = HotTopicListPresenter.this;
               listView.setRefreshing(false);
               listView.onRefreshError(e, customError);
               HotTopicListPresenter.access$updateEmptyState(owner, listView);
            }

            super.handleError(e, customError);
         }
      });
   }

   /**
    * Hides only the refresh spinner and unlocks currentPage; the load-more spinner and
    * activeRequest are left as they are.
    */
   @Override
   public void handleError(@Nullable Throwable e, @Nullable CustomError error) {
      HotTopicListView view = this.view;
      if (view != null) {
         view.setRefreshing(false);
      }

      this.currentPage = 0;
   }

   /**
    * Setting the current status again does nothing. A new status resets the cursors and
    * isRefreshing, then calls refresh, which returns early if a request is still running.
    */
   public final void setStatus(@NotNull HotTopicStatus value) {
      Intrinsics.checkNotNullParameter(value, "value");
      if (this.status != value) {
         this.status = value;
         this.isRefreshing = false;
         this.previousCursor = "0";
         this.nextCursor = "0";
         refresh();
      }
   }

   /**
    * Null detaches the view, so later callbacks skip their view updates; a non-null view is synced
    * with the current state at once.
    */
   public final void setView(@Nullable HotTopicListView view) {
      this.view = view;
      if (view != null) {
         bindView(view);
      }
   }

   /**
    * Worked cases as previous/next: "0"/"0" gives false, "0"/"20" gives true, "20"/"" gives false,
    * and "20"/"20" gives false.
    */
   @Override
   public boolean hasMore() {
      return this.nextCursor.length() > 0 && !Intrinsics.areEqual(this.previousCursor, this.nextCursor);
   }

   @Override
   public int size() {
      return this.topics.size();
   }

   /**
    * The list's scroll listener asks for the next page only while one exists.
    */
   @Override
   public boolean isEnabled() {
      return hasMore();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }

      private Companion() {
      }
   }
}
