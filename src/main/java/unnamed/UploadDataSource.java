package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudUploadDataSource).
 */
public interface UploadDataSource {
}
