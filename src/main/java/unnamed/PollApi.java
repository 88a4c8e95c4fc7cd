package unnamed;

/**
 * Retrofit interface of the PollApi endpoints; ServiceRegistry builds it with
 * create(PollApi.class).
 */
public interface PollApi {
}
