package unnamed;

/**
 * Retrofit interface of the ValidationApi endpoints; ServiceRegistry builds it with
 * create(ValidationApi.class).
 */
public interface ValidationApi {
}
