package unnamed;

/**
 * Gson model of the answer of v1/draft/thread (DraftApi.getThreadDrafts). No caller in the tree
 * reads a field of it, so it declares none.
 */
public class ThreadDraftsResponse {
}
