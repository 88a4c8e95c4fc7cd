/*
 * Defines two card display styles, each holding a lowercase string exposed through
 * getValue$core_analytics_release, and makes them Parcelable. A constant is written to a Parcel as
 * its name() and read back with valueOf, so the parcel carries the constant name, such as
 * "COMPACT", and never the lowercase value.
 */
package com.elbelia.android.core.analytics.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ElbeliaCardStyle implements Parcelable {
    COMPACT("compact"),
    CARD("card"),
    ;

    @NotNull
    public String getValue$core_analytics_release() {
        return value;
    }

    private final String value;

    ElbeliaCardStyle(String value) {
        this.value = value;
    }

    /**
     * Built once from values() when the enum class initialises; getEntries hands out this same
     * instance on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final Creator<ElbeliaCardStyle> CREATOR = new CardStyleCreator();

    @NotNull
    public static EnumEntries<ElbeliaCardStyle> getEntries() {
        return $ENTRIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final class CardStyleCreator implements Creator<ElbeliaCardStyle> {

        @Override
        public ElbeliaCardStyle createFromParcel(Parcel source) {
            // valueOf throws IllegalArgumentException if the string is not a constant name, and
            // NullPointerException if the parcel yields null.
            return valueOf(source.readString());
        }

        @Override
        public ElbeliaCardStyle[] newArray(int size) {
            return new ElbeliaCardStyle[size];
        }

    }
}
