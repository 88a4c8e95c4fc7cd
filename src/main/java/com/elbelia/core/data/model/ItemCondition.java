/*
 * Fixed set of item conditions, each with a string id and a display name. getInstance resolves an
 * id through a map that is built once when the enum class initializes. The Parcel form carries
 * only the id, so reading goes back through getInstance and returns the shared constant.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.util.Map;

import unnamed.AppLogger;

public enum ItemCondition implements Parcelable {

    NONE("0", "-"),
    NEW("1", "Baru"),
    SECOND("2", "Bekas"),
    BNWOT("3", "BNWOT"),
    REFURBISHED("4", "Refurbished");

    private String mId;
    private String mName;

    ItemCondition(String id, String name) {
        this.mId = id;
        this.mName = name;
    }


    public String getId() {
        return this.mId;
    }


    public String getName() {
        return this.mName;
    }

    private static final String LOG_ID_NOT_FOUND_FORMAT = "ItemCondition id: %s is normalized";
    /**
     * Keyed by each constant's id; it is filled once in the static block and only read afterwards.
     */
    private static final Map<String, ItemCondition> ID_TO_INSTANCE;

    public static final Parcelable.Creator<ItemCondition> CREATOR = new Parcelable.Creator<ItemCondition>() {


        @Override
        public ItemCondition createFromParcel(Parcel source) {
            return ItemCondition.getInstance(source.readString());
        }


        @Override
        public ItemCondition[] newArray(int size) {
            return new ItemCondition[size];
        }
    };


    /**
     * An id with no entry, null included, is logged and resolved to NONE instead of returning
     * null.
     */
    public static ItemCondition getInstance(String id) {
        ItemCondition instance = ID_TO_INSTANCE.get(id);
        if (instance == null) {
            AppLogger.log(LOG_ID_NOT_FOUND_FORMAT, id);
            instance = ItemCondition.NONE;
        }
        return instance;
    }

    static {
        // Enum constants are constructed before this static block runs, so values() already holds
        // all five.
        ID_TO_INSTANCE = initIdToInstance();
    }

    private static Map<String, ItemCondition> initIdToInstance() {
        ItemCondition[] itemConditions = ItemCondition.values();
        Map<String, ItemCondition> idToInstance = new ArrayMap<>(itemConditions.length);

        for (ItemCondition itemCondition : itemConditions) {
            // The ids are all distinct, so no constant replaces another in the map.
            idToInstance.put(itemCondition.getId(), itemCondition);
        }

        return idToInstance;
    }


    @Override
    public String toString() {
        return "ItemCondition{" +
                "mId='" + this.mId + '\'' +
                ", mName='" + this.mName + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.getId());
    }
}
