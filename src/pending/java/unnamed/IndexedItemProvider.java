/*
 * Interface returning a non-null IndexedItem for an int index.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface IndexedItemProvider {

    @NotNull
    IndexedItem get(int i);

}
