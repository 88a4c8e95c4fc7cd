/*
 * Dagger factory for CommunityRepository; the static provider hands its arguments to the module's
 * createCommunityRepository.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;

public final class CommunityRepositoryFactory implements Factory<CommunityRepository> {
    public CommunityRepository get() {
        return provideCommunityRepository((CommunityRepositoryModule) null, (CoroutineDispatcher) null, (ForumThreadService) null, (String) null, (String) null, (Set<String>) null, (ThemeManager) null);
    }

    public static CommunityRepository provideCommunityRepository(CommunityRepositoryModule communityRepositoryModule, CoroutineDispatcher appDispatcher, ForumThreadService forumThreadService, String firstValue, String secondValue, Set<String> set, ThemeManager themeManager) {
        // checkNotNull throws NullPointerException if the module returns null, so callers of this
        // provider never receive a null repository.
        return Preconditions.checkNotNull(communityRepositoryModule.createCommunityRepository(appDispatcher, forumThreadService, firstValue, secondValue, set, themeManager));
    }
}
