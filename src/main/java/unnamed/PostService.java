package unnamed;

import javax.inject.Inject;

/**
 * The post service that ActivityInjectorBuilder hands to each activity component (ComponentFactory's postService()) and that FjbPostFormSource keeps; no caller calls a member of it.
 */
public class PostService {

    @Inject
    public PostService() {
    }
}
