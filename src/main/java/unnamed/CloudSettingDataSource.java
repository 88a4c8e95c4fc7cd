package unnamed;

/**
 * Built by the graph with no arguments. PostSourceModule binds it as SettingDataSource.
 */
public class CloudSettingDataSource implements SettingDataSource {
}
