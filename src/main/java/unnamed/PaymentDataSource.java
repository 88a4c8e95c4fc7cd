package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudPaymentDataSource).
 */
public interface PaymentDataSource {
}
