package unnamed;

/**
 * Retrofit interface of the GroupApi endpoints; ServiceRegistry builds it with
 * create(GroupApi.class).
 */
public interface GroupApi {
}
