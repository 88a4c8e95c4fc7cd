package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudCommunityDataSource,
 * DiskCommunityDataSource).
 */
public interface CommunityDataSource {
}
