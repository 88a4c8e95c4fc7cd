/*
 * Adapts an OkHttp Request to the signpost HttpRequest interface, so OAuth signing code can read
 * and change it. OkHttp requests are immutable, so each setter builds a new request and replaces
 * the held reference. unwrap returns the current version, which means callers must fetch it after
 * signing rather than keep the request they passed in.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import oauth.signpost.http.HttpRequest;
import okhttp3.Request;
import okio.Buffer;

public class OkHttpRequestAdapter implements HttpRequest {
    /**
     * Not final, because setHeader and setRequestUrl replace it with a rebuilt copy.
     */
    private Request request;

    /**
     * Creates new adapter for okhttp3 request
     *
     * @param r request
     */
    public OkHttpRequestAdapter(Request r) {
        request = r;
    }

    @Override
    public Object unwrap() {
        return request;
    }

    @Override
    public String getHeader(String headerName) {
        return request.header(headerName);
    }

    @Override
    public void setHeader(String headerName, String headerValue) {
        // build a new request and replace header
        request = request.newBuilder().header(headerName, headerValue).build();
    }

    @Override
    public String getContentType() {
        // Null when there is no body, or when the body declares no media type.
        return (request.body() != null && request.body().contentType() != null)
                ? request.body().contentType().toString() : null;
    }

    @Override
    public InputStream getMessagePayload() throws IOException {
        if (request.body() == null) {
            return null;
        }
        // Writes the body into a Buffer and returns its stream; null for requests without a body, such
        // as GET.
        Buffer b = new Buffer();
        request.body().writeTo(b);
        return b.inputStream();
    }

    @Override
    public String getMethod() {
        return request.method();
    }

    @Override
    public String getRequestUrl() {
        return request.url().toString();
    }

    @Override
    public void setRequestUrl(String url) {
        request = request.newBuilder().url(url).build();
    }

    @Override
    public Map<String, String> getAllHeaders() {
        Map<String, String> headers = new HashMap<>();
        for (String name : request.headers().names()) {
            // For a header sent more than once, only one value is kept, since header() returns the
            // last value for that name.
            headers.put(name, request.header(name));
        }
        return headers;
    }
}
