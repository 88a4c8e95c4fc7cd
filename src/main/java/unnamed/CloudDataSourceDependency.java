package unnamed;

/**
 * The "CLOUD" source that CloudDataSource is built over (CloudDataSourceFactory names it so). No caller
 * calls a member of it.
 */
public interface CloudDataSourceDependency {
}
