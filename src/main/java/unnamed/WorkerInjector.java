/*
 * Sets the session service, SSE notification repository and user service on a
 * ListenSSENotificationWorker by assigning its fields directly. Each method sets one field, leaves
 * the others untouched and does no null check.
 */
package unnamed;

import com.elbelia.forum.worker.ListenSSENotificationWorker;

public final class WorkerInjector {
    public static void injectSession(ListenSSENotificationWorker instance, SessionService sessionService) {
        instance.sessionService = sessionService;
    }

    public static void injectSseNotificationRepository(ListenSSENotificationWorker instance, SseNotificationRepository sseNotificationRepository) {
        instance.sseNotificationRepository = sseNotificationRepository;
    }

    public static void injectUserService(ListenSSENotificationWorker instance, UserRepositoryFacade userService) {
        instance.userService = userService;
    }
}
