package unnamed;

public class StringValidator {
    /**
     * Checks if the specified input string is valid.
     *
     * @param text the string to be validated.
     *
     * @return true if the given string is valid, or false otherwise.
     */
    public static boolean isValid(String text) {
        // Delegates entirely to StringChecks.isValid, where the actual rule lives.
        return StringChecks.isValid(text);
    }
}
