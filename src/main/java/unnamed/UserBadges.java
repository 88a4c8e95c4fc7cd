package unnamed;

/**
 * The signed-in user's badges answer (UserRepository.getUserBadges).
 */
public final class UserBadges {
}
