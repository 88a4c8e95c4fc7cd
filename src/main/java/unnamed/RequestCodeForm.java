package unnamed;

/**
 * A thread draft form that UserRepository.requestVerificationCode submits; the answer is the id of the saved draft.
 */
public final class RequestCodeForm {
}
