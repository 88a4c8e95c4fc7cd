/*
 * Thin wrapper over Arrays.asList, which returns a fixed-size list backed by the array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

class ArrayUtils2 {
    static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

}
