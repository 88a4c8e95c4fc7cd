package unnamed;

/**
 * Holds the generated-content and generated-titles DAOs of the Room AppDatabase (the first commit
 * names them GroupDao and GroupMemberDao) that the graph passes to its constructor.
 * PostSourceModule binds it as GroupDataSource.
 */
public class LocalGroupDataSource implements GroupDataSource {
    private final LocalItemDataSource generatedContentDao;
    private final PageSource generatedTitlesDao;

    public LocalGroupDataSource(LocalItemDataSource generatedContentDao, PageSource generatedTitlesDao) {
        this.generatedContentDao = generatedContentDao;
        this.generatedTitlesDao = generatedTitlesDao;
    }
}
