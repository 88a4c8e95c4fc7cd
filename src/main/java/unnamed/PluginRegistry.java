/*
 * Keeps its own copy of the given Quirk list. hasItemOfType also matches subclasses, but
 * getItemOfType needs the exact class and returns null otherwise, so the first can be true while
 * the second returns null.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import java.util.ArrayList;
import java.util.List;

public class PluginRegistry {
    private final List<Quirk> items;

    public PluginRegistry(List<Quirk> items) {
        this.items = new ArrayList<>(items);
    }

    public boolean hasItemOfType(Class<? extends Quirk> type) {
        for (Quirk item : items) {
            if (type.isAssignableFrom(item.getClass())) {
                return true;
            }
        }
        return false;
    }

    public <T extends Quirk> T getItemOfType(Class<T> type) {
        for (Quirk item : items) {
            if (item.getClass() == type) {
                return (T) item;
            }
        }
        return null;
    }

}
