package unnamed;

/**
 * Retrofit interface of the FollowApi endpoints; ServiceRegistry builds it with
 * create(FollowApi.class).
 */
public interface FollowApi {
}
