/*
 * Parcelable aggregate of a tracking number, a courier name, a driver, a method, a client and an
 * agent (both TrackingClient), a list of histories, and a pair of extra strings. The creator makes
 * an empty instance and fills its private fields directly in the exact order writeToParcel writes
 * them. The nested single objects go through writeParcelable and readParcelable, which record and
 * resolve their class. Histories go through a typed list without class names. The extra pair is
 * written as two plain strings and comes last.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public class TrackingInfo implements Parcelable {
    /**
     * This creator builds TrackingInfo objects.
     */
    public static final Creator<TrackingInfo> CREATOR = new Creator<TrackingInfo>() {
        @Override
        public TrackingInfo createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor. The anonymous creator is nested in this
            // class, so it may set the private fields.
            TrackingInfo info = new TrackingInfo();
            info.trackingNumber = in.readString();
            info.courierName = in.readString();
            // readParcelable needs a class loader to resolve the class name that writeParcelable
            // recorded. A null written there reads back as null.
            info.driver = in.readParcelable(Driver.class.getClassLoader());
            info.method = in.readParcelable(TrackingMethod.class.getClassLoader());
            info.client = in.readParcelable(TrackingClient.class.getClassLoader());
            // The agent is also a TrackingClient, so the same loader is used as for the client.
            info.agent = in.readParcelable(TrackingClient.class.getClassLoader());
            // Element creation goes through TrackingHistory.CREATOR. A list written as null reads
            // back as null, not as an empty list.
            info.histories = in.createTypedArrayList(TrackingHistory.CREATOR);
            String first = in.readString();
            String second = in.readString();
            // The pair is always rebuilt as a new object, even when both strings are null.
            info.extraInfo = new Pair<>(first, second);
            return info;
        }

        @Override
        public TrackingInfo[] newArray(int size) {
            return new TrackingInfo[size];
        }
    };
    private Pair<String, String> extraInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackingInfo that = (TrackingInfo) o;

        if (!Intrinsics.areEqual(trackingNumber, that.trackingNumber))
            return false;
        // Pair equality compares both components.
        if (!Intrinsics.areEqual(extraInfo, that.extraInfo)) return false;
        if (!Intrinsics.areEqual(driver, that.driver)) return false;
        if (!Intrinsics.areEqual(courierName, that.courierName)) return false;
        if (!Intrinsics.areEqual(method, that.method)) return false;
        if (!Intrinsics.areEqual(client, that.client)) return false;
        if (!Intrinsics.areEqual(agent, that.agent)) return false;
        // List equality is element by element and depends on order, using TrackingHistory.equals.
        return Intrinsics.areEqual(histories, that.histories);

    }

    @Override
    public int hashCode() {
        int result = trackingNumber != null ? trackingNumber.hashCode() : 0;
        result = 31 * result + (extraInfo != null ? extraInfo.hashCode() : 0);
        result = 31 * result + (driver != null ? driver.hashCode() : 0);
        result = 31 * result + (courierName != null ? courierName.hashCode() : 0);
        result = 31 * result + (method != null ? method.hashCode() : 0);
        result = 31 * result + (client != null ? client.hashCode() : 0);
        result = 31 * result + (agent != null ? agent.hashCode() : 0);
        result = 31 * result + (histories != null ? histories.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trackingNumber);
        dest.writeString(courierName);
        // Nested objects are written with flags 0, not the flags passed in.
        dest.writeParcelable(driver, 0);
        dest.writeParcelable(method, 0);
        dest.writeParcelable(client, 0);
        dest.writeParcelable(agent, 0);
        // Histories are written without class names, which is why the reader must supply
        // TrackingHistory.CREATOR.
        dest.writeTypedList(histories);
        // extraInfo is dereferenced here, so it must be non-null when the object is parcelled.
        dest.writeString(extraInfo.getFirst());
        dest.writeString(extraInfo.getSecond());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private String trackingNumber;
    private Driver driver;
    private String courierName;
    private TrackingMethod method;
    private TrackingClient client;
    private TrackingClient agent;
    private List<TrackingHistory> histories;
}
