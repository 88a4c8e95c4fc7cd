/*
 * Asks CreateCommunityModule for the create-community tracker built from the activity, session and
 * analytics, rejecting a null result.
 */
package unnamed;

import com.elbelia.forum.feature.community.create.CreateCommunityActivity;
import dagger.internal.Preconditions;

public final class CreateCommunityFactory {
    public static CreateCommunityTracker provideCreateCommunity(CreateCommunityModule module, CreateCommunityActivity activity, SessionService sessionService, ElbeliaAnalyticsTracker analyticsService) {
        return Preconditions.checkNotNull(module.provideAnalyticsTracker(activity, sessionService, analyticsService));
    }

}
