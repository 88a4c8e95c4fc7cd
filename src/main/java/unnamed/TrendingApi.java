package unnamed;

/**
 * Retrofit interface of the TrendingApi endpoints; ServiceRegistry builds it with
 * create(TrendingApi.class).
 */
public interface TrendingApi {
}
