package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;

public class OkHttpRequestAdapter implements wj5 {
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
    public Object a() {
        return request;
    }

    @Override
    public String b(String headerName) {
        return request.header(headerName);
    }

    /**
     * Request objects are immutable, so a rebuilt copy replaces the field, and earlier a() results
     * keep the old headers.
     */
    @Override
    public void c(String headerName, String headerValue) {
        // build a new request and replace header
        request = request.newBuilder().header(headerName, headerValue).build();
    }

    @Override
    public String getContentType() {
        // Null when there is no body or the body has no media type.
        return (request.body() != null && request.body().contentType() != null)
                ? request.body().contentType().toString() : null;
    }

    @Override
    public InputStream getMessagePayload() throws IOException {
        if (request.body() == null) {
            return null;
        }
        // Writes the body into hj0 and returns its stream; null for requests without a body, such
        // as GET.
        hj0 b = new hj0();
        request.body().writeTo(b);
        return b.A1();
    }

    @Override
    public String getMethod() {
        return request.method();
    }

    @Override
    public String getRequestUrl() {
        return request.url().toString();
    }
}
