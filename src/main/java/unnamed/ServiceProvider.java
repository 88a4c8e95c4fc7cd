package unnamed;

/**
 * Retrofit interface of the ServiceProvider endpoints; ServiceRegistry builds it with
 * create(ServiceProvider.class).
 */
public interface ServiceProvider {
}
