package unnamed;

/**
 * Retrofit interface of the PointApi endpoints; ServiceRegistry builds it with
 * create(PointApi.class).
 */
public interface PointApi {
}
