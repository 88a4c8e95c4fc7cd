/*
 * Holds the parcelable state shown by the rating dialog: a title, a subtitle, an enabled flag and
 * an integer rating. Only the rating can change after construction, through setRating, which the
 * dialog calls as the user moves the bar.
 */
package com.elbelia.forum.feature.thread.detail;

import android.os.Parcel;
import android.os.Parcelable;

public class RatingVM implements Parcelable {
    private final String title;

    private final String subtitle;

    private final boolean enabled;
    /**
     * Left at 0 by the public constructor; only the parcel constructor or setRating give it
     * another value.
     */
    private int rating;

    public RatingVM(String title, String subtitle, boolean enabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
    }

    public int getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor: title,
        // subtitle, enabled, rating. Reordering one side would shift every later field.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        // Written as 1 or 0; on reading, any non-zero byte counts as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.rating);
    }

    protected RatingVM(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.enabled = in.readByte() != 0;
        this.rating = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel, for example when the dialog reads its
     * argument.
     */
    public static final Creator<RatingVM> CREATOR = new Creator<RatingVM>() {
        @Override
        public RatingVM createFromParcel(Parcel source) {
            return new RatingVM(source);
        }

        @Override
        public RatingVM[] newArray(int size) {
            return new RatingVM[size];
        }
    };
}
