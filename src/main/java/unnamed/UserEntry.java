package unnamed;

/**
 * One entry of the signed-in user's entry list (UserRepository.getUserEntries).
 */
public final class UserEntry {
}
