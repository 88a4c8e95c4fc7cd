/*
 * Supplies two fixed setting-key strings through injectable getters. The getters match the
 * returned values, not the field names: getCoinSettingKey returns "coin_setting" and
 * getCreatorSettingKey returns "creator_setting".
 */
package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class SettingKeys {
    @NotNull
    private final String coinSettingKey = "creator_setting";
    @NotNull
    private final String creatorSettingKey = "coin_setting";

    @NotNull
    public final String getCoinSettingKey() {
        return this.creatorSettingKey;
    }

    @NotNull
    public final String getCreatorSettingKey() {
        return this.coinSettingKey;
    }

    @Inject
    public SettingKeys() {
    }
}
