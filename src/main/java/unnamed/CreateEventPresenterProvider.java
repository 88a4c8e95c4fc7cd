package unnamed;

import com.elbelia.feature.communityevent.create.CreateEventActivity;
import dagger.internal.Preconditions;

public final class CreateEventPresenterProvider {
    /**
     * Returns the ForumThread that the module builds for the given activity.
     */
    public static ForumThread provideCreateEventPresenter(CommunityEventModule s, CreateEventActivity createEventActivity) {
        return Preconditions.checkNotNull(s.provideCreateEventThread(createEventActivity));
    }
}
