/*
 * Gson type token for CoinSetting, used when writing the coin setting.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class CoinSettingWriteTypeToken extends TypeToken<CoinSetting> {
    CoinSettingWriteTypeToken() {
        super();
    }
}
