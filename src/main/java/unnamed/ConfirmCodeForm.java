package unnamed;

/**
 * A thread draft form that UserRepository.confirmVerificationCode submits; the answer is the id of the saved draft.
 */
public final class ConfirmCodeForm {
}
