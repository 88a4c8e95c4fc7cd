package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudDraftDataSource,
 * DiskDraftDataSource).
 */
public interface DraftDataSource {
}
