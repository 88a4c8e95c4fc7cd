package unnamed

import com.elbelia.forum.model.NotificationItem
import com.elbelia.forum.model.Post
import javax.inject.Inject
import rx.Observable
import rx.Scheduler

/**
 * What the notification list (NotificationPresenter) asks of the user repository and the thread
 * service: a page of notifications with the unread count, the promotional notifications above
 * them, marking one or all as read, the root post of a notified post, and clearing the
 * new-notification badge once the list has been seen. A page holds as many notifications as the
 * session's page setting.
 */
class NotificationUseCase @Inject constructor(
    private val userRepository: UserRepositoryFacade,
    private val forumThreadService: ForumThreadService,
    private val sessionService: SessionService,
    private val sessionStorage: SessionStorage,
    private val postExecutionThread: PostExecutionThread
) {

    fun getNotifications(pagingParam: PagingParam): Resource2<NotificationList> =
        userRepository.getNotificationPage(pagingParam)

    fun getNotificationList(): Resource2<List<NotificationItem>> = userRepository.getNotifications()

    fun getPageSize(): Int = sessionStorage.retryCount

    /**
     * Stores whether new notifications wait unread (the flag the badge observes).
     */
    suspend fun refreshUnreadCount(hasNewNotification: Boolean) {
        sessionService.setNotified(hasNewNotification)
    }

    // UserRepositoryFacade's markAllNotificationsAsRead marks every notification read.
    fun markAllAsRead(): Observable<ActionResponse> = userRepository.markAllNotificationsAsRead()

    fun markAsRead(notificationId: String): Observable<ActionResponse> =
        userRepository.markNotificationRead(notificationId)

    fun getObserveScheduler(): Scheduler = postExecutionThread.scheduler

    /**
     * The notified post, which carries the id of its thread's root post.
     */
    fun getRootPost(postId: String): Resource2<Post> = forumThreadService.getPost(postId)
}
