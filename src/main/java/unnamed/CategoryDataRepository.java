package unnamed;

/**
 * Holds the CategoryDataSource that the graph passes to its constructor.
 */
public class CategoryDataRepository {
    private final CategoryDataSource categoryDataSource;
    private final CategoryDataSource categoryDataSource2;

    public CategoryDataRepository(CategoryDataSource categoryDataSource, CategoryDataSource categoryDataSource2) {
        this.categoryDataSource = categoryDataSource;
        this.categoryDataSource2 = categoryDataSource2;
    }
}
