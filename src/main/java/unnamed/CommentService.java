package unnamed;

import javax.inject.Inject;

/**
 * The comment service that ActivityInjectorBuilder hands to each activity component (ComponentFactory's commentService()); no caller calls a member of it.
 */
public class CommentService {

    @Inject
    public CommentService() {
    }
}
