package unnamed;

/**
 * Retrofit interface of the PostVoteApi endpoints; ServiceRegistry builds it with
 * create(PostVoteApi.class).
 */
public interface PostVoteApi {
}
