package unnamed;

import javax.inject.Inject;

/**
 * The reputation service that ActivityInjectorBuilder hands to each activity component (ComponentFactory's reputationService()); no caller calls a member of it.
 */
public class ReputationService {

    @Inject
    public ReputationService() {
    }
}
