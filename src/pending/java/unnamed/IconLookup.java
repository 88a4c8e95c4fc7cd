/*
 * Maps an icon id to its IconResource by delegating to IconResources.get.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class IconLookup {
    @NotNull
    public static final IconResource lookupIcon(int id) {
        return IconResources.get(id);
    }
}
