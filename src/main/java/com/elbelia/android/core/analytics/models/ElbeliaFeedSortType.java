/*
 * Defines the four feed sort orders, each carrying two analytics strings: a lowercase screen class
 * value and a PascalCase screen name value, both exposed through their getters. Parcelling uses
 * only the constant name: writeToParcel writes name() and SortTypeCreator restores the constant
 * with valueOf. As a result, neither stored string takes part in parcelling, and both sides depend
 * on the constant names matching.
 */
package com.elbelia.android.core.analytics.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ElbeliaFeedSortType implements Parcelable {
    /**
     * Constructor order is screen class value, then screen name value; HOT_THREAD gives
     * "hotthread" and "HotThread".
     */
    HOT_THREAD("hotthread", "HotThread"),
    ACTIVE_THREAD("activethread", "ActiveThread"),
    NEW_THREAD("newthread", "NewThread"),
    MOST_VIEWED_THREAD("mostviewedthread", "MostViewedThread");

    @NotNull
    public String getScreenClassValue$core_analytics_release() {
        return screenClassValue;
    }

    private final String screenClassValue;

    @NotNull
    public String getScreenNameValue$core_analytics_release() {
        return screenNameValue;
    }

    private final String screenNameValue;

    ElbeliaFeedSortType(@NotNull String screenClassValue, @NotNull String screenNameValue) {
        this.screenClassValue = screenClassValue;
        this.screenNameValue = screenNameValue;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final Creator<ElbeliaFeedSortType> CREATOR = new SortTypeCreator();

    @NotNull
    public static EnumEntries<ElbeliaFeedSortType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the constant name and neither stored string, so a value like "hotthread" cannot
        // be read back by createFromParcel.
        dest.writeString(name());
    }

    public static final class SortTypeCreator implements Creator<ElbeliaFeedSortType> {

        @Override
        public ElbeliaFeedSortType createFromParcel(Parcel source) {
            return valueOf(source.readString());
        }

        @Override
        public ElbeliaFeedSortType[] newArray(int size) {
            return new ElbeliaFeedSortType[size];
        }
    }
}
