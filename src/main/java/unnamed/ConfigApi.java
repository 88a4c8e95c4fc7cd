package unnamed;

/**
 * Retrofit interface of the ConfigApi endpoints; ServiceRegistry builds it with
 * create(ConfigApi.class).
 */
public interface ConfigApi {
}
