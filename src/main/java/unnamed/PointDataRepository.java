package unnamed;

/**
 * Holds the PointDataSource that the graph passes to its constructor.
 */
public class PointDataRepository {
    private final PointDataSource pointDataSource;

    public PointDataRepository(PointDataSource pointDataSource) {
        this.pointDataSource = pointDataSource;
    }
}
