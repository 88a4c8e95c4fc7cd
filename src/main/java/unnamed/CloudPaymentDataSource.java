package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as PaymentDataSource.
 */
public class CloudPaymentDataSource implements PaymentDataSource {
}
