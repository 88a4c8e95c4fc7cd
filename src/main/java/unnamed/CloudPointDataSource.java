package unnamed;

/**
 * Holds the PointApi that the graph passes to its constructor. PostSourceModule binds it as
 * PointDataSource.
 */
public class CloudPointDataSource implements PointDataSource {
    private final PointApi pointApi;

    public CloudPointDataSource(PointApi pointApi) {
        this.pointApi = pointApi;
    }
}
