package unnamed;

/**
 * Retrofit interface of the SettingsApi endpoints; ServiceRegistry builds it with
 * create(SettingsApi.class).
 */
public interface SettingsApi {
}
