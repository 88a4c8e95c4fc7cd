/*
 * Gson type token for CreatorSetting, used when writing the creator setting.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class CreatorSettingWriteTypeToken extends TypeToken<CreatorSetting> {
    CreatorSettingWriteTypeToken() {
        super();
    }
}
