/*
 * Static setters that place a push notification service, a session storage and a session service
 * into the matching fields of ForumFirebaseMessagingService, one field per call. They do no
 * checks, so a null argument simply clears that field.
 */
package unnamed;

import com.elbelia.forum.fcm.ForumFirebaseMessagingService;

public final class FcmServiceInjector {
    public static void injectNotificationHelper(ForumFirebaseMessagingService forumFirebaseMessagingService, PushNotificationService pushNotificationService) {
        forumFirebaseMessagingService.pushNotificationService = pushNotificationService;
    }

    public static void injectPreferenceStore(ForumFirebaseMessagingService forumFirebaseMessagingService, SessionStorage sessionStorage) {
        forumFirebaseMessagingService.sessionStorage = sessionStorage;
    }

    public static void injectSessionService(ForumFirebaseMessagingService forumFirebaseMessagingService, SessionService sessionService) {
        forumFirebaseMessagingService.sessionService = sessionService;
    }
}
