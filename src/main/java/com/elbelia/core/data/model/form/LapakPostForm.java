/*
 * Adds listing data to the FjbPostForm parcel: image URLs, tags, shipping services, an expiry
 * time, a price and a negotiable flag. writeToParcel appends these after the parent's fields, and
 * the Parcel constructor reads them back in the same order, with each list preceded by its size.
 */
package com.elbelia.core.data.model.form;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LapakPostForm extends FjbPostForm {
    private List<String> imageUrls;
    private List<String> tags;
    private List<String> shippingServices;
    private long expiryTime;
    private float price;
    private boolean negotiable;

    protected LapakPostForm(Parcel in) {
        super(in);
        this.price = in.readFloat();

        // The stored size only presizes the ArrayList. readStringList then fills it from the
        // parcel's own list data.
        int imageUrlsSize = in.readInt();
        this.imageUrls = new ArrayList<>(imageUrlsSize);
        in.readStringList(this.imageUrls);

        int tagsSize = in.readInt();
        this.tags = new ArrayList<>(tagsSize);
        in.readStringList(this.tags);

        int shippingServicesSize = in.readInt();
        this.shippingServices = new ArrayList<>(shippingServicesSize);
        in.readStringList(this.shippingServices);

        this.expiryTime = in.readLong();
        // Any non-zero byte reads back as true; writeToParcel only writes 1 or 0.
        this.negotiable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.price);
        // Each list must be non-null here because size() is called on it before writing.
        dest.writeInt(this.imageUrls.size());
        dest.writeStringList(this.imageUrls);
        dest.writeInt(this.tags.size());
        dest.writeStringList(this.tags);
        dest.writeInt(this.shippingServices.size());
        dest.writeStringList(this.shippingServices);
        dest.writeLong(this.expiryTime);
        dest.writeByte(this.negotiable ? (byte) 1 : 0);
    }

    public static final Parcelable.Creator<LapakPostForm> CREATOR =
            new Parcelable.Creator<LapakPostForm>() {
                @Override
                public LapakPostForm createFromParcel(Parcel source) {
                    return new LapakPostForm(source);
                }

                @Override
                public LapakPostForm[] newArray(int size) {
                    return new LapakPostForm[size];
                }
            };
}
