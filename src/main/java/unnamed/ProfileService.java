package unnamed;

import javax.inject.Inject;

/**
 * The profile service that ActivityInjectorBuilder hands to each activity component (ComponentFactory's profileService()); no caller calls a member of it.
 */
public class ProfileService {

    @Inject
    public ProfileService() {
    }
}
