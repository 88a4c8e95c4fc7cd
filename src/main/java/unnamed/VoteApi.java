package unnamed;

/**
 * Retrofit interface of the VoteApi endpoints; ServiceRegistry builds it with
 * create(VoteApi.class).
 */
public interface VoteApi {
}
