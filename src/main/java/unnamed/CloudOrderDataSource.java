package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as OrderDataSource.
 */
public class CloudOrderDataSource implements OrderDataSource {
}
