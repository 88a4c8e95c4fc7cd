package unnamed;

/**
 * Text helpers (minimal: only what the network layer calls).
 */
public final class HtmlFormatter {

    private HtmlFormatter() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
