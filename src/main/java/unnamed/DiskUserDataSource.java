package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as UserDataSource.
 */
public class DiskUserDataSource implements UserDataSource {
}
