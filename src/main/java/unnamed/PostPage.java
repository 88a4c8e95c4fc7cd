package unnamed;

import com.elbelia.forum.model.UserBadge;

import java.util.List;

/**
 * One page of a user's latest badges (UserRepository.getUserBadgesPage: UserApi.getLatestBadges), as the
 * cloud store maps it and the disk store caches it per user (first page only).
 */
public final class PostPage {

    private final List<UserBadge> badges;

    private final int page;

    public PostPage(List<UserBadge> badges, int page) {
        this.badges = badges;
        this.page = page;
    }
}
