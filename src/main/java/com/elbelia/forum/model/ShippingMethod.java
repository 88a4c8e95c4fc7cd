/*
 * Describes one shipping option: identifiers, a name, an image, a type and type name, an estimated
 * cost and time, a selection value and three yes/no flags. It is created through
 * ShippingMethodBuilder or rebuilt from a Parcel. build() passes the builder to a private
 * constructor, which copies each field out through the builder's static getters. writeToParcel and
 * the Parcel constructor share one field order, with the booleans packed as single bytes. equals,
 * hashCode and toString each cover the same eleven fields.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.ObjectsCompat;

public class ShippingMethod implements Parcelable {

	//region Properties
	private String shippingId;
	private String methodName;
	private Image methodImage;
	private String methodType;
	private String methodTypeName;
	private long estimatedCost;
	private String estimatedTime;
	/**
	 * Unlike the three flags below, this is an int; it is compared, hashed and parcelled as a full
	 * number.
	 */
	private int selected;
	private boolean needPinpoint;
	private boolean needPickup;
	private boolean hasInsurance;
	//endregion

	//region Equals & HashCode
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// instanceof accepts subclass instances, unlike the getClass() test used in SimpleFeedback
		// and SellerSpeed; ShippingMethod is not final.
		if (!(o instanceof ShippingMethod)) return false;

		ShippingMethod that = (ShippingMethod) o;

		// Primitive fields are checked first, so a mismatch on any of them returns before any
		// string or image comparison runs.
		if (estimatedCost != that.estimatedCost) return false;
		if (needPinpoint != that.needPinpoint) return false;
		if (needPickup != that.needPickup) return false;
		if (hasInsurance != that.hasInsurance) return false;
		if (!ObjectsCompat.equals(shippingId, that.shippingId)) return false;
		if (!ObjectsCompat.equals(methodName, that.methodName)) return false;
		if (!ObjectsCompat.equals(methodImage, that.methodImage)) return false;
		if (!ObjectsCompat.equals(methodType, that.methodType)) return false;
		if (!ObjectsCompat.equals(methodTypeName, that.methodTypeName)) return false;
		if (!ObjectsCompat.equals(estimatedTime, that.estimatedTime)) return false;
		return selected == that.selected;
	}

	@Override
	public int hashCode() {
		int result = (shippingId != null ? shippingId.hashCode() : 0);
		result = 31 * result + (methodName != null ? methodName.hashCode() : 0);
		result = 31 * result + (methodImage != null ? methodImage.hashCode() : 0);
		result = 31 * result + (methodType != null ? methodType.hashCode() : 0);
		result = 31 * result + (methodTypeName != null ? methodTypeName.hashCode() : 0);
		// Folds the 64-bit cost into 32 bits by XOR-ing its high and low halves, as Long.hashCode
		// does. For example, a cost of 4294967297 has high half 1 and low half 1, so it
		// contributes 0.
		result = 31 * result + (int) (estimatedCost ^ (estimatedCost >>> 32));
		result = 31 * result + (estimatedTime != null ? estimatedTime.hashCode() : 0);
		result = 31 * result + (needPinpoint ? 1 : 0);
		result = 31 * result + (needPickup ? 1 : 0);
		result = 31 * result + (hasInsurance ? 1 : 0);
		result = 31 * result + selected;
		return result;
	}
	//endregion

	//region toString
	@Override
	public String toString() {
		// The printed labels (mId, mName, mIsNeedPinpoint and so on) differ from the current field
		// names.
		final StringBuilder sb = new StringBuilder("ShippingMethod");
		sb.append("{mId=").append(shippingId);
		sb.append(", mName=").append(methodName);
		sb.append(", mImage=").append(methodImage);
		sb.append(", mType=").append(methodType);
		sb.append(", mTypeName=").append(methodTypeName);
		sb.append(", mEstimatedCost=").append(String.valueOf(estimatedCost));
		sb.append(", mEstimatedTime=").append(estimatedTime);
		sb.append(", mSelected=").append(String.valueOf(selected));
		sb.append(", mIsNeedPinpoint=").append(String.valueOf(needPinpoint));
		sb.append(", mIsNeedPickup=").append(String.valueOf(needPickup));
		sb.append(", mHasInsurance=").append(String.valueOf(hasInsurance));
		sb.append('}');
		return sb.toString();
	}
	//endregion

	//region Parcelable Boilerplate codes
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order is id, name, image, type, type name, cost, time, the three flags, then
		// selected. selected comes last here even though it precedes the flags in the field list.
		// The Parcel constructor must read in exactly this order.
		dest.writeString(this.shippingId);
		dest.writeString(this.methodName);
		dest.writeParcelable(this.methodImage, flags);
		dest.writeString(this.methodType);
		dest.writeString(this.methodTypeName);
		dest.writeLong(this.estimatedCost);
		dest.writeString(this.estimatedTime);
		// Each boolean is stored as one byte, 1 or 0, and the reader treats any non-zero byte as
		// true.
		dest.writeByte((byte) (this.needPinpoint ? 1 : 0));
		dest.writeByte((byte) (this.needPickup ? 1 : 0));
		dest.writeByte((byte) (this.hasInsurance ? 1 : 0));
		dest.writeInt(this.selected);
	}

	protected ShippingMethod(Parcel in) {
		this.shippingId = in.readString();
		this.methodName = in.readString();
		// Image's class loader lets readParcelable rebuild the nested image; an image written as
		// null comes back as null.
		this.methodImage = in.readParcelable(Image.class.getClassLoader());
		this.methodType = in.readString();
		this.methodTypeName = in.readString();
		this.estimatedCost = in.readLong();
		this.estimatedTime = in.readString();
		this.needPinpoint = in.readByte() != 0;
		this.needPickup = in.readByte() != 0;
		this.hasInsurance = in.readByte() != 0;
		this.selected = in.readInt();
	}

	public static final Parcelable.Creator<ShippingMethod> CREATOR = new Parcelable.Creator<ShippingMethod>() {
		public ShippingMethod createFromParcel(Parcel source) {
			return new ShippingMethod(source);
		}

		public ShippingMethod[] newArray(int size) {
			return new ShippingMethod[size];
		}
	};
	//endregion

	private ShippingMethod(ShippingMethodBuilder builder) {
		shippingId = ShippingMethodBuilder.getShippingId(builder);
		methodName = ShippingMethodBuilder.getMethodName(builder);
		methodImage = ShippingMethodBuilder.getMethodImage(builder);
		methodType = ShippingMethodBuilder.getMethodType(builder);
		methodTypeName = ShippingMethodBuilder.getMethodTypeName(builder);
		estimatedCost = ShippingMethodBuilder.getEstimatedCost(builder);
		estimatedTime = ShippingMethodBuilder.getEstimatedTime(builder);
		selected = ShippingMethodBuilder.getSelected(builder);
		needPinpoint = ShippingMethodBuilder.getNeedPinpoint(builder);
		needPickup = ShippingMethodBuilder.getNeedPickup(builder);
		hasInsurance = ShippingMethodBuilder.getHasInsurance(builder);
	}

	/**
	 * Holds pending values until build(); any field never set keeps its Java default (null, 0 or
	 * false). Each call to build() returns a new ShippingMethod made from the builder's current
	 * values.
	 */
	public static final class ShippingMethodBuilder {
		private String shippingId;
		private String methodName;
		private Image methodImage;
		private String methodType;
		private String methodTypeName;
		private long estimatedCost;
		private String estimatedTime;
		private int selected;
		private boolean needPinpoint;
		private boolean needPickup;
		private boolean hasInsurance;

		public ShippingMethod build() {
			return new ShippingMethod(this);
		}

		public ShippingMethodBuilder setShippingId(String shippingId) {
			this.shippingId = shippingId;
			return this;
		}

		public ShippingMethodBuilder setMethodName(String methodName) {
			this.methodName = methodName;
			return this;
		}

		/**
		 * These static getters are how the private ShippingMethod constructor reads every field of
		 * the builder.
		 */
		static long getEstimatedCost(ShippingMethodBuilder builder) {
			return builder.estimatedCost;
		}

		static String getEstimatedTime(ShippingMethodBuilder builder) {
			return builder.estimatedTime;
		}

		static boolean getHasInsurance(ShippingMethodBuilder builder) {
			return builder.hasInsurance;
		}

		static String getShippingId(ShippingMethodBuilder builder) {
			return builder.shippingId;
		}

		static Image getMethodImage(ShippingMethodBuilder builder) {
			return builder.methodImage;
		}

		static boolean getNeedPickup(ShippingMethodBuilder builder) {
			return builder.needPickup;
		}

		static boolean getNeedPinpoint(ShippingMethodBuilder builder) {
			return builder.needPinpoint;
		}

		static String getMethodName(ShippingMethodBuilder builder) {
			return builder.methodName;
		}

		static int getSelected(ShippingMethodBuilder builder) {
			return builder.selected;
		}

		static String getMethodType(ShippingMethodBuilder builder) {
			return builder.methodType;
		}

		static String getMethodTypeName(ShippingMethodBuilder builder) {
			return builder.methodTypeName;
		}
	}
}
