package unnamed;

/**
 * Gson model of the user search page (SearchApi). Its reader PagedUserMapper waits; its members come with it.
 */
public final class ItemListResponse2 {
}
