package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as CartDataSource.
 */
public class CloudCartDataSource implements CartDataSource {
}
