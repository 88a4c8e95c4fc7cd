/*
 * Extends the image-pair model with a speed description and a speed score, filled either from a
 * builder or from a Parcel. Both paths hand the inherited part to PairImage first, through
 * super(builder) or super(in), and then set the two speed fields. writeToParcel likewise writes
 * the inherited part first, so the Parcel layout is whatever the parent writes, followed by a
 * string and an int. Gson maps the two fields to the short JSON keys given in @SerializedName.
 */
package com.elbelia.forum.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import androidx.core.util.ObjectsCompat;

public class SellerSpeed extends PairImage {
	@SerializedName("aa")
	private String speedDescription;
	@SerializedName("ab")
	private int speedScore;

	public SellerSpeed(SellerSpeedBuilder builder) {
		super(builder);
		speedDescription = SellerSpeedBuilder.getSpeedDescription(builder);
		speedScore = SellerSpeedBuilder.getSpeedScore(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		// Parent fields are compared first. Because of the getClass() check above, a plain
		// PairImage never equals a SellerSpeed, even with identical inherited fields.
		if (!super.equals(o)) return false;

		SellerSpeed that = (SellerSpeed) o;

		if (speedScore != that.speedScore) return false;
		return ObjectsCompat.equals(speedDescription, that.speedDescription);

	}

	@Override
	public int hashCode() {
		// Starts from the parent hash, so both the parent fields and the speed fields feed the
		// result.
		int result = super.hashCode();
		result = 31 * result + (speedDescription != null ? speedDescription.hashCode() : 0);
		result = 31 * result + speedScore;
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent's part must be written before the speed fields, because the Parcel
		// constructor reads it back first.
		super.writeToParcel(dest, flags);
		dest.writeString(speedDescription);
		dest.writeInt(speedScore);
	}

	protected SellerSpeed(Parcel in) {
		// super(in) must consume the parent's part before the description and score are read,
		// matching the write order.
		super(in);
		speedDescription = in.readString();
		speedScore = in.readInt();
	}

	public static final Creator<SellerSpeed> CREATOR = new Creator<SellerSpeed>() {
		@Override
		public SellerSpeed createFromParcel(Parcel source) {
			return new SellerSpeed(source);
		}

		@Override
		public SellerSpeed[] newArray(int size) {
			return new SellerSpeed[size];
		}
	};

	/**
	 * Passes itself as PairImage.Builder's type parameter, and overrides build() so that it
	 * returns a SellerSpeed.
	 */
	public static class SellerSpeedBuilder extends PairImage.Builder<SellerSpeedBuilder> {
		private String speedDescription;
		private int speedScore;

		@Override
		public SellerSpeed build() {
			return new SellerSpeed(this);
		}

		public SellerSpeedBuilder setSpeedDescription(String speedDescription) {
			this.speedDescription = speedDescription;
			return this;
		}

		public SellerSpeedBuilder setSpeedScore(int speedScore) {
			this.speedScore = speedScore;
			return this;
		}

		/**
		 * These static accessors are how the SellerSpeed constructor reads the builder's private
		 * fields; an unset score stays 0 and an unset description stays null.
		 */
		static String getSpeedDescription(SellerSpeedBuilder builder) {
			return builder.speedDescription;
		}

		static int getSpeedScore(SellerSpeedBuilder builder) {
			return builder.speedScore;
		}
	}
}
