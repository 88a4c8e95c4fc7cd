/*
 * Maps the forum's string user-group ids to enum constants and back, and carries a group through a
 * Parcel as its id string. A static id-to-constant map is built once from all constants and serves
 * getInstance. The Parcel creator also resolves through getInstance, so unmarshalling yields one
 * of the shared constants, and an unrecognised id is logged and falls back to UNKNOWN. Two static
 * checks classify groups, one by raw id string and one by constant identity.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import unnamed.AppLogger;
import androidx.collection.ArrayMap;

/**
 * The group a user belongs to, identified by its id.
 */
public enum UserGroup implements Parcelable {
    UNKNOWN(""),
    UNREGISTERED("1"),
    REGISTERED("2"),
    WAIT_EMAIL_CONFIRMATION("3"),
    SUPER_MODERATOR("5"),
    ADMINISTRATOR("6"),
    MODERATOR("7"),
    ELBELIA_PLUS("16"),
    REGIONAL_LEADER("19"),
    AUTOBANNED("23"),
    MODERATOR_IN_TRAINING("24"),
    DJ_KASKUSRADIO("25"),
    CONTRIBUTOR("27"),
    ELBELIA_OFFICER("28"),
    FJB_SUBFORUM_LEADER("29"),
    MODERATOR_AWAY("30"),
    VERIFIED_ACCOUNT("31"),
    MEDIA_PARTNER("32"),
    BRAND_PARTNER("33"),
    ADMIN_OFFICER("34"),
    ADMINISTRATOR_PALSU("35"),
    SPAMMER("36"),
    RETIRED_MODERATOR("37"),
    ALMARHUM("38"),
    ENTHUSIAST("40"),
    AKTIVIS("41"),
    FJB_SELLER("42"),
    FJB_CS("49"),
    RETIRED_ENTHUSIAST("50"),
    RETIRED_AKTIVIS("51"),
    RETIRED_REGIONAL_LEADER("53");

    private static final String LOG_ID_NOT_FOUND_FORMAT = "UserGroup id: %s is normalized";
    /**
     * Built after every constant exists, because enum constants are initialised before the other
     * static fields. It holds one entry per constant since no two ids repeat, and the empty id
     * maps to UNKNOWN.
     */
    private static final Map<String, UserGroup> MAP = initIdToInstance();
    public static final Creator<UserGroup> CREATOR = new Creator<UserGroup>() {
        @Override
        public UserGroup createFromParcel(Parcel in) {
            // Goes through getInstance rather than valueOf because the parcel holds the id, not
            // the constant name.
            return UserGroup.getInstance(in.readString());
        }

        @Override
        public UserGroup[] newArray(int size) {
            return new UserGroup[size];
        }
    };

    private String mId;

    UserGroup(String id) {
        mId = id;
    }

    public static UserGroup getInstance(String id) {
        UserGroup value = MAP.get(id);

        if (value == null) {
            // UNKNOWN's own empty id is in the map, so looking up that id returns UNKNOWN without
            // reaching this log line.
            AppLogger.log(LOG_ID_NOT_FOUND_FORMAT, id);
            value = UNKNOWN;
        }

        return value;
    }

    private static Map<String, UserGroup> initIdToInstance() {
        UserGroup[] values = UserGroup.values();
        Map<String, UserGroup> map = new ArrayMap<>(values.length);

        for (UserGroup value: values) {
            // If two constants ever shared an id, put would keep only the later one.
            map.put(value.getId(), value);
        }
        return map;
    }

    /**
     * Checks whether the {@code userGroupId} is among the userGroup that are allowed to save
     * any page.
     *
     * @param userGroupId the id of the userGroup
     * @return true if the group is allowed to save any page
     */
    public static boolean isUserAllowedToSaveAnyPage(String userGroupId) {
        // Compares the raw id string, so userGroupId must be non-null. For example, "16"
        // (ELBELIA_PLUS) gives true and "2" (REGISTERED) gives false.
        return userGroupId.equals(ELBELIA_PLUS.mId)
                || userGroupId.equals(ENTHUSIAST.mId)
                || userGroupId.equals(MODERATOR.mId)
                || userGroupId.equals(REGIONAL_LEADER.mId)
                || userGroupId.equals(AKTIVIS.mId)
                || userGroupId.equals(RETIRED_MODERATOR.mId);
    }

    public String getId() {
        return mId;
    }

    public boolean isSpecialTitle() {
        // True for exactly five constants, compared by identity.
        return this == ADMINISTRATOR || this == AUTOBANNED ||
                this == VERIFIED_ACCOUNT || this == ALMARHUM || this == FJB_SELLER;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
    }
}
