/*
 * Gson-mapped community settings payload: cover and icon image settings, a rule, localized name
 * and description, and keyword settings. Equality, hashing and printing all cover all six fields,
 * including cover, which has no getter here. Only cover is declared nullable; the other five are
 * annotated non-null, and hashCode calls their hashCode directly without a null check.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommunitySettingsResponse {
	/**
	 * The only field hashed with a null check; an absent cover counts as 0 in hashCode.
	 */
	@SerializedName("cover")
	@Nullable
	private ImageSettingsResponse cover;

	@SerializedName("icon")
	@NotNull
	private ImageSettingsResponse icon;

	@SerializedName("rule")
	@NotNull
	private CommunityRule rule;

	@SerializedName("community_name")
	@NotNull
	private LocalizedText communityName;

	@SerializedName("community_description")
	@NotNull
	private LocalizedText communityDescription;

	@SerializedName("community_keyword")
	@NotNull
	private KeywordSettingResponse communityKeyword;

	@NotNull
	public final LocalizedText getCommunityDescription() {
		return this.communityDescription;
	}

	@NotNull
	public final KeywordSettingResponse getCommunityKeyword() {
		return this.communityKeyword;
	}

	@NotNull
	public final LocalizedText getCommunityName() {
		return this.communityName;
	}

	@NotNull
	public final ImageSettingsResponse getIcon() {
		return this.icon;
	}

	@NotNull
	public final CommunityRule getRule() {
		return this.rule;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CommunitySettingsResponse)) {
			return false;
		}
		CommunitySettingsResponse data = (CommunitySettingsResponse) obj;
		// Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so a null
		// cover compares cleanly.
		if (!Intrinsics.areEqual(this.cover, data.cover)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.icon, data.icon)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.rule, data.rule)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.communityName, data.communityName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.communityDescription, data.communityDescription)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.communityKeyword, data.communityKeyword)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Seeds the hash with cover, or with 0 when there is no cover.
		int result = this.cover == null ? 0 : this.cover.hashCode();
		// Folds the remaining fields in declaration order with the usual multiply-by-31 step; with
		// cover null and the other hashes a through e, the result is (((0*31+a)*31+b)*31+c)*31+d,
		// then times 31 plus e.
		return (((((((((result * 31) + this.icon.hashCode()) * 31) + this.rule.hashCode()) * 31) + this.communityName.hashCode()) * 31) + this.communityDescription.hashCode()) * 31) + this.communityKeyword.hashCode();
	}

	@Override
	@NotNull
	public String toString() {
		return "CommunitySettingsResponse(cover=" + this.cover + ", icon=" + this.icon + ", rule=" + this.rule + ", communityName=" + this.communityName + ", communityDescription=" + this.communityDescription + ", communityKeyword=" + this.communityKeyword + ')';
	}
}
