/*
 * Holds a commerce thread draft as one immutable object. The constructor takes all thirteen values
 * by position, checks title and images for null and stores every argument as given, and each
 * getter returns the stored reference. No value is checked beyond null, so an empty title, a
 * negative price or a low bound above the high bound passes through unchanged. The lists are the
 * caller's own instances, so changing one after construction changes what the form carries.
 */
package unnamed;

import com.elbelia.forum.model.ItemCondition;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draft request for a commerce thread (UserRepository.createCommerceThreadDraft; the create-thread
 * screen builds it): title and images are required, every other field may be null. The CLOUD
 * store sends the status, the prices and the conditions by their wire values.
 */
public final class CreateCommerceThreadForm {
    @NotNull
    private final String title;
    @NotNull
    private final List<String> images;
    @Nullable
    private final String description;
    @Nullable
    private final String communityId;
    @Nullable
    private final String draftId;
    /**
     * Null when no commerce status was chosen, since nothing here supplies a default.
     */
    @Nullable
    private final CommerceStatus jbType;
    /**
     * Boxed so that null can mean no price, kept apart from a price of 0.
     */
    @Nullable
    private final Long itemPrice;
    @Nullable
    private final List<ItemCondition> itemCondition;
    @Nullable
    private final AspectRatio aspectRatio;
    @Nullable
    private final String codDescription;
    @Nullable
    private final List<String> marketplaceLinks;
    /**
     * The two bounds are separate nullable values and nothing ties them together, so either may be
     * set without the other.
     */
    @Nullable
    private final Long lowPriceRange;
    @Nullable
    private final Long highPriceRange;

    /**
     * Every argument is positional. lowPriceRange and highPriceRange are adjacent and both Long,
     * so passing them in swapped order still compiles and stores the bounds reversed.
     */
    public CreateCommerceThreadForm(@NotNull String title, @NotNull List<String> images, @Nullable String description, @Nullable String communityId, @Nullable String draftId, @Nullable CommerceStatus jbType, @Nullable Long itemPrice, @Nullable List<ItemCondition> itemCondition, @Nullable AspectRatio aspectRatio, @Nullable String codDescription, @Nullable List<String> marketplaceLinks, @Nullable Long lowPriceRange, @Nullable Long highPriceRange) {
        // Only the two non-null parameters are checked. A null here throws, naming the parameter,
        // before any field is assigned, while the eleven nullable values are stored as they come.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(images, "images");
        this.title = title;
        this.images = images;
        this.description = description;
        this.communityId = communityId;
        this.draftId = draftId;
        this.jbType = jbType;
        this.itemPrice = itemPrice;
        this.itemCondition = itemCondition;
        this.aspectRatio = aspectRatio;
        this.codDescription = codDescription;
        this.marketplaceLinks = marketplaceLinks;
        this.lowPriceRange = lowPriceRange;
        this.highPriceRange = highPriceRange;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final List<String> getImages() {
        return this.images;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getCommunityId() {
        return this.communityId;
    }

    @Nullable
    public final String getDraftId() {
        return this.draftId;
    }

    @Nullable
    public final CommerceStatus getJbType() {
        return this.jbType;
    }

    @Nullable
    public final Long getItemPrice() {
        return this.itemPrice;
    }

    @Nullable
    public final List<ItemCondition> getItemCondition() {
        return this.itemCondition;
    }

    @Nullable
    public final AspectRatio getAspectRatio() {
        return this.aspectRatio;
    }

    @Nullable
    public final String getCodDescription() {
        return this.codDescription;
    }

    @Nullable
    public final List<String> getMarketplaceLinks() {
        return this.marketplaceLinks;
    }

    @Nullable
    public final Long getLowPriceRange() {
        return this.lowPriceRange;
    }

    @Nullable
    public final Long getHighPriceRange() {
        return this.highPriceRange;
    }
}
