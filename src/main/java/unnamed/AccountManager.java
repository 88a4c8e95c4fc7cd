package unnamed;

/**
 * The OAuth consumer that signs every API request (NetworkConfig.createOAuthConsumer sets the
 * user's token pair on it, SessionService clears it).
 */
public abstract class AccountManager extends OkHttpRequestConsumer {

    private boolean autoRefresh;

    public AccountManager(String consumerKey, String consumerSecret) {
        super(consumerKey, consumerSecret);
    }

    public void setTokens(String token, String tokenSecret) {
        setTokenWithSecret(token, tokenSecret);
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }
}
