package unnamed;

/**
 * Retrofit interface of the Logger3 endpoints; ServiceRegistry builds it with
 * create(Logger3.class).
 */
public interface Logger3 {
}
