package unnamed;

import javax.inject.Inject;

/**
 * The badge service that ActivityInjectorBuilder hands to each activity component (ComponentFactory's badgeService()); no caller calls a member of it.
 */
public class BadgeService {

    @Inject
    public BadgeService() {
    }
}
