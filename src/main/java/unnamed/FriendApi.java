package unnamed;

/**
 * Retrofit interface of the FriendApi endpoints; ServiceRegistry builds it with
 * create(FriendApi.class).
 */
public interface FriendApi {
}
