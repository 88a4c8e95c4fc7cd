package unnamed;

/**
 * Retrofit interface of the BadgeApi endpoints; ServiceRegistry builds it with
 * create(BadgeApi.class).
 */
public interface BadgeApi {
}
