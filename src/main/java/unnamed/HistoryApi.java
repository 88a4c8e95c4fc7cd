package unnamed;

/**
 * Retrofit interface of the HistoryApi endpoints; ServiceRegistry builds it with
 * create(HistoryApi.class).
 */
public interface HistoryApi {
}
