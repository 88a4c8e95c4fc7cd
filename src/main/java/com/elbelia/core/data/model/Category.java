/*
 * Holds one category record that can come from three sources: Gson reading single-letter JSON
 * keys, the nested Builder, or an Android Parcel. After construction only the subscription flag
 * can change. The ancestor chain arrives as one comma-separated string. getAncestors splits it
 * into a list on its first call and caches the result in ancestorsId, and getDeepestAncestorId and
 * hasDeepestAncestorMatch both read that cache. writeToParcel and the Parcel constructor must
 * handle fields in the same order, and equals and hashCode cover the same set of fields.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.elbelia.forum.model.Image;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SectionItem;
import unnamed.SectionItemType;
import com.elbelia.core.utils.StringUtils;

public class Category implements Parcelable, SectionItem {

    /**
     * Android looks up this static field to rebuild instances. It hands the Parcel straight to the
     * Parcel constructor, so that constructor's read order is the one that has to match
     * writeToParcel.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    /**
     * Both Java constructors run this initializer, so Builder and Parcel instances always get
     * CATEGORY. Gson can create objects without running a constructor, which may leave this null
     * unless the JSON carries the key, so getSectionItemType falls back to CATEGORY.
     */
    @SerializedName("section_item_type")
    private final SectionItemType sectionItemType = SectionItemType.CATEGORY;

    /**
     * The JSON keys are single letters and are independent of the Java field names. A field can be
     * renamed freely, but changing a key breaks parsing of payloads that use the old key.
     */
    @SerializedName("a")
    private String id;
    @SerializedName("b")
    private String name;
    @SerializedName("c")
    private Image icon;
    @SerializedName("d")
    private String description;
    @SerializedName("e")
    private int type;
    @SerializedName("f")
    private String parentId;
    @SerializedName("g")
    private boolean isVisible;
    @SerializedName("h")
    private String redirectCategoryId;
    @SerializedName("i")
    private String redirectParentId;
    @SerializedName("j")
    private boolean isSubscribed;
    /**
     * Kept exactly as received; it is compared in equals and written to the Parcel in raw form.
     */
    @SerializedName("k")
    private String childrenRaw;
    /**
     * Comma-separated ancestor IDs, possibly including "-1" and this category's own ID.
     * getAncestors filters both out when it parses the string.
     */
    @SerializedName("l")
    private String ancestorsRaw;
    @SerializedName("m")
    private JbCategorySetting jbCategorySetting;
    @SerializedName("n")
    private String channelId;
    @SerializedName("o")
    private String channelName;
    @SerializedName("p")
    private int displayOrder;
    @SerializedName("q")
    private int numberOfThreads;
    @SerializedName("r")
    private boolean isThreadModerationEnabled;
    @SerializedName("s")
    private boolean isPostModerationEnabled;
    @SerializedName("t")
    private List<String> keywords;

    /**
     * Null until getAncestors runs or a Parcel restores a list. These two lists are left out of
     * equals and hashCode, so parsing the ancestors never changes equality.
     */
    private List<String> ancestorsId;
    private List<String> childrenId;

    /**
     * Copies every builder field one to one. The keywords list reference is stored as given, so
     * later changes to that list show through. The parsed lists stay null, so ancestors are parsed
     * from ancestorsRaw on first use.
     */
    protected Category(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.icon = builder.icon;
        this.description = builder.description;
        this.type = builder.type;
        this.parentId = builder.parentId;
        this.ancestorsRaw = builder.ancestorsRaw;
        this.childrenRaw = builder.childrenRaw;
        this.isVisible = builder.isVisible;
        this.redirectCategoryId = builder.redirectCategoryId;
        this.redirectParentId = builder.redirectParentId;
        this.jbCategorySetting = builder.jbCategorySetting;
        this.isSubscribed = builder.isSubscribed;
        this.channelId = builder.channelId;
        this.channelName = builder.channelName;
        this.displayOrder = builder.displayOrder;
        this.numberOfThreads = builder.numberOfThreads;
        this.isThreadModerationEnabled = builder.isThreadModerationEnabled;
        this.isPostModerationEnabled = builder.isPostModerationEnabled;
        this.keywords = builder.keywords;
    }

    public boolean isPostModerationEnabled() {
        return isPostModerationEnabled;
    }

    public boolean hasRedirectCategory() {
        return !StringUtils.isEmpty(redirectCategoryId);
    }

    /**
     * The literal is on the left, so a null redirectParentId yields false instead of throwing.
     */
    public boolean isRedirectParentMatch() {
        return "25".equals(redirectParentId);
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public boolean isThreadModerationEnabled() {
        return isThreadModerationEnabled;
    }

    /**
     * isSubscribed takes part in equals and hashCode, so flipping it changes both. A category held
     * in a hash-based collection should be removed before calling this and re-added afterwards.
     */
    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    @Override
    public SectionItemType getSectionItemType() {
        return sectionItemType != null ? sectionItemType : SectionItemType.CATEGORY;
    }

    /**
     * @return ancestor category IDs parsed lazily from the comma-separated raw value,
     * without "-1" and without this category's own ID
     */
    public List<String> getAncestors() {
        // Parsing happens only once. Later calls return the same mutable list, so a caller that
        // edits it changes what every later call sees.
        if (ancestorsId == null) {
            ancestorsId = new ArrayList<>();

            if (!StringUtils.isEmpty(ancestorsRaw)) {
                // Example: ancestorsRaw "-1,3,7,12" with id "12" splits into -1, 3, 7, 12, and the
                // two removals below leave 3, 7.
                ancestorsId.addAll(Arrays.asList(ancestorsRaw.split(",")));
                // List.remove(Object) drops only the first matching entry, so a repeated "-1" or
                // repeated own ID would stay in the list.
                ancestorsId.remove("-1");
                ancestorsId.remove(id);
            }
        }

        return ancestorsId;
    }

    public String getAncestorsRaw() {
        return ancestorsRaw;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Compares primitives first, then objects through Intrinsics.areEqual, which treats two nulls
     * as equal. sectionItemType and the two parsed lists are not compared, matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Category category = (Category) o;
        if (type != category.type) {
            return false;
        }
        if (isVisible != category.isVisible) {
            return false;
        }
        if (isSubscribed != category.isSubscribed) {
            return false;
        }
        if (!Intrinsics.areEqual(id, category.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, category.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, category.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, category.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(parentId, category.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(ancestorsRaw, category.ancestorsRaw)) {
            return false;
        }
        if (!Intrinsics.areEqual(childrenRaw, category.childrenRaw)) {
            return false;
        }
        if (!Intrinsics.areEqual(redirectCategoryId, category.redirectCategoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(jbCategorySetting, category.jbCategorySetting)) {
            return false;
        }
        if (!Intrinsics.areEqual(redirectParentId, category.redirectParentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelId, category.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelName, category.channelName)) {
            return false;
        }
        // Intrinsics.areEqual boxes both ints and compares them with equals, which gives the same
        // result as == here.
        if (!Intrinsics.areEqual(displayOrder, category.displayOrder)) {
            return false;
        }
        if (isThreadModerationEnabled != category.isThreadModerationEnabled) {
            return false;
        }
        if (isPostModerationEnabled != category.isPostModerationEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(numberOfThreads, category.numberOfThreads)) {
            return false;
        }
        return Intrinsics.areEqual(keywords, category.keywords);

    }

    public String getChannelName() {
        return channelName;
    }

    public String getChildrenRaw() {
        return childrenRaw;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Uses the usual 31-multiplier fold over exactly the fields equals checks, with null mapped to
     * 0 and booleans to 1 or 0. Any field added to one method must be added to the other.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + type;
        result = 31 * result + (parentId != null ? parentId.hashCode() : 0);
        result = 31 * result + (isVisible ? 1 : 0);
        result = 31 * result + (redirectCategoryId != null ? redirectCategoryId.hashCode() : 0);
        result = 31 * result + (redirectParentId != null ? redirectParentId.hashCode() : 0);
        result = 31 * result + (childrenRaw != null ? childrenRaw.hashCode() : 0);
        result = 31 * result + (ancestorsRaw != null ? ancestorsRaw.hashCode() : 0);
        result = 31 * result + (jbCategorySetting != null ? jbCategorySetting.hashCode() : 0);
        result = 31 * result + (isSubscribed ? 1 : 0);
        result = 31 * result + (channelId != null ? channelId.hashCode() : 0);
        result = 31 * result + (channelName != null ? channelName.hashCode() : 0);
        result = 31 * result + displayOrder;
        result = 31 * result + numberOfThreads;
        result = 31 * result + (isThreadModerationEnabled ? 1 : 0);
        result = 31 * result + (isPostModerationEnabled ? 1 : 0);
        result = 31 * result + (keywords != null ? keywords.hashCode() : 0);

        return result;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public Image getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public JbCategorySetting getJbCategorySetting() {
        return jbCategorySetting;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    /**
     * @return the deepest ancestor category ID or null if there's no ancestors
     */
    public String getDeepestAncestorId() {
        final List<String> ancestorList = getAncestors();
        final int listSize = ancestorList.size();

        if (listSize > 0) {
            // The last entry of the parsed list is treated as the deepest ancestor. With
            // ancestorsRaw "-1,3,7,12" and id "12" the list is 3, 7, so this returns "7".
            return ancestorList.get(listSize - 1);
        }

        return null;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfThreads() {
        return numberOfThreads;
    }

    public String getParentId() {
        return parentId;
    }

    @Override
    public String toString() {
        // The output includes the lazily parsed lists, so it differs before and after getAncestors
        // has run on the same category.
        return "Category{" +
                "mSectionItemType=" + sectionItemType +
                ", mId='" + id + '\'' +
                ", mName='" + name + '\'' +
                ", mIcon=" + icon +
                ", mDescription='" + description + '\'' +
                ", mType=" + type +
                ", mParentId='" + parentId + '\'' +
                ", mIsVisible=" + isVisible +
                ", mRedirectCategoryId='" + redirectCategoryId + '\'' +
                ", mRedirectParentId='" + redirectParentId + '\'' +
                ", mIsSubscribed=" + isSubscribed +
                ", mIsThreadModerationEnabled=" + isThreadModerationEnabled +
                ", mIsPostModerationEnabled=" + isPostModerationEnabled +
                ", mKeywords=" + keywords +
                ", mChildrenRaw='" + childrenRaw + '\'' +
                ", mAncestorsRaw='" + ancestorsRaw + '\'' +
                ", mJbCategorySetting=" + jbCategorySetting +
                ", mChannelId='" + channelId + '\'' +
                ", mChannelName='" + channelName + '\'' +
                ", mDisplayOrder=" + displayOrder +
                ", mNumberOfThreads=" + numberOfThreads +
                ", mAncestorsId=" + ancestorsId +
                ", mChildrenId=" + childrenId +
                '}';
    }

    public String getRedirectCategoryId() {
        return redirectCategoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor field for field, with booleans written as a
     * single byte of 1 or 0. The cached ancestorsId and childrenId are written too. A null list is
     * restored as null, so a category whose ancestors were never parsed is still unparsed after
     * the round trip. sectionItemType is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeParcelable(this.icon, flags);
        dest.writeString(this.description);
        dest.writeInt(this.type);
        dest.writeString(this.parentId);
        dest.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
        dest.writeString(this.redirectCategoryId);
        dest.writeString(this.redirectParentId);
        dest.writeByte(this.isSubscribed ? (byte) 1 : (byte) 0);
        dest.writeString(this.childrenRaw);
        dest.writeString(this.ancestorsRaw);
        dest.writeParcelable(this.jbCategorySetting, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeInt(this.displayOrder);
        dest.writeInt(this.numberOfThreads);
        dest.writeByte(this.isThreadModerationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPostModerationEnabled ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.keywords);
        dest.writeStringList(this.ancestorsId);
        dest.writeStringList(this.childrenId);
    }

    /**
     * Applies the same literal comparison as isRedirectParentMatch to the last parsed ancestor. A
     * category with no ancestors yields null here, which gives false.
     */
    public boolean hasDeepestAncestorMatch() {
        return "25".equals(getDeepestAncestorId());
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Nested parcelables are read with their own
     * class's loader, so each can find its CREATOR.
     */
    protected Category(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.icon = in.readParcelable(Image.class.getClassLoader());
        this.description = in.readString();
        this.type = in.readInt();
        this.parentId = in.readString();
        // Any non-zero byte reads as true, mirroring the 1 or 0 that writeToParcel stores.
        this.isVisible = in.readByte() != 0;
        this.redirectCategoryId = in.readString();
        this.redirectParentId = in.readString();
        this.isSubscribed = in.readByte() != 0;
        this.childrenRaw = in.readString();
        this.ancestorsRaw = in.readString();
        this.jbCategorySetting = in.readParcelable(JbCategorySetting.class.getClassLoader());
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.displayOrder = in.readInt();
        this.numberOfThreads = in.readInt();
        this.isThreadModerationEnabled = in.readByte() != 0;
        this.isPostModerationEnabled = in.readByte() != 0;
        // createStringArrayList returns null for a list that was written as null, so keywords can
        // be null after a round trip.
        this.keywords = in.createStringArrayList();
        this.ancestorsId = in.createStringArrayList();
        this.childrenId = in.createStringArrayList();
    }

    /**
     * Only the ID, and optionally the name, are passed up front. Every other field keeps its Java
     * default of null, 0 or false unless a setter is called. Each setter returns this for
     * chaining. build creates a new Category from the current values each time, so one builder can
     * produce several categories.
     */
    public static class Builder {
        private String id;
        private String name;
        private Image icon;
        private String description;
        private int type;
        private String parentId;
        private String ancestorsRaw;
        private String childrenRaw;
        private boolean isVisible;
        private String redirectCategoryId;
        private String redirectParentId;
        private JbCategorySetting jbCategorySetting;
        private boolean isSubscribed;
        private String channelId;
        private String channelName;
        private int displayOrder;
        private int numberOfThreads;
        private boolean isThreadModerationEnabled;
        private boolean isPostModerationEnabled;
        private List<String> keywords;

        /**
         * Sets the name to an empty string rather than leaving it null.
         */
        public Builder(String id) {
            this(id, "");
        }

        public Builder(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public Builder setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
            return this;
        }

        public Builder setIcon(Image icon) {
            this.icon = icon;
            return this;
        }

        public Builder setPostModerationEnabled(boolean postModerationEnabled) {
            this.isPostModerationEnabled = postModerationEnabled;
            return this;
        }

        /**
         * Sets the flag that the built category exposes through isSubscribed.
         */
        public Builder setModerationMatch(boolean isSubscribed) {
            this.isSubscribed = isSubscribed;
            return this;
        }

        public Builder setThreadModerationEnabled(boolean threadModerationEnabled) {
            this.isThreadModerationEnabled = threadModerationEnabled;
            return this;
        }

        public Builder setVisible(boolean visible) {
            isVisible = visible;
            return this;
        }

        public Builder setJbCategorySetting(JbCategorySetting jbCategorySetting) {
            this.jbCategorySetting = jbCategorySetting;
            return this;
        }

        public Builder setKeywords(List<String> keywords) {
            this.keywords = keywords;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setNumberOfThreads(int numberOfThreads) {
            this.numberOfThreads = numberOfThreads;
            return this;
        }

        public Builder setParentId(String parentId) {
            this.parentId = parentId;
            return this;
        }

        public Builder setRedirectCategoryId(String redirectCategoryId) {
            this.redirectCategoryId = redirectCategoryId;
            return this;
        }

        public Builder setRedirectParentId(String redirectParentId) {
            this.redirectParentId = redirectParentId;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Category build() {
            return new Category(this);
        }

        public Builder setAncestorsRaw(String ancestorsRaw) {
            this.ancestorsRaw = ancestorsRaw;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setChildrenRaw(String childrenRaw) {
            this.childrenRaw = childrenRaw;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
    }
}
