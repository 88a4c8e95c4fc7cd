/*
 * Flattens a map of FieldError values into a map of their messages, keeping the source map's key
 * iteration order in a LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StringMapKt {
    @NotNull
    public static final Map<String, String> toStringMap(@NotNull Map<String, FieldError> map) {
        Intrinsics.checkNotNullParameter((Object) map, "map");
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        for (String key : map.keySet()) {
            FieldError value = map.get(key);
            // Entries with a null value or a null message are dropped, so {a→error "bad", b→error
            // null} yields {a→"bad"}.
            if (value != null) {
                String str = value.getMessage();
                if (str != null) {
                    linkedHashMap.put(key, str);
                }
            }
        }
        return linkedHashMap;
    }
}
