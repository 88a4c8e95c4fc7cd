/*
 * Parcelable holder pairing one SellerReputationAndSpeed with a map of further ones keyed by
 * integer id. The Parcel constructor and writeToParcel share one layout: the single reputation,
 * then the entry count, then each id followed by its reputation. A change to the order on either
 * side must be made on the other as well. equals and hashCode compare both fields and tolerate
 * nulls.
 */
package com.elbelia.core.data.model.multiple;

import android.os.Parcel;
import android.os.Parcelable;

import com.elbelia.forum.model.SellerReputationAndSpeed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper class to combine {@link SellerReputationAndSpeed} of a multiple seller.
 */
public class MultipleSellerReputationAndSpeed implements Parcelable {
    private SellerReputationAndSpeed reputation;

    /**
     * Set to a new map in the Parcel constructor and not null afterwards, which writeToParcel
     * relies on when it reads the size.
     */
    private HashMap<Integer, SellerReputationAndSpeed> reputationsById;

    protected MultipleSellerReputationAndSpeed(Parcel in) {
        reputation = in.readParcelable(SellerReputationAndSpeed.class.getClassLoader());
        // The count read here is the one writeToParcel wrote just after the single reputation; it
        // also sizes the map's initial capacity, and a zero count gives an empty map.
        int reputationCount = in.readInt();
        reputationsById = new HashMap<>(reputationCount);
        for (int i = 0; i < reputationCount; i++) {
            // The key is read before its value, matching the write order; a repeated id keeps only
            // the last reputation read for it.
            reputationsById.put(in.readInt(), in.readParcelable(SellerReputationAndSpeed.class.getClassLoader()));
        }
    }

    public static final Creator<MultipleSellerReputationAndSpeed> CREATOR =
            new Creator<MultipleSellerReputationAndSpeed>() {
                @Override
                public MultipleSellerReputationAndSpeed createFromParcel(Parcel in) {
                    return new MultipleSellerReputationAndSpeed(in);
                }

                @Override
                public MultipleSellerReputationAndSpeed[] newArray(int size) {
                    return new MultipleSellerReputationAndSpeed[size];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MultipleSellerReputationAndSpeed that = (MultipleSellerReputationAndSpeed) o;

        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
        if (!Intrinsics.areEqual(reputation, that.reputation)) return false;
        return Intrinsics.areEqual(reputationsById, that.reputationsById);
    }

    @Override
    public int hashCode() {
        int result = reputation != null ? reputation.hashCode() : 0;
        result = 31 * result + (reputationsById != null ? reputationsById.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(reputation, flags);
        dest.writeInt(reputationsById.size());
        for (Map.Entry<Integer, SellerReputationAndSpeed> entry : reputationsById.entrySet()) {
            dest.writeInt(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }
}
