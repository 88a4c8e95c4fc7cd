/*
 * Bundle of a community's settings: cover and icon image settings, an optional rule, and settings
 * for the name, description and keywords. The no-argument constructor passes mask 63 to the mask
 * constructor so every part takes its built-in default, and Gson fills the fields from JSON keys.
 * Parceling writes each part through its own writeToParcel in a fixed order. ParcelCreator reads
 * the parts back through each part's CREATOR in that same order, with the rule guarded by a
 * presence int.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommunitySettings implements Parcelable {
    @SerializedName("a")
    @NotNull
    private final ImageSettings cover;

    @SerializedName("b")
    @NotNull
    private final ImageSettings icon;

    @SerializedName("c")
    @Nullable
    private final RuleSetting rule;

    @SerializedName("d")
    @NotNull
    private final TextSetting communityName;

    @SerializedName("e")
    @NotNull
    private TextSetting communityDescription;

    @SerializedName("f")
    @NotNull
    private KeywordSetting communityKeywords;

    public CommunitySettings() {
        // 63 is binary 111111, one bit for each of the six parameters, so every null passed here
        // is replaced by a default, and the rule's default is itself null.
        this(null, null, null, null, null, null, 63, null);
    }

    @NotNull
    public final TextSetting getCommunityDescription() {
        return this.communityDescription;
    }

    @NotNull
    public final KeywordSetting getCommunityKeywords() {
        return this.communityKeywords;
    }

    @NotNull
    public final TextSetting getCommunityName() {
        return this.communityName;
    }

    @NotNull
    public final ImageSettings getIcon() {
        return this.icon;
    }

    @Nullable
    public final RuleSetting getRule() {
        return this.rule;
    }

    public CommunitySettings(@NotNull ImageSettings cover, @NotNull ImageSettings icon, @Nullable RuleSetting rule, @NotNull TextSetting communityName, @NotNull TextSetting communityDescription, @NotNull KeywordSetting communityKeywords) {
        this.cover = cover;
        this.icon = icon;
        this.rule = rule;
        this.communityName = communityName;
        this.communityDescription = communityDescription;
        this.communityKeywords = communityKeywords;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public /* synthetic */ CommunitySettings(ImageSettings cover, ImageSettings icon, RuleSetting rule, TextSetting communityName, TextSetting communityDescription, KeywordSetting communityKeywords, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 cover, 2 icon, 4 rule, 8 name, 16 description, 32
        // keywords. For example, mask 4 keeps every argument but sets rule to null. The defaults
        // are new objects on each call, so two instances never share a default part.
        this((mask & 1) != 0 ? new ImageSettings(32768, 1000, 500, 0, 8, null) : cover,
                (mask & 2) != 0 ? new ImageSettings(32768, 200, 200, 0, 8, null) : icon,
                (mask & 4) != 0 ? null : rule,
                (mask & 8) != 0 ? new TextSetting(80, 0) : communityName,
                (mask & 16) != 0 ? new TextSetting(250, 5) : communityDescription,
                (mask & 32) != 0 ? new KeywordSetting(250, 5, 10) : communityKeywords);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CommunitySettings)) {
            return false;
        } else {
            CommunitySettings other = (CommunitySettings) obj;
            if (!Intrinsics.areEqual(this.cover, other.cover)) {
                return false;
            } else if (!Intrinsics.areEqual(this.icon, other.icon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rule, other.rule)) {
                return false;
            } else if (!Intrinsics.areEqual(this.communityName, other.communityName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.communityDescription, other.communityDescription)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.communityKeywords, other.communityKeywords);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the standard 31-multiplier combination in field order; rule is the only field that
        // may be null and contributes 0 when it is, which matches equals treating two null rules
        // as equal.
        int result = this.cover.hashCode();
        result = result * 31 + this.icon.hashCode();
        RuleSetting rule = this.rule;
        result = result * 31 + (rule == null ? 0 : rule.hashCode());
        result = result * 31 + this.communityName.hashCode();
        result = result * 31 + this.communityDescription.hashCode();
        result = result * 31 + this.communityKeywords.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "CommunitySettings(cover=" + this.cover + ", icon=" + this.icon + ", rule=" + this.rule + ", communityName=" + this.communityName + ", communityDescription=" + this.communityDescription + ", communityKeywords=" + this.communityKeywords + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        this.cover.writeToParcel(out, flags);
        this.icon.writeToParcel(out, flags);
        RuleSetting rule = this.rule;
        // A 1 or 0 marker precedes the rule so the reader knows whether rule data follows; without
        // it the reader could not tell a null rule from the name settings that come next.
        if (rule != null) {
            out.writeInt(1);
            rule.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }

        this.communityName.writeToParcel(out, flags);
        this.communityDescription.writeToParcel(out, flags);
        this.communityKeywords.writeToParcel(out, flags);
    }

    @NotNull
    public static final Parcelable.Creator<CommunitySettings> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Creator<CommunitySettings> {
        @NotNull
        @Override
        public final CommunitySettings createFromParcel(@NotNull Parcel parcel) {
            // Arguments are evaluated left to right, which keeps these sequential parcel reads in
            // step with the write order; reordering either the parameters or the writes misaligns
            // every later field.
            CommunitySettings settings = new CommunitySettings(ImageSettings.CREATOR.createFromParcel(parcel), ImageSettings.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : RuleSetting.CREATOR.createFromParcel(parcel), TextSetting.CREATOR.createFromParcel(parcel), TextSetting.CREATOR.createFromParcel(parcel), KeywordSetting.CREATOR.createFromParcel(parcel));
            return settings;
        }

        @NotNull
        @Override
        public final CommunitySettings[] newArray(int size) {
            return new CommunitySettings[size];
        }
    }
}
