/*
 * Base for key/value items with two concrete kinds. Every instance of either kind is added, during
 * construction, to a static set that the whole class shares.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public abstract class NamedItem {
    private static final Set<NamedItem> INSTANCES = new HashSet<>();
    private final String key;
    private final String value;

    public static class FirstItem extends NamedItem {
        FirstItem(String key, String value) {
            super(key, value);
        }
    }

    public static class SecondItem extends NamedItem {
        SecondItem(String key, String value) {
            super(key, value);
        }
    }

    NamedItem(String key, String value) {
        this.key = key;
        this.value = value;
        INSTANCES.add(this);
    }
}
