/*
 * Immutable value holder for the input of a community thread or listing form. It bundles the
 * community id, title, image list, description, optional draft id, commerce status, optional price
 * and price range, item-condition images, optional aspect ratio, cash-on-delivery text and
 * marketplace links. All state is set once in the constructor and read through getters. equals and
 * hashCode cover all thirteen fields, so two forms built from the same values compare equal and
 * can serve as map keys.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CreateCommunityForm {
    @NotNull
    private final String communityId;
    @NotNull
    private final String title;
    @NotNull
    private final List<String> images;
    @NotNull
    private final String description;
    @Nullable
    private final String draftId;
    @NotNull
    private final CommerceStatus commerceStatus;
    @Nullable
    private final Long itemPrice;
    @NotNull
    private final List<ThreadImage> itemCondition;
    @Nullable
    private final AspectRatio aspectRatio;
    @Nullable
    private final String codDescription;
    @Nullable
    private final List<String> marketplaceLinks;
    @Nullable
    private final Long lowPriceRange;
    @Nullable
    private final Long highPriceRange;

    /**
     * Six parameters are required and checked for null; draftId, itemPrice, aspectRatio,
     * codDescription, marketplaceLinks and the two range bounds may be null. Nothing checks
     * itemPrice, lowPriceRange and highPriceRange against each other.
     */
    public CreateCommunityForm(@NotNull final String communityId, @NotNull final String title, @NotNull final List<String> images, @NotNull final String description, @Nullable final String draftId, @NotNull final CommerceStatus commerceStatus, @Nullable final Long itemPrice, @NotNull final List<? extends ThreadImage> itemCondition, @Nullable final AspectRatio aspectRatio, @Nullable final String codDescription, @Nullable final List<String> marketplaceLinks, @Nullable final Long lowPriceRange, @Nullable final Long highPriceRange) {
        super();
        // Each required parameter is checked in turn, so a null fails construction at the first
        // such check, naming that parameter.
        Intrinsics.checkNotNullParameter((Object)communityId, "communityId");
        Intrinsics.checkNotNullParameter((Object)title, "title");
        Intrinsics.checkNotNullParameter((Object)images, "images");
        Intrinsics.checkNotNullParameter((Object)description, "description");
        Intrinsics.checkNotNullParameter((Object)commerceStatus, "commerceStatus");
        Intrinsics.checkNotNullParameter((Object)itemCondition, "itemCondition");
        this.communityId = communityId;
        this.title = title;
        // Lists are stored as passed, with no copy made here, so later changes to the caller's
        // list show through the getters.
        this.images = images;
        this.description = description;
        this.draftId = draftId;
        this.commerceStatus = commerceStatus;
        this.itemPrice = itemPrice;
        // The parameter accepts a list of any ThreadImage subtype; it is stored and exposed as a
        // plain List of ThreadImage through an unchecked cast.
        this.itemCondition = (List<ThreadImage>)itemCondition;
        this.aspectRatio = aspectRatio;
        this.codDescription = codDescription;
        this.marketplaceLinks = marketplaceLinks;
        this.lowPriceRange = lowPriceRange;
        this.highPriceRange = highPriceRange;
    }

    @Nullable
    public final AspectRatio getAspectRatio() {
        return this.aspectRatio;
    }

    @Nullable
    public final String getCodDescription() {
        return this.codDescription;
    }

    @NotNull
    public final CommerceStatus getCommerceStatus() {
        return this.commerceStatus;
    }

    @NotNull
    public final String getCommunityId() {
        return this.communityId;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateCommunityForm)) {
            return false;
        }
        final CreateCommunityForm createCommunityForm = (CreateCommunityForm)o;
        // commerceStatus and aspectRatio are compared with ==, by reference; every other field
        // goes through Intrinsics.areEqual, which treats two nulls as equal. Changing a field's
        // type means checking which comparison it needs.
        return Intrinsics.areEqual((Object)this.communityId, (Object)createCommunityForm.communityId) && Intrinsics.areEqual((Object)this.title, (Object)createCommunityForm.title) && Intrinsics.areEqual((Object)this.images, (Object)createCommunityForm.images) && Intrinsics.areEqual((Object)this.description, (Object)createCommunityForm.description) && Intrinsics.areEqual((Object)this.draftId, (Object)createCommunityForm.draftId) && this.commerceStatus == createCommunityForm.commerceStatus && Intrinsics.areEqual((Object)this.itemPrice, (Object)createCommunityForm.itemPrice) && Intrinsics.areEqual((Object)this.itemCondition, (Object)createCommunityForm.itemCondition) && this.aspectRatio == createCommunityForm.aspectRatio && Intrinsics.areEqual((Object)this.codDescription, (Object)createCommunityForm.codDescription) && Intrinsics.areEqual((Object)this.marketplaceLinks, (Object)createCommunityForm.marketplaceLinks) && Intrinsics.areEqual((Object)this.lowPriceRange, (Object)createCommunityForm.lowPriceRange) && Intrinsics.areEqual((Object)this.highPriceRange, (Object)createCommunityForm.highPriceRange);
    }

    @Nullable
    public final String getDraftId() {
        return this.draftId;
    }

    @Nullable
    public final Long getHighPriceRange() {
        return this.highPriceRange;
    }

    @NotNull
    public final List<String> getImages() {
        return this.images;
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order equals compares them, and a null optional field
        // counts as 0.
        final int hashCode = this.communityId.hashCode();
        final int hashCode2 = this.title.hashCode();
        final int hashCode3 = this.images.hashCode();
        final int hashCode4 = this.description.hashCode();
        final String draftId = this.draftId;
        // hashCode5 starts at 0 and is later reused for highPriceRange, so a null upper bound
        // contributes 0 like the other optional fields.
        int hashCode5 = 0;
        int hashCode6;
        if (draftId == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = draftId.hashCode();
        }
        final int hashCode7 = this.commerceStatus.hashCode();
        final Long itemPrice = this.itemPrice;
        int hashCode8;
        if (itemPrice == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = itemPrice.hashCode();
        }
        final int hashCode9 = this.itemCondition.hashCode();
        final AspectRatio aspectRatio = this.aspectRatio;
        int hashCode10;
        if (aspectRatio == null) {
            hashCode10 = 0;
        }
        else {
            hashCode10 = aspectRatio.hashCode();
        }
        final String codDescription = this.codDescription;
        int hashCode11;
        if (codDescription == null) {
            hashCode11 = 0;
        }
        else {
            hashCode11 = codDescription.hashCode();
        }
        final List<String> marketplaceLinks = this.marketplaceLinks;
        int hashCode12;
        if (marketplaceLinks == null) {
            hashCode12 = 0;
        }
        else {
            hashCode12 = marketplaceLinks.hashCode();
        }
        final Long lowPriceRange = this.lowPriceRange;
        int hashCode13;
        if (lowPriceRange == null) {
            hashCode13 = 0;
        }
        else {
            hashCode13 = lowPriceRange.hashCode();
        }
        final Long highPriceRange = this.highPriceRange;
        if (highPriceRange != null) {
            hashCode5 = highPriceRange.hashCode();
        }
        // Standard 31-multiplier fold in field order; for example, with only communityId and
        // title, it would be communityId.hashCode() * 31 + title.hashCode(), and each further
        // field multiplies the total by 31 before adding its own hash.
        return (((((((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13) * 31 + hashCode5;
    }

    @NotNull
    public final List<ThreadImage> getItemCondition() {
        return this.itemCondition;
    }

    @Nullable
    public final Long getItemPrice() {
        return this.itemPrice;
    }

    @Nullable
    public final Long getLowPriceRange() {
        return this.lowPriceRange;
    }

    @Nullable
    public final List<String> getMarketplaceLinks() {
        return this.marketplaceLinks;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    @Override
    public String toString() {
        // The printed label is CreateCommerceThreadForm, not this class's name, so look for that
        // text when searching logs.
        return "CreateCommerceThreadForm(communityId=" + this.communityId + ", title=" + this.title + ", images=" + (Object)this.images + ", description=" + this.description + ", draftId=" + (Object)this.draftId + ", commerceStatus=" + (Object)this.commerceStatus + ", itemPrice=" + (Object)this.itemPrice + ", itemCondition=" + (Object)this.itemCondition + ", aspectRatio=" + (Object)this.aspectRatio + ", codDescription=" + (Object)this.codDescription + ", marketplaceLinks=" + (Object)this.marketplaceLinks + ", lowPriceRange=" + (Object)this.lowPriceRange + ", highPriceRange=" + (Object)this.highPriceRange + ")";
    }
}
