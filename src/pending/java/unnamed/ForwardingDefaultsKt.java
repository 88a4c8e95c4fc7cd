/*
 * Forwards default-argument calls to PagerContent, substituting defaults for any argument whose
 * bit is set in the mask n. A non-null defaultsMask means a super call with defaults, which these
 * helpers reject with UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForwardingDefaultsKt {
    public static void itemsWithDefaults(PagerContent $receiver, int size, Function1 key, Function1 contentType, QuadFunction item, int n, Object defaultsMask) {
        if (defaultsMask != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: items");
        }
        // Bit 2 drops the key to null and bit 4 replaces contentType with
        // NullContentType.INSTANCE, while size and item always pass through. For example, n = 6
        // sends a null key and NullContentType.INSTANCE.
        $receiver.items(size, (n & 2) != 0 ? null : key, (n & 4) != 0 ? NullContentType.INSTANCE : contentType, item);
    }

    public static void dispatchWithDefaults(PagerContent $receiver, Object key, Object pageType, TriFunction body, int n, Object defaultsMask) {
        if (defaultsMask != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: item");
        }
        // Bit 1 nulls the key and bit 2 nulls pageType, so n = 3 adds an item with neither.
        $receiver.addItem((n & 1) != 0 ? null : key, (n & 2) != 0 ? null : pageType, body);
    }
}
