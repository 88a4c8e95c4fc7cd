/*
 * Holds a content listing with a fixed item list and an extra payload object. The key, options and
 * collections are passed up to BaseContentListing.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContentListingData extends BaseContentListing {
    @NotNull
    private final List<ContentItem> items;
    @NotNull
    private final Object payload;

    public ContentListingData(@Nullable Object key, @NotNull Object payload, @NotNull ContentOptions contentOptions, @NotNull Collection<? extends Object> collection, @NotNull List<ContentItem> items, @NotNull Collection<? extends BaseContentListing> listings) {
        // Passes null for three base fields and false for a flag; only key, options, collection
        // and listings are forwarded.
        super(key, null, null, null, contentOptions, collection, listings, false, null);
        this.payload = payload;
        this.items = items;
    }

    /**
     * Returns the list given to the constructor in place of the base class's items.
     */
    @Override // unnamed.BaseContentListing
    @NotNull
    public List<ContentItem> getItems() {
        return this.items;
    }

    @NotNull
    public final Object getPayload() {
        return this.payload;
    }
}
