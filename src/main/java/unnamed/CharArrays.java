/*
 * Copies every character of a string into a char array, starting at the given offset;
 * String.getChars throws IndexOutOfBoundsException when the array has too little room after the
 * offset.
 */
package unnamed;

public final class CharArrays {

    public static final void copyChars(final String text, final char[] destination, final int offset) {
        copyCharsInternal(text, destination, offset);
    }

    private static final void copyCharsInternal(String text, char[] destination, int offset) {
        text.getChars(0, text.length(), destination, offset);
    }
}
