package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudCategoryDataSource,
 * DiskCategoryDataSource, LocalCategoryDataSource).
 */
public interface CategoryDataSource {
}
