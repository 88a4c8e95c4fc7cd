/*
 * Holds an optional identity-card number and an optional integer status, filled by Gson from short
 * keys and sent through parcels. The nullable status is parcelled with a presence flag: a null
 * status writes the single int 0, and a present one writes 1 followed by its value. KtpCreator
 * reads the flag first and reads the value only when the flag is not 0. The Companion object holds
 * no members.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Ktp implements Parcelable {

    public static final class Companion {

        /**
         * Delegates to the private constructor, and the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }
    }

    @SerializedName("a")
    private final @Nullable String ktpNumber;

    @SerializedName("b")
    private @Nullable Integer status;

    public final @Nullable Integer getStatus() {
        return status;
    }

    public Ktp(@Nullable String ktpNumber, @Nullable Integer status) {
        this.ktpNumber = ktpNumber;
        this.status = status;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Ktp)) {
            return false;
        } else {
            Ktp ktp = (Ktp) o;
            if (!Intrinsics.areEqual(this.ktpNumber, ktp.ktpNumber)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.status, ktp.status);
            }
        }
    }

    /**
     * Null fields contribute 0. For example, a null number with status 3 gives 0*31+3=3.
     */
    public int hashCode() {
        int statusHash = 0;
        int result;

        String str = this.ktpNumber;
        if (str != null) {
            result = str.hashCode();
        } else {
            result = 0;
        }

        result = 31 * result;
        Integer num = this.status;
        if (num != null) {
            statusHash = num.hashCode();
        }

        return result + statusHash;
    }

    @NotNull
    public String toString() {
        return "Ktp(ktpNumber=" + this.ktpNumber + ", status=" + this.status + ")";
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.ktpNumber);
        Integer num = this.status;

        int tmp;
        // For a null status, tmp stays 0 and becomes the only int written. Example: status 7
        // writes 1 then 7, while null writes just 0.
        if (num == null) {
            tmp = 0;
        } else {
            // The presence flag is written before the value, so a present status of 0 becomes 1
            // then 0 and is not read back as null.
            out.writeInt(1);
            tmp = num;
        }

        out.writeInt(tmp);
    }

    public static final class KtpCreator implements Creator<Ktp> {

        @NotNull
        public Ktp createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag read comes first. When it is 0, the value read is skipped, which matches
            // the single int written for a null status.
            return new Ktp(parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt());
        }

        @NotNull
        public Ktp[] newArray(int size) {
            return new Ktp[size];
        }
    }

    public static final Creator<Ktp> CREATOR = new KtpCreator();
    public static final Companion Companion = new Companion(null);
}
