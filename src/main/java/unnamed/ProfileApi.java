package unnamed;

/**
 * Retrofit interface of the ProfileApi endpoints; ServiceRegistry builds it with
 * create(ProfileApi.class).
 */
public interface ProfileApi {
}
