package unnamed;

/**
 * Data source that PostSourceModule binds under this type (CloudSettingDataSource).
 */
public interface SettingDataSource {
}
