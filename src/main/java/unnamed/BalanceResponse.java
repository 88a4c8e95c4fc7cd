package unnamed;

/**
 * The signed-in user's balance answer (UserRepository.getUserBalance).
 */
public final class BalanceResponse {
}
