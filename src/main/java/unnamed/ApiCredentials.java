package unnamed;

/**
 * What NetworkConfig reads to set up the API: the OAuth consumer key and secret and the API root
 * URL.
 */
public interface ApiCredentials {

    String getClientId();

    String getClientSecret();

    String getApiRootUrl();
}
