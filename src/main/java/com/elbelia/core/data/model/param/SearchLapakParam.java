/*
 * Holds search filters (a keyword, four string sets, a price range, three optional flags and a
 * name) and renders them as one query text in toString. Instances are restored from a Parcel in
 * the order writeToParcel writes them: keyword, each set as a count followed by its strings, min
 * and max price, the three flags as ints, then name. Nullable Boolean flags travel as -1 for null,
 * 1 for true and 0 for false, so an unset flag stays unset after the round trip. toString and
 * writeToParcel both read the sets' sizes, so they expect all four sets to be non-null, as the
 * Parcel constructor leaves them.
 */
package com.elbelia.core.data.model.param;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import com.elbelia.core.utils.StringUtils;

public class SearchLapakParam implements Parcelable {
    private String keyword;
    private Set<String> conditions;
    private Set<String> locations;
    private Set<String> fids;
    private Set<String> types;
    private String minPrice;
    private String maxPrice;
    private Boolean paymentEscrow;
    private Boolean donatur;
    private Boolean sellerVerified;
    private String name;

    /**
     * Each set is read as its count followed by that many strings, and the count also sizes the
     * HashSet. Repeated strings would collapse, but sets written by writeToParcel hold none.
     */
    protected SearchLapakParam(Parcel in) {
        keyword = in.readString();
        int sizeConditions = in.readInt();
        conditions = new HashSet<>(sizeConditions);
        for (int i = 0; i < sizeConditions; i++) {
            conditions.add(in.readString());
        }
        int sizeLocations = in.readInt();
        locations = new HashSet<>(sizeLocations);
        for (int i = 0; i < sizeLocations; i++) {
            locations.add(in.readString());
        }
        int sizeFids = in.readInt();
        fids = new HashSet<>(sizeFids);
        for (int i = 0; i < sizeFids; i++) {
            fids.add(in.readString());
        }
        int sizeTypes = in.readInt();
        types = new HashSet<>(sizeTypes);
        for (int i = 0; i < sizeTypes; i++) {
            types.add(in.readString());
        }
        minPrice = in.readString();
        maxPrice = in.readString();
        // Decodes the tri-state int: -1 gives null, 1 gives true, and any other value gives false.
        int escrow = in.readInt();
        paymentEscrow = escrow == -1 ? null : escrow == 1;
        int isDonatur = in.readInt();
        donatur = isDonatur == -1 ? null : isDonatur == 1;
        int verified = in.readInt();
        sellerVerified = verified == -1 ? null : verified == 1;
        name = in.readString();
    }

    /**
     * Unboxes enabled, so callers check for null first; for example, type "donatur" with true
     * gives " donatur:1", leading space included.
     */
    private String formatBooleanParam(String type, Boolean enabled) {
        return String.format(" %s:%s", type, enabled ? "1" : "0");
    }

    /**
     * Joins values with commas in the set's iteration order, which a HashSet does not fix, so
     * {"a","b"} may render as " location:a,b" or " location:b,a".
     */
    private String formatSetParam(String type, Set<String> values) {
        return String.format(" %s:%s", type, TextUtils.join(",", values));
    }

