package unnamed;

/**
 * Session checks for screens that show web pages of the forum as the signed-in user.
 */
public final class SessionUtils {
    private SessionUtils() {
    }

    /** The web session's cookies are stored, so a WebView can open pages as the signed-in user. */
    public static boolean isSessionReady(SessionService sessionService) {
        return !HtmlFormatter.isEmpty(sessionService.getSessionCookie());
    }
}
