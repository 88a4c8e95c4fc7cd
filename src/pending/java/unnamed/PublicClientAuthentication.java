package unnamed;

import java.util.Collections;
import java.util.Map;

import net.openid.appauth.ClientAuthentication;

/**
 * {@link ClientAuthentication} implementation transmitting client ID,
 * without requiring or using a client secret key.
 */
public class PublicClientAuthentication implements ClientAuthentication {
    /**
     * The only instance, since the constructor is private.
     */
    public static final PublicClientAuthentication INSTANCE = new PublicClientAuthentication();

    private PublicClientAuthentication() {}

    @Override
    public Map<String, String> a(String clientId) {
        // Returns null rather than an empty map.
        return null;
    }

    @Override
    public Map<String, String> b(String clientId) {
        // An immutable one-entry map. This is the only place client_id is supplied, and no secret
        // is added.
        return Collections.<String, String>singletonMap(
                "client_id", clientId);
    }
}
