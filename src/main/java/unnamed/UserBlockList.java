package unnamed;

/**
 * The signed-in user's block list, read from the disk cache first and then from the cloud (UserRepository.getUserBlockList).
 */
public final class UserBlockList {
}
