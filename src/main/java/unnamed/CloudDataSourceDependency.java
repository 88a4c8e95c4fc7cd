package unnamed;

/**
 * The "CLOUD" source that CloudDataSource is built over (ProviderFactory7 names it so). No caller
 * calls a member of it.
 */
public interface CloudDataSourceDependency {
}
