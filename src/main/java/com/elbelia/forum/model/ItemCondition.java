/*
 * Fixed set of item conditions, each carrying a string id and a display name. getInstance maps an
 * id string back to its constant through a static map built from values(). Any id that is not in
 * the map, including null, is logged and becomes NONE. Parcels carry only the id, so reading goes
 * back through getInstance and yields the same constant.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import unnamed.AppLogger;
import androidx.collection.ArrayMap;

public enum ItemCondition implements Parcelable {
    NONE("0", "-"),
    NEW("1", "Baru"),
    SECOND("2", "Bekas"),
    BNWOT("3", "BNWOT"),
    REFURBISHED("4", "Refurbished");

    private static final String LOG_ID_NOT_FOUND_FORMAT = "ItemCondition id: %s is normalized";
    /**
     * Enum constants are created before static fields are initialized, so values() is already
     * complete when this map is built.
     */
    private static final Map<String, ItemCondition> ID_TO_INSTANCE = initIdToInstance();

    private String mId;
    private String mName;

    ItemCondition(String id, String name) {
        mId = id;
        mName = name;
    }

    public static ItemCondition getInstance(String id) {
        // A lookup miss covers unknown ids, such as "9", and null. Both end in the log call and
        // the NONE fallback, so this method never returns null.
        ItemCondition itemCondition = ID_TO_INSTANCE.get(id);
        if (itemCondition != null) {
            return itemCondition;
        }
        AppLogger.log(LOG_ID_NOT_FOUND_FORMAT, id);
        return NONE;
    }

    private static Map<String, ItemCondition> initIdToInstance() {
        ItemCondition[] itemConditions = values();
        // The map is sized to the number of constants. If two constants shared an id, the later
        // one would overwrite the earlier.
        Map<String, ItemCondition> itemConditionMap = new ArrayMap<>(itemConditions.length);
        for (ItemCondition itemCondition : itemConditions) {
            itemConditionMap.put(itemCondition.getId(), itemCondition);
        }
        return itemConditionMap;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ItemCondition{" +
                "mId='" + mId + '\'' +
                ", mName='" + mName + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the id is written, and the display name is recovered from the constant on read.
        dest.writeString(getId());
    }

    public static final Creator<ItemCondition> CREATOR = new Creator<ItemCondition>() {
        @Override
        public ItemCondition createFromParcel(Parcel source) {
            // Ids not known to this build come back as NONE instead of failing.
            return ItemCondition.getInstance(source.readString());
        }

        @Override
        public ItemCondition[] newArray(int size) {
            return new ItemCondition[size];
        }
    };
}
