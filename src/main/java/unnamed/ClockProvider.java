/*
 * Puts one Cookie header on each outgoing request: the device id first, then every stored cookie
 * in insertion order, each joined by "; ". For deviceId d1 and stored cookies a=1 and b=2, the
 * header is unique_device_id=d1; a=1; b=2.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The cookie interceptor: every request carries the device id and the session cookies restored
 * from storage (NetworkConfig.createCookieInterceptor).
 */
public class ClockProvider implements Interceptor {

    public static final CookieFactory cookieFactory = new CookieFactory();

    private final String deviceId;
    private final List<String> cookies = new ArrayList<>();

    public ClockProvider(String deviceId) {
        this.deviceId = deviceId;
    }

    public synchronized void addCookie(String cookie) {
        cookies.add(cookie);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        StringBuilder header = new StringBuilder("unique_device_id=").append(deviceId);
        // Locks the same monitor as addCookie, so the list cannot change while it is being read
        // into the header.
        synchronized (this) {
            for (String cookie : cookies) {
                header.append("; ").append(cookie);
            }
        }
        // header() replaces any Cookie header the request already carried instead of adding a
        // second one.
        Request request = chain.request().newBuilder().header("Cookie", header.toString()).build();
        return chain.proceed(request);
    }
}
