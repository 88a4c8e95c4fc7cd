/*
 * Maps string keys to item constants, using UNKNOWN for any key not listed. The key-to-constant
 * map is built once, when the enum class is initialised. getInstance reads that map and getKey
 * returns a constant's key. Some constant names differ from their keys, so lookups must use the
 * key strings.
 */
package com.elbelia.core.enums;

import java.util.Map;

import androidx.collection.ArrayMap;

public enum SilentPushItem {
    AREA_JB("area_jb"),
    AVATAR("avatar"),
    BANK("bank"),
    BI_BANK("bi_bank"),
    /**
     * The key is "forum_list", not the constant's name.
     */
    CATEGORIES("forum_list"),
    CHANNELS("channel"),
    CITY_JB("city_jb"),
    COUNTRY("country"),
    CREATOR("creator"),
    EMAIL("email"),
    EMAIL_STATUS("email_status"),
    FJB_USER_PERMISSION("fjb_user_permission"),
    FORUM_SETTING("forum_setting"),
    GDP_NETWORKS("gdp_network"),
    ELBELIA_BANK("elbelia_banks"),
    ELBELIA_PRODUCTS("elbelia_product"),
    LAPAK_INFO("lapak_info"),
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

    private String mKey;
    /**
     * This field follows the constants, so every constant exists when initIdToInstance calls
     * values().
     */
    private static final Map<String, SilentPushItem> MAP = initIdToInstance();

    public static SilentPushItem getInstance(String key) {
        SilentPushItem value = MAP.get(key);
        return value != null ? value : UNKNOWN;
    }

    private SilentPushItem(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }

    /**
     * Each constant is stored under its key. If two constants shared a key, the later one would
     * replace the earlier, but every key listed here is distinct.
     */
    private static Map<String, SilentPushItem> initIdToInstance() {
        SilentPushItem[] values = values();
        Map<String, SilentPushItem> idToInstance = new ArrayMap<>(values.length);
        for (SilentPushItem item : values) {
            idToInstance.put(item.getKey(), item);
        }
        return idToInstance;
    }
}
