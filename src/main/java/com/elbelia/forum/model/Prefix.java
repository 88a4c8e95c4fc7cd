/*
 * Classifies a buy or sell thread by two prefixes: an initial one and a current one, where a
 * current "sold" marks a finished deal. getInstance maps a raw prefix pair onto a constant,
 * ignoring case, and the is* methods group the constants into active, finished, wtb and wts
 * families. Each constant's id is its ordinal written as a string. Both fromId and the Parcel form
 * go by that ordinal, so reordering the constants changes every stored id.
 */
package com.elbelia.forum.model;

import com.elbelia.core.utils.StringUtils;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.AppLogger;

public enum Prefix implements Parcelable {
    UNKNOWN("", "", ""),
    WTS_ACTIVE("wts", "wts", "Jual"),
    WTB_ACTIVE("wtb", "wtb", "Beli"),
    WTS_SOLD_OUT("wts", "sold", "Terjual"),
    WTB_GOT_IT("wtb", "sold", "Terbeli"),
    SOLD_ANOMALY("", "sold", "Terjual");

    public static final Creator<Prefix> CREATOR = new Creator<Prefix>() {
        @Override
        public Prefix createFromParcel(Parcel source) {
            return INSTANCES[source.readInt()];
        }

        @Override
        public Prefix[] newArray(int size) {
            return new Prefix[size];
        }
    };

    private static final String LOG_NORMALIZED_FORMAT = "Prefix id: '%s' is normalized into '%s'";
    /**
     * values() is cached once because it returns a new array on each call. Each index here equals
     * the constant's ordinal.
     */
    private static final Prefix[] INSTANCES = Prefix.values();

    private String mId;
    private String mInitialPrefix;
    private String mCurrentPrefix;
    private String mName;

    Prefix(String initialPrefix, String currentPrefix, String name) {
        // The id comes from ordinal(), so WTB_ACTIVE gets "2" and SOLD_ANOMALY gets "5".
        mId = String.valueOf(ordinal());
        mInitialPrefix = initialPrefix;
        mCurrentPrefix = currentPrefix;
        mName = name;
    }

    public static Prefix fromId(String id) {
        try {
            // For example, "3" gives WTS_SOLD_OUT. Only a NumberFormatException is caught, which
            // includes a null id, and it is logged and turned into UNKNOWN.
            return INSTANCES[Integer.parseInt(id)];
        } catch (NumberFormatException e) {
            AppLogger.log(LOG_NORMALIZED_FORMAT, id, UNKNOWN.getId());
        }

        return UNKNOWN;
    }

    public static Prefix fromPrefixes(String initialPrefix, String currentPrefix) {
        return getInstance(initialPrefix, currentPrefix);
    }

    /**
     * An initial wts or wtb decides the family, and a current "sold" marks it finished. When
     * StringUtils.isEmpty accepts the initial prefix, the current one decides alone: "sold" gives
     * SOLD_ANOMALY, while "wtb" or "wts" give the active constant. Every other pair gives UNKNOWN.
     */
    private static Prefix getInstance(String initialPrefix, String currentPrefix) {
        if ("wts".equalsIgnoreCase(initialPrefix)) {
            return "sold".equalsIgnoreCase(currentPrefix) ? WTS_SOLD_OUT : WTS_ACTIVE;
        } else if ("wtb".equalsIgnoreCase(initialPrefix)) {
            return "sold".equalsIgnoreCase(currentPrefix) ? WTB_GOT_IT : WTB_ACTIVE;
        } else if (StringUtils.isEmpty(initialPrefix)) {
            if ("sold".equalsIgnoreCase(currentPrefix)) {
                return SOLD_ANOMALY;
            } else if ("wtb".equalsIgnoreCase(currentPrefix)) {
                return WTB_ACTIVE;
            } else if ("wts".equalsIgnoreCase(currentPrefix)) {
                return WTS_ACTIVE;
            }
        }

        return UNKNOWN;
    }

    public String getCurrentPrefix() {
        return mCurrentPrefix;
    }

    public String getId() {
        return mId;
    }

    public String getInitialPrefix() {
        return mInitialPrefix;
    }

    public String getName() {
        return mName;
    }

    /**
     * The initial prefix is passed as both arguments, so the current state drops out. WTS_SOLD_OUT
     * yields fromPrefixes("wts", "wts") = WTS_ACTIVE, WTB_GOT_IT yields WTB_ACTIVE, and both
     * UNKNOWN and SOLD_ANOMALY yield UNKNOWN.
     */
    public Prefix getThreadType() {
        return fromPrefixes(mInitialPrefix, mInitialPrefix);
    }

    @SuppressWarnings("SimplifiableIfStatement")
    public boolean isActive() {
        if (WTB_ACTIVE.equals(this)) {
            return true;
        }
        return WTS_ACTIVE.equals(this);
    }

    public boolean isGotIt() {
        return WTB_GOT_IT.equals(this);
    }

    public boolean isSold() {
        return WTS_SOLD_OUT.equals(this);
    }

    /**
     * Unlike isSold and isGotIt, this also counts SOLD_ANOMALY.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean isSoldOutOrGotIt() {
        if (WTS_SOLD_OUT.equals(this)) {
            return true;
        } else if (WTB_GOT_IT.equals(this)) {
            return true;
        } else {
            return SOLD_ANOMALY.equals(this);
        }
    }

    public boolean isUnknown() {
        return UNKNOWN.equals(this);
    }

    /**
     * SOLD_ANOMALY is in neither the wtb nor the wts family, because it has no initial prefix.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean isWtb() {
        if (WTB_ACTIVE.equals(this)) {
            return true;
        }
        return WTB_GOT_IT.equals(this);
    }

    @SuppressWarnings("SimplifiableIfStatement")
    public boolean isWts() {
        if (WTS_ACTIVE.equals(this)) {
            return true;
        }
        return WTS_SOLD_OUT.equals(this);
    }

    @Override
    public String toString() {
        return "Prefix{" +
                "mId='" + mId + '\'' +
                ", mInitialPrefix='" + mInitialPrefix + '\'' +
                ", mCurrentPrefix='" + mCurrentPrefix + '\'' +
                ", mName='" + mName + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written. CREATOR uses it to index INSTANCES, so the sender and the
        // receiver need the same order of constants.
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * An enum constant is already Parcelable and Serializable, so these two methods just return
     * the constant as the wider type.
     */
    public Parcelable toParcelable() {
        return this;
    }

    public Serializable toSerializable() {
        return this;
    }

}
