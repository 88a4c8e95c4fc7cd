package unnamed;

/**
 * Builds the Retrofit services (ServiceRegistry: create(X.class)).
 */
public interface ApiClient2 {

    <T> T create(Class<T> service);
}
