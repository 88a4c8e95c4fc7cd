package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as CategoryDataSource.
 */
public class DiskCategoryDataSource implements CategoryDataSource {
}
