/*
 * OAuth message signer that computes an HMAC-SHA1 signature over a request's signature base
 * string, using a key built from the holder's token and token secret.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import oauth.signpost.exception.OAuthMessageSignerException;

public class HmacSha1Signer extends OAuthTokenHolder{
    @Override
    public String getSignatureMethod() {
        return "HMAC-SHA1";
    }

    @Override
    public String sign(HttpRequest request, HttpParameters requestParams) throws OAuthMessageSignerException  {
        try {
            // Each part is percent-encoded before joining, so an '&' inside a token cannot be
            // confused with the separator.
            final String keyString = OAuthUtils.percentEncode(getToken()) + '&' + OAuthUtils.percentEncode(getTokenSecret());
            final byte[] keyBytes = keyString.getBytes("UTF-8");

            // The same algorithm name is used for the key and the Mac, which keeps the key
            // accepted by init.
            final SecretKeySpec key = new SecretKeySpec(keyBytes, "HmacSHA1");
            final Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(key);

            final SignatureBaseBuilder sbs=new SignatureBaseBuilder(request,requestParams);
            // The base string is built from the request together with the given parameters, so the
            // signature covers both.
            final String sbsString = sbs.build();
            OAuthUtils.logDebug("SBS", sbsString);

            byte[] text = sbsString.getBytes("UTF-8");

            // The raw MAC bytes are passed to encode, and any leading or trailing whitespace in
            // the result is trimmed.
            return encode(mac.doFinal(text)).trim();
        } catch (GeneralSecurityException e) {
            throw new OAuthMessageSignerException(e);
        } catch (UnsupportedEncodingException e) {
            throw new OAuthMessageSignerException(e);
        }
    }
}
