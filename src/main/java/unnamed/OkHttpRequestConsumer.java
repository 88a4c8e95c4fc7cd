/*
 * Signpost OAuth consumer that signs OkHttp Request objects by wrapping each one in an
 * OkHttpRequestAdapter before signing.
 */
package unnamed;

import oauth.signpost.AbstractOAuthConsumer;
import oauth.signpost.http.HttpRequest;
import okhttp3.Request;

public class OkHttpRequestConsumer extends AbstractOAuthConsumer {

    public OkHttpRequestConsumer(String displayName, String id) {
        super(displayName, id);
    }

    @Override
    protected HttpRequest wrap(Object requestObject) {
        // Any other request type is refused with IllegalArgumentException, and the message names
        // okhttp3.Request.
        if (requestObject instanceof Request) {
            return new OkHttpRequestAdapter((Request) requestObject);
        } else {
            throw new IllegalArgumentException(
                    "This consumer expects requests of type " + Request.class.getCanonicalName());
        }
    }
}
