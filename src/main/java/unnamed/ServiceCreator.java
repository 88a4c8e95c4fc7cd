package unnamed;

/**
 * Builds the Retrofit services (ServiceRegistry: create(X.class)).
 */
public interface ServiceCreator {

    <T> T create(Class<T> service);
}
