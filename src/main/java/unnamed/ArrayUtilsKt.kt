/*
 * Helpers that create an array with another array's element type and reject a range end past size.
 */
package unnamed

internal fun <T> arrayOfNulls(reference: Array<T>, newSize: Int): Array<T> {
    @Suppress("UNCHECKED_CAST")
    return java.lang.reflect.Array.newInstance(reference.javaClass.componentType, newSize) as Array<T>
}

internal fun checkToIndex(toIndex: Int, size: Int) {
    // A toIndex equal to size passes.
    if (toIndex > size)
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
}
