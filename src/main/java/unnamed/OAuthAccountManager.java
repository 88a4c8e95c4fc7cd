package unnamed;

/**
 * The app's OAuth consumer, built by NetworkConfig from the consumer key and secret of ApiConfig.
 */
public class OAuthAccountManager extends AccountManager {

    private static final long serialVersionUID = 1L;

    public OAuthAccountManager(String consumerKey, String consumerSecret) {
        super(consumerKey, consumerSecret);
    }
}
