package unnamed;

/**
 * The payment methods answer (UserRepository.getPaymentMethods).
 */
public final class PaymentMethods {
}
