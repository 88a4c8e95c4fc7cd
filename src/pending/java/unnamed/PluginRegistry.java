package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PluginRegistry {
    private final List<DeviceFilter> items;

    public PluginRegistry(List<DeviceFilter> items) {
        // Copies the list, so later changes to the caller's list are not seen here.
        this.items = new ArrayList<>(items);
    }

    public boolean hasItemOfType(Class<? extends DeviceFilter> type) {
        for (DeviceFilter item : items) {
            if (type.isAssignableFrom(item.getClass())) {
                return true;
            }
        }
        return false;
    }

    public <T extends DeviceFilter> T getItemOfType(Class<T> type) {
        for (DeviceFilter item : items) {
            // Matches the exact class only. A subclass that hasItemOfType counts is skipped, so
            // this can return null where hasItemOfType returns true.
            if (item.getClass() == type) {
                return (T) item;
            }
        }
        return null;
    }

}
