/*
 * Parcelable value of two nullable strings, a name and a code, with value equality. Its only
 * constructor reads from a Parcel and is protected, so code outside the package and subclasses
 * gets instances through CREATOR. The parcel order is name then code, shared by the constructor
 * and writeToParcel.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class TrackingClient implements Parcelable {
    public static final Creator<TrackingClient> CREATOR = new Creator<TrackingClient>() {
        @Override
        public TrackingClient createFromParcel(Parcel in) {
            return new TrackingClient(in);
        }

        @Override
        public TrackingClient[] newArray(int size) {
            return new TrackingClient[size];
        }
    };
    private String clientName;

    protected TrackingClient(Parcel in) {
        // Must read in the same order writeToParcel writes: name, then code.
        clientName = in.readString();
        clientCode = in.readString();
    }
    private String clientCode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance is never equal to a plain
        // TrackingClient, even when the fields match.
        if (o == null || getClass() != o.getClass()) return false;

        TrackingClient that = (TrackingClient) o;

        if (!Intrinsics.areEqual(clientName, that.clientName)) return false;
        return Intrinsics.areEqual(clientCode, that.clientCode);

    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so an object with both fields null hashes to 0.
        int result = clientName != null ? clientName.hashCode() : 0;
        result = 31 * result + (clientCode != null ? clientCode.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientName);
        dest.writeString(clientCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
