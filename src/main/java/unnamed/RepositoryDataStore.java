package unnamed;

/**
 * The "CLOUD" data store that CloudRepository holds. No caller calls a member of it.
 */
public interface RepositoryDataStore {
}
