/*
 * Returns the ItemSizeProvider that IconLookup.lookupIcon gives for an index.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResourceProvider {
    @NotNull
    public static final ItemSizeProvider createForIndex(int index) {
        return IconLookup.lookupIcon(index);
    }
}