    /**
     * Picks one of four forms: min 100 and max 500 give "100-500", only min gives ">100", only max
     * gives "<500", and neither gives an empty string so the caller can skip the price token.
     */
    private String formatPriceRange(String min, String max) {
        boolean hasMin = !StringUtils.isEmpty(min);
        boolean hasMax = !StringUtils.isEmpty(max);

        if (hasMin && hasMax) {
            return String.format("%s-%s", min, max);
        } else if (hasMin) {
            return String.format(">%s", min);
        } else if (hasMax) {
            return String.format("<%s", max);
        } else {
            return "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchLapakParam that = (SearchLapakParam) o;

        // Intrinsics.areEqual is a null-safe equals, and the sets compare by content regardless of
        // order.
        if (!Intrinsics.areEqual(keyword, that.keyword)) return false;
        if (!Intrinsics.areEqual(conditions, that.conditions)) return false;
        if (!Intrinsics.areEqual(locations, that.locations)) return false;
        if (!Intrinsics.areEqual(fids, that.fids)) return false;
        if (!Intrinsics.areEqual(types, that.types)) return false;
        if (!Intrinsics.areEqual(minPrice, that.minPrice)) return false;
        if (!Intrinsics.areEqual(maxPrice, that.maxPrice)) return false;
        if (!Intrinsics.areEqual(paymentEscrow, that.paymentEscrow)) return false;
        if (!Intrinsics.areEqual(donatur, that.donatur)) return false;
        if (!Intrinsics.areEqual(sellerVerified, that.sellerVerified)) return false;
        return Intrinsics.areEqual(name, that.name);
    }

    @Override
    public int hashCode() {
        // Uses the same eleven fields as equals; Set hashCode sums element hashes, so two sets
        // equal in content hash alike whatever their order.
        int result = (keyword != null ? keyword.hashCode() : 0);
        result = 31 * result + (conditions != null ? conditions.hashCode() : 0);
        result = 31 * result + (locations != null ? locations.hashCode() : 0);
        result = 31 * result + (fids != null ? fids.hashCode() : 0);
        result = 31 * result + (types != null ? types.hashCode() : 0);
        result = 31 * result + (minPrice != null ? minPrice.hashCode() : 0);
        result = 31 * result + (maxPrice != null ? maxPrice.hashCode() : 0);
        result = 31 * result + (paymentEscrow != null ? paymentEscrow.hashCode() : 0);
        result = 31 * result + (donatur != null ? donatur.hashCode() : 0);
        result = 31 * result + (sellerVerified != null ? sellerVerified.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Starts with the keyword and appends each filter as a space-led "key:value" token,
        // skipping null flags, empty sets and a blank price or name. For keyword "shoes", donatur
        // true, conditions {"new"} and only minPrice "100", the result is "shoes donatur:1
        // condition:new price:>100".
        StringBuilder stringBuilder = new StringBuilder(keyword);

        if (donatur != null) {
            stringBuilder.append(formatBooleanParam("donatur", donatur));
        }

        if (conditions.size() > 0) {
            stringBuilder.append(formatSetParam("condition", conditions));
        }

        if (locations.size() > 0) {
            stringBuilder.append(formatSetParam("location", locations));
        }

        if (fids.size() > 0) {
            stringBuilder.append(formatSetParam("fid", fids));
        }

        if (types.size() > 0) {
            stringBuilder.append(formatSetParam("type", types));
        }

        if (paymentEscrow != null) {
            stringBuilder.append(formatBooleanParam("paymentescrow", paymentEscrow));
        }

        if (sellerVerified != null) {
            stringBuilder.append(formatBooleanParam("sellerverified", sellerVerified));
        }

        String priceRange = formatPriceRange(minPrice, maxPrice);
        if (!StringUtils.isEmpty(priceRange)) {
            stringBuilder.append(String.format(" price:%s", priceRange));
        }

        if (!StringUtils.isEmpty(name)) {
            stringBuilder.append(String.format(" %s:%s", "name", name));
        }

        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, since the Parcel holds
        // values without field names.
        dest.writeString(this.keyword);
        dest.writeInt(conditions.size());
        for (String condition : conditions) {
            dest.writeString(condition);
        }
        dest.writeInt(locations.size());
        for (String location : locations) {
            dest.writeString(location);
        }
        dest.writeInt(fids.size());
        for (String fid : fids) {
            dest.writeString(fid);
        }
        dest.writeInt(types.size());
        for (String type : types) {
            dest.writeString(type);
        }
        dest.writeString(this.minPrice);
        dest.writeString(this.maxPrice);
        // Encodes null as -1, true as 1 and false as 0, matching the decoding in the Parcel
        // constructor.
        dest.writeInt(paymentEscrow == null ? -1 : paymentEscrow ? 1 : 0);
        dest.writeInt(donatur == null ? -1 : donatur ? 1 : 0);
        dest.writeInt(sellerVerified == null ? -1 : sellerVerified ? 1 : 0);
        dest.writeString(this.name);
    }

    public static final Creator<SearchLapakParam> CREATOR = new Creator<SearchLapakParam>() {
        @Override
        public SearchLapakParam createFromParcel(Parcel in) {
            return new SearchLapakParam(in);
        }

        @Override
        public SearchLapakParam[] newArray(int size) {
            return new SearchLapakParam[size];
        }
    };
}
