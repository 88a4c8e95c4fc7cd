package unnamed;

/**
 * One community of the signed-in user's community list (UserRepository.getCommunityList).
 */
public final class CommunityItem {
}
