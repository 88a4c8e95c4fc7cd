package unnamed;

/**
 * Only ElbeliaForumApplication.loadApiCredentials calls this class: it cuts the API key out of the
 * text that the LIVE environment decodes from the pixels of the splash drawable. Recovering those
 * credentials is outside this build, so both methods throw UnsupportedOperationException; the
 * start runs in a non-LIVE environment, which never reaches them. (The text helpers that other
 * callers reached under this name are HtmlFormatter's.)
 */
public final class DisplayNameFormatter {
    private DisplayNameFormatter() {
    }

    public static String getPrefix(String decoded) {
        throw new UnsupportedOperationException("API key derivation from the splash image is not supported");
    }

    public static String getSuffix(String decoded) {
        throw new UnsupportedOperationException("API key derivation from the splash image is not supported");
    }
}
