package unnamed;

import com.elbelia.forum.model.User;

import java.util.List;

import io.reactivex.Observable;

/**
 * The users who last visited one user's profile (GET user/visitor/{userId}), loaded as one list.
 */
public final class LastVisitorPresenter extends PaginatedListPresenter<User> {
    private final UserRepositoryFacade userService;
    private final String userId;

    public LastVisitorPresenter(UserRepositoryFacade userService, String userId, NewSchedulerComposer schedulerComposer) {
        super(schedulerComposer);
        this.userService = userService;
        this.userId = userId;
    }

    @Override
    protected Observable<List<User>> createSource() {
        // The facade's getVisitors reads user/visitor/{userId}.
        return this.userService.getVisitors(this.userId).toObservable();
    }
}
