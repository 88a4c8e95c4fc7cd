package unnamed;

import com.google.gson.Gson;

/**
 * Holds the Gson, SettingKeys, Logger that the graph passes to its constructor. PostSourceModule
 * binds it as ChannelDataStore.
 */
public class LocalChannelDataSource implements ChannelDataStore {
    private final Gson gson;
    private final SettingKeys settingKeys;
    private final Logger logger;

    public LocalChannelDataSource(Gson gson, SettingKeys settingKeys, Logger logger) {
        this.gson = gson;
        this.settingKeys = settingKeys;
        this.logger = logger;
    }
}
