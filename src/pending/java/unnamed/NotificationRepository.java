/*
 * Forwards notification and post requests to injected services. It covers notification pages and
 * lists, mark-read calls, single post loading, the stored retry count and the notification-enabled
 * flag. Each method delegates directly after Kotlin null checks, and the class holds no mutable
 * state. The two Continuation-taking methods follow the suspend calling convention.
 */
package unnamed;

import com.elbelia.forum.model.NotificationItem;
import com.elbelia.forum.model.Post;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class NotificationRepository {
    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final ForumThreadService forumThreadService;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final SessionService sessionService;
    @NotNull
    private final SessionStorage sessionStorage;

    @Inject
    public NotificationRepository(@NotNull UserRepositoryFacade userService, @NotNull ForumThreadService forumThreadService, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull SessionService sessionService, @NotNull SessionStorage sessionStorage) {
        super();
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        this.userService = userService;
        this.forumThreadService = forumThreadService;
        this.schedulerComposer = schedulerComposer;
        this.sessionService = sessionService;
        this.sessionStorage = sessionStorage;
    }

    @NotNull
    public final <T> rx.Observable.Transformer<T, T> schedulerTransformer() {
        // The raw transformer is returned as rx.Observable.Transformer<T, T>, so T is not checked at run time.
        rx.Observable.Transformer transformer = this.schedulerComposer.get();
        // Throws if the composer's get returns null, so callers never receive a null transformer.
        Intrinsics.checkNotNullExpressionValue(transformer, "get(...)");
        return transformer;
    }

    /**
     * Returns the retry count kept in sessionStorage.
     */
    public final int getSessionValue() {
        return this.sessionStorage.getRetryCount();
    }

    @NotNull
    public final Resource2<NotificationList> loadPagedData(@NotNull PagingParam pagingParam) {
        // Rejects a null paging parameter before delegating to getNotificationPage.
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        return this.userService.getNotificationPage(pagingParam);
    }

    @Nullable
    public final Object fetchPost(@NotNull String postId, @NotNull Continuation<? super Resource2<? extends Post>> $completion) {
        // The result is returned directly without using $completion, and the three trailing
        // arguments of getPost are passed as null.
        return this.forumThreadService.getPost(postId, null, null, null);
    }

    @NotNull
    public final Resource2<List<NotificationItem>> getNotifications() {
        return this.userService.getNotifications();
    }

    @NotNull
    public final Observable<ActionResponse> observeNotificationCount() {
        // Delegates to userService.markAllNotificationsAsRead and returns its observable
        // unchanged.
        return this.userService.markAllNotificationsAsRead();
    }

    @NotNull
    public final Observable<ActionResponse> markAsRead(@NotNull String notificationId) {
        // Rejects a null id before delegating to markNotificationRead.
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        return this.userService.markNotificationRead(notificationId);
    }

    @Nullable
    public final Object setNotificationsEnabled(boolean enabled, @NotNull Continuation<? super Unit> $completion) {
        Object obj = this.sessionService.setNotified(enabled, $completion);
        // If setNotified suspended, its COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too. Otherwise its return value is replaced by Unit.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
