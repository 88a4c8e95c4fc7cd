/*
 * Maps string keys to database update items, using UNKNOWN for any key not listed. A static map
 * from key to constant is built once, when the enum class is initialised. getInstance reads that
 * map and getKey returns each constant's key.
 */
package com.elbelia.core.enums;

import java.util.Map;

import androidx.collection.ArrayMap;

public enum DbUpdateItem {
    AREA_JB("area_jb"),
    BANK("bank"),
    BI_BANK("bi_bank"),
    CITY_JB("city_jb"),
    COUNTRY("country"),
    FJB_USER_PERMISSION("fjb_user_permission"),
    FORUM_LIST("forum_list"),
    FORUM_SETTING("forum_setting"),
    GDP_NETWORKS("gdp_network"),
    ELBELIA_PRODUCTS("elbelia_product"),
    LAPAK_INFO("lapak_info"),
    LAPAK_SETTINGS("lapak_settings"),
    PROVINCE_FORUM("location"),
    PROVINCE_JB("province_jb"),
    SMILEY_CATEGORIES("smiley"),
    USER("user"),
    USER_OPTION("user_option"),
    UNKNOWN("");

    private String mKey;
    /**
     * Enum constants are created before this static field, so values() is already complete when
     * the map is built.
     */
    private static final Map<String, DbUpdateItem> MAP = initIdToInstance();

    /**
     * Any key not in the map, such as "foo", gives UNKNOWN rather than null.
     */
    public static DbUpdateItem getInstance(String key) {
        DbUpdateItem value = MAP.get(key);
        return value != null ? value : UNKNOWN;
    }

    private DbUpdateItem(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }

    private static Map<String, DbUpdateItem> initIdToInstance() {
        DbUpdateItem[] values = values();
        Map<String, DbUpdateItem> idToInstance = new ArrayMap<>(values.length);
        for (DbUpdateItem item : values) {
            idToInstance.put(item.getKey(), item);
        }
        return idToInstance;
    }
}
