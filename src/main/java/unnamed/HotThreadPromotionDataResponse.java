/*
 * Holds a hot thread's promotion details as Gson reads them from JSON under snake_case keys. Its
 * equals, hashCode and toString are value-based over all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class HotThreadPromotionDataResponse {
    @SerializedName("cta_button")
    @Nullable
    private String ctaButton;
    @SerializedName("entitlement")
    @NotNull
    private String entitlement;
    @SerializedName("promoted_avatar")
    @Nullable
    private CensorableImageResponse promotedAvatar;
    @SerializedName("promoted_username")
    @NotNull
    private String promotedUsername;

    /**
     * Compares all four fields with null-aware equality. The class is final, so the instanceof
     * check admits only this exact type.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HotThreadPromotionDataResponse)) {
            return false;
        }
        HotThreadPromotionDataResponse hotThreadPromotionDataResponse = (HotThreadPromotionDataResponse) obj;
        if (!Intrinsics.areEqual(this.entitlement, hotThreadPromotionDataResponse.entitlement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaButton, hotThreadPromotionDataResponse.ctaButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotedUsername, hotThreadPromotionDataResponse.promotedUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotedAvatar, hotThreadPromotionDataResponse.promotedAvatar)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getCtaButton() {
        return this.ctaButton;
    }

    @NotNull
    public final String getEntitlement() {
        return this.entitlement;
    }

    /**
     * Folds entitlement, ctaButton, promotedUsername and promotedAvatar in that order, multiplying
     * by 31 between steps; a null ctaButton or avatar adds 0. For example, hashes 1, null, 2 and
     * null give ((1*31+0)*31+2)*31+0 = 29853. entitlement and promotedUsername are dereferenced
     * directly, so both must be non-null when this runs.
     */
    public int hashCode() {
        int hashCode = this.entitlement.hashCode() * 31;
        String str = this.ctaButton;
        int i = 0;
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.promotedUsername.hashCode()) * 31;
        CensorableImageResponse imageResponse2 = this.promotedAvatar;
        if (imageResponse2 != null) {
            i = imageResponse2.hashCode();
        }
        return hashCode2 + i;
    }

    @NotNull
    public String toString() {
        return "HotThreadPromotionDataResponse(entitlement=" + this.entitlement + ", ctaButton=" + this.ctaButton + ", promotedUsername=" + this.promotedUsername + ", promotedAvatar=" + this.promotedAvatar + ")";
    }
}
