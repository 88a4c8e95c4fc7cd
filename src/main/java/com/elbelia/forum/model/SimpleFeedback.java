/*
 * Carries a feedback summary as five ints: a percentage, a point value, and positive, neutral and
 * negative counts. An instance is built through SimpleFeedbackBuilder or restored from a Parcel.
 * The builder's setters fill its own fields, build() passes the builder to the public constructor,
 * and that constructor copies each value out through the builder's static getters. All five ints
 * are written and read in one fixed order, and equals, hashCode and toString use all five.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleFeedback implements Parcelable {
	private int percentage;
	private int point;
	private int positive;
	private int neutral;
	private int negative;

	/**
	 * The constructor is public, so a builder can also be passed in directly; any value the
	 * builder never set arrives as 0.
	 */
	public SimpleFeedback(SimpleFeedbackBuilder builder) {
		percentage = SimpleFeedbackBuilder.getPercentage(builder);
		point = SimpleFeedbackBuilder.getPoint(builder);
		positive = SimpleFeedbackBuilder.getPositive(builder);
		neutral = SimpleFeedbackBuilder.getNeutral(builder);
		negative = SimpleFeedbackBuilder.getNegative(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The getClass() test means a subclass instance is never equal to a SimpleFeedback, which
		// keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) return false;

		SimpleFeedback that = (SimpleFeedback) o;

		if (percentage != that.percentage) return false;
		if (point != that.point) return false;
		if (positive != that.positive) return false;
		if (neutral != that.neutral) return false;
		return negative == that.negative;

	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order using the multiplier 31, and int overflow simply
		// wraps. For example, percentage 1 with every other field 0 gives 31^4 = 923521.
		int result = percentage;
		result = 31 * result + point;
		result = 31 * result + positive;
		result = 31 * result + neutral;
		result = 31 * result + negative;
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("SimpleFeedback");
		sb.append("{mPercentage=").append(String.valueOf(percentage));
		sb.append(", mPoint=").append(String.valueOf(point));
		sb.append(", mPositive=").append(String.valueOf(positive));
		sb.append(", mNeutral=").append(String.valueOf(neutral));
		sb.append(", mNegative=").append(String.valueOf(negative));
		sb.append('}');
		return sb.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order percentage, point, positive, neutral, negative must match the Parcel
		// constructor below, because plain ints carry no field names.
		dest.writeInt(this.percentage);
		dest.writeInt(this.point);
		dest.writeInt(this.positive);
		dest.writeInt(this.neutral);
		dest.writeInt(this.negative);
	}

	protected SimpleFeedback(Parcel in) {
		this.percentage = in.readInt();
		this.point = in.readInt();
		this.positive = in.readInt();
		this.neutral = in.readInt();
		this.negative = in.readInt();
	}

	public static final Parcelable.Creator<SimpleFeedback> CREATOR = new Parcelable.Creator<SimpleFeedback>() {
		@Override
		public SimpleFeedback createFromParcel(Parcel source) {
			return new SimpleFeedback(source);
		}

		@Override
		public SimpleFeedback[] newArray(int size) {
			return new SimpleFeedback[size];
		}
	};

	/**
	 * Setters return the builder so calls can be chained, in any order; calling a setter twice
	 * keeps the last value.
	 */
	public static class SimpleFeedbackBuilder {
		private int percentage;
		private int point;
		private int positive;
		private int neutral;
		private int negative;

		public SimpleFeedback build() {
			return new SimpleFeedback(this);
		}

		public SimpleFeedbackBuilder setNegative(int negative) {
			this.negative = negative;
			return this;
		}

		public SimpleFeedbackBuilder setNeutral(int neutral) {
			this.neutral = neutral;
			return this;
		}

		public SimpleFeedbackBuilder setPercentage(int percentage) {
			this.percentage = percentage;
			return this;
		}

		public SimpleFeedbackBuilder setPoint(int point) {
			this.point = point;
			return this;
		}

		public SimpleFeedbackBuilder setPositive(int positive) {
			this.positive = positive;
			return this;
		}

		/**
		 * The SimpleFeedback constructor reads these; they are package-level, so only classes in
		 * this package can reach them.
		 */
		static int getNegative(SimpleFeedbackBuilder builder) { return builder.negative; }

		static int getNeutral(SimpleFeedbackBuilder builder) { return builder.neutral; }

		static int getPercentage(SimpleFeedbackBuilder builder) { return builder.percentage; }

		static int getPoint(SimpleFeedbackBuilder builder) { return builder.point; }

		static int getPositive(SimpleFeedbackBuilder builder) { return builder.positive; }
	}
}
