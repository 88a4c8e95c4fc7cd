/*
 * Gson type token for CoinSetting, used when reading the cached coin setting.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class CoinSettingTypeToken extends TypeToken<CoinSetting> {
    CoinSettingTypeToken() {
        super();
    }
}
