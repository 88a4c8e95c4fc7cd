package unnamed;

import javax.inject.Inject;

/**
 * The notification service that ActivityInjectorBuilder hands to each activity component (ComponentFactory's notificationService()); no caller calls a member of it.
 */
public class NotificationService {

    @Inject
    public NotificationService() {
    }
}
