package unnamed;

/**
 * The ads answer that UserRepository.getAds passes through.
 */
public final class AdResponse {
}
