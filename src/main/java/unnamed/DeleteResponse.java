package unnamed;

/**
 * Result of ForumThreadDataStore.fetchThreadList: only the id of the response body is kept
 * (MapToSourceResult).
 */
public final class DeleteResponse {
    private final String id;

    public DeleteResponse(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
