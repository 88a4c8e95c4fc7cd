package unnamed;

/**
 * Retrofit interface of the ModerationApi endpoints; ServiceRegistry builds it with
 * create(ModerationApi.class).
 */
public interface ModerationApi {
}
