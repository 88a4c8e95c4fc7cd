/*
 * Holds six setting objects, two ImageSettings, an optional RuleSetting, two TextSettings and a
 * KeywordSetting, and moves them between JSON, through the Gson field annotations, and Android
 * Parcels. Every construction path ends in the six-argument constructor: the no-argument
 * constructor goes through the mask constructor, which swaps in fresh defaults before delegating.
 * equals, hashCode and toString all work over the same six fields in the same order. writeToParcel
 * and CREATOR.createFromParcel form one format, so any field added, removed or reordered must
 * change in both together.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model of CommunitySettings entity
 */
public final class CommunitySettings implements Parcelable {

    /**
     * Gson reads and writes these fields under the keys given in SerializedName, not under the
     * field names, so renaming a field leaves the JSON unchanged while editing a key stops
     * existing JSON from filling that field.
     */
    @NotNull
    @SerializedName("a")
    private final ImageSetting cover;
    @NotNull
    @SerializedName("b")
    private final ImageSetting icon;
    /**
     * The only field allowed to be null; equals, hashCode, toString and the parcel format each
     * handle its null case.
     */
    @Nullable
    @SerializedName("c")
    private final RuleSetting rule;
    @NotNull
    @SerializedName("d")
    private final TextSetting communityName;
    @NotNull
    @SerializedName("e")
    private TextSetting communityDescription;
    @NotNull
    @SerializedName("f")
    private KeywordSetting communityKeywords;

    /**
     * Only rule may be null; each of the other arguments is checked at once and fails on null.
     */
    public CommunitySettings(
            @NotNull ImageSetting cover,
            @NotNull ImageSetting icon,
            @Nullable RuleSetting rule,
            @NotNull TextSetting communityName,
            @NotNull TextSetting communityDescription,
            @NotNull KeywordSetting communityKeywords
    ) {
        Intrinsics.checkNotNullExpressionValue(cover, "cover");
        Intrinsics.checkNotNullExpressionValue(icon, "icon");
        Intrinsics.checkNotNullExpressionValue(communityName, "communityName");
        Intrinsics.checkNotNullExpressionValue(communityDescription, "communityDescription");
        Intrinsics.checkNotNullExpressionValue(communityKeywords, "communityKeywords");

        this.cover = cover;
        this.icon = icon;
        this.rule = rule;
        this.communityName = communityName;
        this.communityDescription = communityDescription;
        this.communityKeywords = communityKeywords;
    }

    @NotNull
    public final TextSetting getCommunityDescription() {
        return communityDescription;
    }

    @NotNull
    public final KeywordSetting getCommunityKeywords() {
        return communityKeywords;
    }

    @NotNull
    public final ImageSetting getIcon() {
        return icon;
    }

    @Nullable
    public final RuleSetting getRule() {
        return rule;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public CommunitySettings(ImageSetting cover, ImageSetting icon, RuleSetting rule, TextSetting communityName,
            TextSetting communityDescription, KeywordSetting communityKeywords, int defaultsMask,
            DefaultConstructorMarker marker) {
        // Default values are fresh instances on every call, so no two settings objects share a
        // mutable default.
        this((defaultsMask & 1) != 0 ? new ImageSetting(32768, 1000, 500) : cover,
                (defaultsMask & 2) != 0 ? new ImageSetting(32768, 200, 200) : icon,
                (defaultsMask & 4) != 0 ? null : rule,
                (defaultsMask & 8) != 0 ? new TextSetting(80, 0) : communityName,
                (defaultsMask & 16) != 0 ? new TextSetting(250, 5) : communityDescription,
                (defaultsMask & 32) != 0 ? new KeywordSetting(250, 5, 10) : communityKeywords);
    }

    /**
     * The mask bits follow the argument order, 1 for cover up to 32 for communityKeywords, so 63 =
     * 1+2+4+8+16+32 sets them all; a mask of 20 (4+16) would instead default only rule and
     * communityDescription and keep the other four arguments.
     */
    public CommunitySettings() {
        // Passes 63 so every argument gets its default, which is why the null arguments here never
        // reach the null checks.
        this(null, null, null, null, null, null, 63, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommunitySettings)) {
            return false;
        } else {
            CommunitySettings settings = (CommunitySettings) other;
            if (!Intrinsics.areEqual(this.cover, settings.cover)) {
                return false;
            } else if (!Intrinsics.areEqual(this.icon, settings.icon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rule, settings.rule)) {
                return false;
            } else if (!Intrinsics.areEqual(this.communityName, settings.communityName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.communityDescription, settings.communityDescription)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.communityKeywords, settings.communityKeywords);
            }
        }
    }

    @Override
    public int hashCode() {
        // Rule is the only field that may be null, so it alone is hashed with a 0 fallback.
        int result = (this.cover.hashCode() * 31 + this.icon.hashCode()) * 31;
        RuleSetting ruleSetting = this.rule;
        // Folds the fields with the usual 31 multiplier in the same order equals compares them, so
        // equal objects get equal hashes, and int overflow simply wraps. For example, if every
        // field hashes to 1 and rule is null, the result goes 992, then 992 after the rule's 0,
        // then 30753, 953344 and finally 29553665.
        return (((result + (ruleSetting != null ? ruleSetting.hashCode() : 0)) * 31 + this.communityName.hashCode()) * 31 + this.communityDescription.hashCode()) * 31 + this.communityKeywords.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // A missing rule prints as rule=null through string concatenation.
        return "CommunitySettings(cover=" + this.cover + ", icon=" + this.icon + ", rule=" + this.rule + ", communityName=" + this.communityName + ", communityDescription=" + this.communityDescription + ", communityKeywords=" + this.communityKeywords + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullExpressionValue(out, "out");
        // Each nested setting writes itself in place, so the stream order is cover, icon, rule
        // marker and rule, name, description, keywords.
        this.cover.writeToParcel(out, flags);
        this.icon.writeToParcel(out, flags);
        RuleSetting ruleSetting = this.rule;
        // A 0 or 1 marker before rule tells the reader whether a rule follows; createFromParcel
        // must read the marker at the same place.
        if (ruleSetting == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            ruleSetting.writeToParcel(out, flags);
        }

        this.communityName.writeToParcel(out, flags);
        this.communityDescription.writeToParcel(out, flags);
        this.communityKeywords.writeToParcel(out, flags);
    }

    /**
     * Android finds this public static final field by the name CREATOR to rebuild instances from a
     * Parcel, so its name and modifiers must stay as they are.
     */
    public static final Creator<CommunitySettings> CREATOR = new Creator<CommunitySettings>() {
        @Override
        @NotNull
        public CommunitySettings createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
            // Argument evaluation order matches the write order, including the rule presence flag
            // read before the RuleSetting.
            return new CommunitySettings(
                    ImageSetting.CREATOR.createFromParcel(parcel),
                    ImageSetting.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : RuleSetting.CREATOR.createFromParcel(parcel),
                    TextSetting.CREATOR.createFromParcel(parcel),
                    TextSetting.CREATOR.createFromParcel(parcel),
                    KeywordSetting.CREATOR.createFromParcel(parcel));
        }

        @Override
        @NotNull
        public CommunitySettings[] newArray(int size) {
            // Only allocates the array; every slot starts out null.
            return new CommunitySettings[size];
        }
    };
}
