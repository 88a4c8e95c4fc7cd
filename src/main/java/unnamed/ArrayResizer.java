package unnamed;

import java.lang.reflect.Array;

class ArrayResizer {

    @SuppressWarnings("unchecked")
    static <T> T[] resize(T[] array, int length) {
        // If the array size is < length then we create a new array with the supplied array's component type
        if (array.length < length) {
            // The new array is returned empty; the elements are not copied into it.
            T[] newArray = (T[]) Array.newInstance(array.getClass().getComponentType(), length);
            return newArray;
        }

        // If the array size is > length then we set the first free slot after the elements to null
        if (array.length > length) {
            // Marks the end of the elements with null, as a terminator for a larger array.
            array[length] = null;
        }

        return array;
    }
}
