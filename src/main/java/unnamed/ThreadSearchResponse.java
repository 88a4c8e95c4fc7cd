package unnamed;

/**
 * Gson model of the v3 thread search answer (SearchApi). Its reader ProductSearchMapper waits; its members come with it.
 */
public final class ThreadSearchResponse {
}
