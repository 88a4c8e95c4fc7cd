package unnamed;

/**
 * Retrofit interface of the ThreadStatsApi endpoints; ServiceRegistry builds it with
 * create(ThreadStatsApi.class).
 */
public interface ThreadStatsApi {
}
