package unnamed;

/**
 * Holds the UploadApi that the graph passes to its constructor. PostSourceModule binds it as
 * UploadDataSource.
 */
public class CloudUploadDataSource implements UploadDataSource {
    private final UploadApi uploadApi;

    public CloudUploadDataSource(UploadApi uploadApi) {
        this.uploadApi = uploadApi;
    }
}
