/*
 * Holds the filters of a lapak search and turns them into one query string in toString: the
 * free-text query, then space-separated key:value tokens for each filter that is set. Parceling
 * pairs the Parcel constructor with writeToParcel, which must agree on field order. Each set is
 * written as a count followed by its strings, and each Boolean as -1, 0 or 1. equals and hashCode
 * cover the same eleven fields, so two params built from the same filters compare equal and hash
 * alike.
 */
package com.elbelia.forum.model.param;

import com.elbelia.core.utils.StringUtils;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * The param used to search lapak
 */
public class SearchLapakParam implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * empty typed array.
     */
    public static final Parcelable.Creator<SearchLapakParam> CREATOR =
            new Parcelable.Creator<SearchLapakParam>() {
                @Override
                public SearchLapakParam createFromParcel(Parcel source) {
                    return new SearchLapakParam(source);
                }

                @Override
                public SearchLapakParam[] newArray(int size) {
                    return new SearchLapakParam[size];
                }
            };
    private String query;
    /**
     * Three-state flag: null leaves the filter out of the query string and is parceled as -1;
     * paymentEscrow and sellerVerified work the same way.
     */
    private Boolean donatur;
    /**
     * writeToParcel and toString call size() on all four sets, so each must be non-null whenever
     * either runs.
     */
    private Set<String> conditions;
    private Set<String> locations;
    private Set<String> categoryIds;
    private Set<String> types;
    private Boolean paymentEscrow;
    private Boolean sellerVerified;
    /**
     * Prices stay as text and are copied into the query as written; formatPriceRange only checks
     * whether each one is empty.
     */
    private String minPrice;
    private String maxPrice;

    private String name;

    /**
     * Reads query, the four sets, min and max price, then paymentEscrow, donatur and
     * sellerVerified, then name, exactly as writeToParcel writes them. Changing one side without
     * the other makes every later field read from the wrong position.
     */
    protected SearchLapakParam(Parcel in) {
        this.query = in.readString();

        int conditionsSize = in.readInt();
        // Sizing each HashSet from the stored count avoids rehashing while it is filled.
        this.conditions = new HashSet<>(conditionsSize);
        for (int i = 0; i < conditionsSize; i++) {
            conditions.add(in.readString());
        }

        int locationsSize = in.readInt();
        this.locations = new HashSet<>(locationsSize);
        for (int i = 0; i < locationsSize; i++) {
            locations.add(in.readString());
        }

        int forumIdsSize = in.readInt();
        this.categoryIds = new HashSet<>(forumIdsSize);
        for (int i = 0; i < forumIdsSize; i++) {
            categoryIds.add(in.readString());
        }

        int typeSize = in.readInt();
        this.types = new HashSet<>(typeSize);
        for (int i = 0; i < typeSize; i++) {
            types.add(in.readString());
        }

        this.minPrice = in.readString();
        this.maxPrice = in.readString();

        int paymentEscrowTernary = in.readInt();
        // -1 decodes to null, 1 to true and any other value to false, matching the -1/1/0 encoding
        // in writeToParcel.
        this.paymentEscrow =
                paymentEscrowTernary == -1 ?
                        null :
                        paymentEscrowTernary == 1;

        int donaturTernary = in.readInt();
        this.donatur =
                donaturTernary == -1 ?
                        null :
                        donaturTernary == 1;

        int sellerVerifiedTernary = in.readInt();
        this.sellerVerified =
                sellerVerifiedTernary == -1 ?
                        null :
                        sellerVerifiedTernary == 1;

        this.name = in.readString();
    }

    /**
     * Unboxes value, so callers test for null first; ("donatur", true) yields " donatur:1",
     * leading space included.
     */
    private String formatBooleanParam(String param, Boolean value) {
        return String.format(" %s:%s", param, value ? "1" : "0");
    }

    /**
     * Members are comma-joined in the set's iteration order, which a HashSet does not fix, so
     * {"a","b"} may give " condition:a,b" or " condition:b,a".
     */
    private String formatSetParam(String param, Set<String> set) {
        return String.format(" %s:%s", param, TextUtils.join(",", set));
    }

    /**
     * Each flag is true when that price has text. Min "100" and max "500" give "100-500", only min
     * gives ">100", only max gives "<500", and neither gives an empty string, which toString
     * treats as no price filter.
     */
    private String formatPriceRange(String minPrice, String maxPrice) {
        boolean isMinPriceEmpty = !StringUtils.isEmpty(minPrice);
        boolean isMaxPriceEmpty = !StringUtils.isEmpty(maxPrice);

        if (isMinPriceEmpty && isMaxPriceEmpty) {
            return String.format("%s-%s", minPrice, maxPrice);
        } else if (isMinPriceEmpty) {
            return String.format(">%s", minPrice);
        } else if (isMaxPriceEmpty) {
            return String.format("<%s", maxPrice);
        } else {
            return "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means an instance of a subclass is never equal to a plain
        // SearchLapakParam.
        if (o == null || getClass() != o.getClass()) return false;

        SearchLapakParam that = (SearchLapakParam) o;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the sets
        // compare by content regardless of iteration order.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(query, that.query)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(conditions, that.conditions)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(locations, that.locations)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(categoryIds, that.categoryIds)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(types, that.types)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(minPrice, that.minPrice)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(maxPrice, that.maxPrice)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(paymentEscrow, that.paymentEscrow)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(donatur, that.donatur)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sellerVerified, that.sellerVerified)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(name, that.name);
    }

    @Override
    public int hashCode() {
        // Chains the same fields equals compares with a multiplier of 31, counting null as 0, so
        // equal objects always get equal hashes.
        int result = query != null ? query.hashCode() : 0;
        result = 31 * result + (conditions != null ? conditions.hashCode() : 0);
        result = 31 * result + (locations != null ? locations.hashCode() : 0);
        result = 31 * result + (categoryIds != null ? categoryIds.hashCode() : 0);
        result = 31 * result + (types != null ? types.hashCode() : 0);
        result = 31 * result + (minPrice != null ? minPrice.hashCode() : 0);
        result = 31 * result + (maxPrice != null ? maxPrice.hashCode() : 0);
        result = 31 * result + (paymentEscrow != null ? paymentEscrow.hashCode() : 0);
        result = 31 * result + (donatur != null ? donatur.hashCode() : 0);
        result = 31 * result + (sellerVerified != null ? sellerVerified.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    /**
     * Token order here is fixed and differs from field order. Query "kaos", donatur true,
     * conditions {"baru"} and minPrice "100" give "kaos donatur:1 condition:baru price:>100".
     */
    @Override
    public String toString() {
        // StringBuilder(String) needs a non-null query.
        StringBuilder sb = new StringBuilder(query);

        if (donatur != null) {
            sb.append(formatBooleanParam("donatur", donatur));
        }
        // An empty set emits no token, so it yields the same string as having no such filter.
        if (conditions.size() > 0) {
            sb.append(formatSetParam("condition", conditions));
        }
        if (locations.size() > 0) {
            sb.append(formatSetParam("location", locations));
        }
        if (categoryIds.size() > 0) {
            sb.append(formatSetParam("fid", categoryIds));
        }
        if (types.size() > 0) {
            sb.append(formatSetParam("type", types));
        }
        if (paymentEscrow != null) {
            sb.append(formatBooleanParam("paymentescrow", paymentEscrow));
        }
        if (sellerVerified != null) {
            sb.append(formatBooleanParam("sellerverified", sellerVerified));
        }
        String priceRange = formatPriceRange(minPrice, maxPrice);
        if (!StringUtils.isEmpty(priceRange)) {
            sb.append(String.format(" %s:%s", "price", priceRange));
        }
        // A null or empty name adds nothing to the string.
        if (!StringUtils.isEmpty(name)) {
            sb.append(String.format(" %s:%s", "name", name));
        }
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor exactly; sets go out as their size followed by
        // each member.
        dest.writeString(this.query);

        dest.writeInt(this.conditions.size());
        for (String s : this.conditions) {
            dest.writeString(s);
        }

        dest.writeInt(this.locations.size());
        for (String s : this.locations) {
            dest.writeString(s);
        }

        dest.writeInt(this.categoryIds.size());
        for (String s : this.categoryIds) {
            dest.writeString(s);
        }

        dest.writeInt(this.types.size());
        for (String s : this.types) {
            dest.writeString(s);
        }

        dest.writeString(this.minPrice);
        dest.writeString(this.maxPrice);

        // Each Boolean goes out as -1 for null, 1 for true and 0 for false.
        dest.writeInt(this.paymentEscrow == null ? -1 : this.paymentEscrow ? 1 : 0);
        dest.writeInt(this.donatur == null ? -1 : this.donatur ? 1 : 0);
        dest.writeInt(this.sellerVerified == null ? -1 : this.sellerVerified ? 1 : 0);

        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
