package unnamed;

/**
 * The OAuth token pair used while no user is logged in: none, so requests are signed with the
 * consumer key and secret only.
 */
public final class DefaultTokens {

    public static final String TOKEN = "";
    public static final String SECRET = "";

    private DefaultTokens() {
    }
}
