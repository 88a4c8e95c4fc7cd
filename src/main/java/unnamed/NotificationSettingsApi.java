package unnamed;

/**
 * Retrofit interface of the NotificationSettingsApi endpoints; ServiceRegistry builds it with
 * create(NotificationSettingsApi.class).
 */
public interface NotificationSettingsApi {
}
