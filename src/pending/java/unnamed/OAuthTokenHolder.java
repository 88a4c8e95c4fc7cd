package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import oauth.signpost.exception.OAuthMessageSignerException;

public abstract class OAuthTokenHolder implements Serializable {

    /**
     * Keep this fixed so tokens serialized earlier still deserialize into this class.
     */
    private static final long serialVersionUID = 4445779788786131202L;

    /**
     * token and tokenSecret are not transient, so Java serialization writes both.
     */
    private String token;

    private String tokenSecret;

    /**
     * Deserializes the object, used by java serialization.
     *
     * @param in
     *        the object input stream provided by the reading thread.
     * @throws IOException
     *         if the serialized object cannot be read.
     * @throws ClassNotFoundException
     *         if one of the serialized classes is not known.
     */
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Only default field reading happens; the restored token and secret are not checked.
        in.defaultReadObject();
    }

    /**
     * Base64 encoder.
     *
     * @param bytes
     *        the bytes to encode.
     * @return the string.
     */
    protected String encode(final byte[] bytes) {
        return Base64Encoder.encode(bytes);
    }

    /**
     * Names the signing method that the subclass's sign implements.
     */
    public abstract String getSignatureMethod();

    public String getToken() {
        return token;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }

    /**
     * Sets the OAuth token. Note, that this does not check if the token is
     * valid.
     *
     * @param token
     *        the token to set.
     */
    public void setToken(final String token) {
        this.token = token;
    }

    /**
     * Sets the token secret, note that this does not check if the secret is
     * correct.
     *
     * @param tokenSecret
     *        the token secret to set.
     */
    public void setTokenSecret(final String tokenSecret) {
        this.tokenSecret = tokenSecret;
    }

    /**
     * Sign an OAuth request.
     *
     * @param request
     *        the request to sign.
     * @return the signature.
     * @throws OAuthMessageSignerException
     */
    public abstract String sign(HttpRequest request, MessageParams oauthParams) throws OAuthMessageSignerException;
}
