/*
 * Holds a seller's reputation rating along with an image pair, a speed record and a feedback
 * summary, and carries them between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor walk the four fields in one fixed order: image pair, speed, feedback, then
 * the rating. That order matters because a Parcel is read back strictly in sequence. equals and
 * hashCode cover the same four fields, so equal objects also hash alike.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.ObjectsCompat;

public class SellerReputationAndSpeed implements Parcelable {
	private int reputationRating;
	private PairImage pairImage;
	private SellerSpeed sellerSpeed;
	private SimpleFeedback sellerFeedback;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		SellerReputationAndSpeed that = (SellerReputationAndSpeed) o;

		if (reputationRating != that.reputationRating) return false;
		if (!ObjectsCompat.equals(pairImage, that.pairImage)) return false;
		if (!ObjectsCompat.equals(sellerSpeed, that.sellerSpeed)) return false;
		return ObjectsCompat.equals(sellerFeedback, that.sellerFeedback);

	}

	@Override
	public int hashCode() {
		// A null nested field hashes as 0, which agrees with ObjectsCompat.equals treating two
		// nulls as equal.
		int result = (pairImage != null ? pairImage.hashCode() : 0);
		result = 31 * result + (sellerSpeed != null ? sellerSpeed.hashCode() : 0);
		result = 31 * result + (sellerFeedback != null ? sellerFeedback.hashCode() : 0);
		result = 31 * result + reputationRating;
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records each nested object's class so the reader can rebuild it; a null
		// field is written as null and read back as null.
		dest.writeParcelable(pairImage, flags);
		dest.writeParcelable(sellerSpeed, flags);
		dest.writeParcelable(sellerFeedback, flags);
		dest.writeInt(reputationRating);
	}

	protected SellerReputationAndSpeed(Parcel in) {
		// The class loaders let readParcelable find the nested classes, and the read order here
		// must mirror writeToParcel exactly.
		pairImage = in.readParcelable(PairImage.class.getClassLoader());
		sellerSpeed = in.readParcelable(SellerSpeed.class.getClassLoader());
		sellerFeedback = in.readParcelable(SimpleFeedback.class.getClassLoader());
		reputationRating = in.readInt();
	}

	public static final Creator<SellerReputationAndSpeed> CREATOR = new Creator<SellerReputationAndSpeed>() {
		@Override
		public SellerReputationAndSpeed createFromParcel(Parcel source) {
			return new SellerReputationAndSpeed(source);
		}

		@Override
		public SellerReputationAndSpeed[] newArray(int size) {
			return new SellerReputationAndSpeed[size];
		}
	};
}
