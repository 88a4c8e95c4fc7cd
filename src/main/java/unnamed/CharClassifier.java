package unnamed;

/**
 * Sorts the characters of a post's text.
 */
public final class CharClassifier {
    private CharClassifier() {
    }

    /**
     * Whether c is a bracket of a BBCode tag, e.g. of the "[mention]name[/mention]" that a chosen
     * mention becomes.
     */
    public static boolean isTagCharacter(char c) {
        return c == '[' || c == ']';
    }
}
