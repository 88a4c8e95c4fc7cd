/*
 * Mutable collection of ItemModel entries that can also be read by position, where get may return
 * null.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.markers.KMutableCollection;

public interface ItemList extends Collection<ItemModel>, KMutableCollection {

    @Nullable
    ItemModel get(int position);
}
