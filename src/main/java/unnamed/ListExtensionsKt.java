/*
 * Gives raw ArrayLists last-element read, removal and append by forwarding each public method to a
 * private generic twin that calls ArrayList directly.
 */
package unnamed;

import java.util.ArrayList;

// Helpers for the last element of an ArrayList
public final class ListExtensionsKt {
    public static final Object getLastItem(ArrayList list) {
        return lastElement(list);
    }

    public static final Object removeLastItem(ArrayList list) {
        return removeLastElement(list);
    }

    public static final boolean appendItem(ArrayList list, Object item) {
        return appendElement(list, item);
    }

    private static final <T> T lastElement(ArrayList<T> list) {
        // On an empty list this becomes get(-1), which throws IndexOutOfBoundsException;
        // removeLastElement fails the same way.
        return list.get(list.size() - 1);
    }

    private static final <T> T removeLastElement(ArrayList<T> list) {
        return list.remove(list.size() - 1);
    }

    private static final <T> boolean appendElement(ArrayList<T> list, T item) {
        return list.add(item);
    }
}
