package unnamed;

/**
 * Retrofit interface of the ReadMarkerApi endpoints; ServiceRegistry builds it with
 * create(ReadMarkerApi.class).
 */
public interface ReadMarkerApi {
}
