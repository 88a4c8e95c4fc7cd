/*
 * Maps section item type strings to constants, both for Gson through @SerializedName and by hand
 * through getInstance. A static id-to-constant map is built once from values() and used for every
 * lookup. Unknown ids are logged and fall back to UNKNOWN, so callers never get null.
 */
package com.elbelia.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import unnamed.AppLogger;
import java.util.HashMap;

public enum SectionItemType {
    @SerializedName("unknown") UNKNOWN("unknown"),
    @SerializedName("mixed") MIXED("mixed"),
    @SerializedName("info") INFO("info"),
    /**
     * The wire id here is "forum", not "category", so renaming the constant does not change what
     * is parsed or looked up.
     */
    @SerializedName("forum") CATEGORY("forum"),
    @SerializedName("thread") THREAD("thread"),
    @SerializedName("featured_thread") FEATURED_THREAD("featured_thread"),
    @SerializedName("banner") BANNER("banner"),
    @SerializedName("fjb_showcase") FJB_SHOWCASE("fjb_showcase"),
    @SerializedName("forum_showcase") FORUM_SHOWCASE("forum_showcase"),
    @SerializedName("special_thread") SPECIAL_THREAD("special_thread"),
    @SerializedName("special_thread_fjb_lapak") SPECIAL_THREAD_FJB_LAPAK("special_thread_fjb_lapak");

    private static final String ID_NOT_FOUND_MESSAGE_FORMAT = "SectionItemType ID=%s is not found";
    /**
     * Enum constants are built before this static field runs, so values() inside initIdToInstance
     * already holds every constant.
     */
    private static final Map<String, SectionItemType> MAP = initIdToInstance();

    private String mId;

    SectionItemType(String id) {
        mId = id;
    }

    /**
     * An id not in the map, including null if HashMap accepts a null key, is logged and resolved
     * to UNKNOWN, never null.
     */
    public static SectionItemType getInstance(String id) {
        SectionItemType instance = MAP.get(id);

        if (instance == null) {
            AppLogger.log(ID_NOT_FOUND_MESSAGE_FORMAT, id);
            instance = UNKNOWN;
        }

        return instance;
    }

    public String getId() {
        return mId;
    }

    private static Map<String, SectionItemType> initIdToInstance() {
        SectionItemType[] values = values();
        // Sizing the map to the constant count only sets its starting capacity. It does not cap
        // how many entries it can hold.
        Map<String, SectionItemType> map = new HashMap<>(values.length);

        for (SectionItemType instance : values) {
            // Ids are keys, so two constants sharing an id would leave only the later one
            // reachable through getInstance.
            map.put(instance.getId(), instance);
        }

        return map;
    }
}
