package unnamed;

/**
 * The edited profile that UserRepository.updateProfile hands to the user data store.
 */
public final class ProfileForm {
}
