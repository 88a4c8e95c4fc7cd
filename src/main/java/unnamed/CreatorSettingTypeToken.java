/*
 * Gson type token for CreatorSetting, used when reading the cached creator setting.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class CreatorSettingTypeToken extends TypeToken<CreatorSetting> {
    CreatorSettingTypeToken() {
        super();
    }
}
