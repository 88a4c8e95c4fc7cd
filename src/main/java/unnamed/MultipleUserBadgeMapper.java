package unnamed;

/**
 * Maps the latest-badges answer (BadgeList) to the badge page the user store hands on and caches.
 */
public final class MultipleUserBadgeMapper {

    /**
     * Null in gives null out; the badges are mapped in order by UserBadgeMapper, the page kept.
     */
    public static PostPage transform(BadgeList response) {
        if (response == null) {
            return null;
        }
        return new PostPage(UserBadgeMapper.toUserBadges(response.getBadges()), response.getPage());
    }
}
