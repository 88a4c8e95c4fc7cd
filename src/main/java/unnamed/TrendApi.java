package unnamed;

/**
 * Retrofit interface of the TrendApi endpoints; ServiceRegistry builds it with
 * create(TrendApi.class).
 */
public interface TrendApi {
}
