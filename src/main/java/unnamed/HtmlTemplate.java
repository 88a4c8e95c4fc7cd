package unnamed;

/**
 * The page that rendered HTML is loaded into in a WebView: UTF-8, laid out at the device width.
 */
public final class HtmlTemplate {

    private HtmlTemplate() {
    }

    public static String wrap(String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "</head><body>" + content + "</body></html>";
    }
}
