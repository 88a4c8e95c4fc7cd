/*
 * Maps profile field keys to enum constants. getInstance looks a key up in a static map and
 * returns UNKNOWN when no constant has that key, including a null key.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.Map;

public enum UserProfileField {
    AREA_JB("area_jb"),
    AVATAR("avatar"),
    BANK("bank"),
    BI_BANK("bi_bank"),
    /**
     * Keys need not match constant names: CHANNELS uses "channel", PROVINCE uses "location" and
     * TOP_KEYWORD uses "active_top_keyword".
     */
    CHANNELS("channel"),
    CITY_JB("city_jb"),
    COUNTRY("country"),
    CREATOR("creator"),
    EMAIL("email"),
    EMAIL_STATUS("email_status"),

    FJB_USER_PERMISSION("fjb_user_permission"),
    FORUM_SETTING("forum_setting"),

    ELBELIA_BANK("elbelia_banks"),
    LAPAK_SETTINGS("lapak_settings"),
    PHONE_NUMBER("phone_number"),
    PHONE_STATUS("phonenumber_status"),
    PROVINCE("location"),
    PROVINCE_JB("province_jb"),
    SMILEY("smiley"),
    TIPS("tips"),
    USERGROUP("usergroup"),
    USER_OPTION("user_option"),
    TOP_KEYWORD("active_top_keyword"),
    UNKNOWN("");

    /**
     * This initializer runs after every constant has been constructed, so values() and each key
     * are ready when the map is built.
     */
    private static final Map<String, UserProfileField> MAP = initIdToInstance();

    private String mKey;

    UserProfileField(String key) {
        mKey = key;
    }

    public static UserProfileField getInstance(String key) {
        UserProfileField field = MAP.get(key);
        return null != field ? field : UNKNOWN;
    }

    private static Map<String, UserProfileField> initIdToInstance() {
        Map<String, UserProfileField> map = new ArrayMap<>(values().length);
        for(UserProfileField field : values()) map.put(field.getKey(), field);
        return map;
    }

    public String getKey() {
        return mKey;
    }
}
