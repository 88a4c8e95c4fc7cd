/*
 * Builds an OAuth 1.0 signature base string. Field a supplies getMethod() and getRequestUrl(), and
 * field b supplies keySet() and c(key, false). a() joins the method, the normalized URL from c()
 * and the normalized parameters from b() with "&", passing the last two through z18.g first.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import oauth.signpost.exception.OAuthMessageSignerException;

public class usa {
    private wj5 a;
    private vj5 b;

    public usa(wj5 a, vj5 b) {
        this.a = a;
        this.b = b;
    }

    public String a() throws OAuthMessageSignerException {
        try {
            String normalizedUrl = c();
            String normalizedParameters = b();
            // Any failure in these steps is rethrown wrapped in OAuthMessageSignerException.
            // Examples are a URISyntaxException or a NullPointerException from c() when the URL
            // has no scheme or authority.
            return this.a.getMethod() + "&" + z18.g(normalizedUrl) + "&" + z18.g(normalizedParameters);
        } catch (Exception e) {
            throw new OAuthMessageSignerException(e);
        }
    }

    public String b() throws IOException {
        int i;
        if (this.b == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int i2 = 0;
        for (String str : this.b.keySet()) {
            // Keys oauth_signature and realm are left out. The other keys are joined with "&" in
            // keySet order, each one rendered by this.b.c(key, false).
            if ("oauth_signature".equals(str) || "realm".equals(str)) {
                i = i2 + 1;
            } else {
                if (i2 > 0) {
                    sb.append("&");
                }
                sb.append(this.b.c(str, false));
                i = i2 + 1;
            }
            i2 = i;
        }
        return sb.toString();
    }

    public String c() throws URISyntaxException {
        boolean isDefaultPort;
        URI uri = new URI(this.a.getRequestUrl());
        String lowerCase = uri.getScheme().toLowerCase();
        String lowerCase2 = uri.getAuthority().toLowerCase();
        if ((lowerCase.equals("http") && uri.getPort() == 80) || (lowerCase.equals("https") && uri.getPort() == 443)) {
            isDefaultPort = true;
        } else {
            isDefaultPort = false;
        }
        if (isDefaultPort) {
            // A port is known to be present here, so the last ':' is the port separator.
            int iLastIndexOf = lowerCase2.lastIndexOf(":");
            if (iLastIndexOf >= 0) {
                lowerCase2 = lowerCase2.substring(0, iLastIndexOf);
            }
        }
        // Only the scheme, authority and raw path are kept, so the query and fragment are dropped,
        // and an empty path becomes "/".
        String rawPath = uri.getRawPath();
        if (rawPath == null || rawPath.length() <= 0) {
            rawPath = "/";
        }
        return lowerCase + "://" + lowerCase2 + rawPath;
    }
}
