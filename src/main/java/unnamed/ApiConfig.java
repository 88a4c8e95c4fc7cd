package unnamed;

/**
 * The OAuth consumer key/secret and the API root URL that the application hands to NetworkConfig.
 * The system property {@value #API_ROOT_PROPERTY}, when set, replaces the given API root URL (tests
 * and the start point the app at a stand-in server with it).
 */
public class ApiConfig implements ApiCredentials {

    public static final String API_ROOT_PROPERTY = "elbelia.api.root";

    private final String clientId;
    private final String clientSecret;
    private final String apiRootUrl;

    public ApiConfig(String clientId, String clientSecret, String apiRootUrl) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.apiRootUrl = System.getProperty(API_ROOT_PROPERTY, apiRootUrl);
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public String getClientSecret() {
        return clientSecret;
    }

    @Override
    public String getApiRootUrl() {
        return apiRootUrl;
    }
}
