package unnamed;

/**
 * Retrofit interface of the BookmarkApi endpoints; ServiceRegistry builds it with
 * create(BookmarkApi.class).
 */
public interface BookmarkApi {
}
