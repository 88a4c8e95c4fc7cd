package unnamed;

import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * A simple implementation of a {@link ConnectionOpener} that verifies that the url to fetch uses https
 * and sets connection timeouts to {@link #CONNECT_TIMEOUT_MILLIS} for connections and
 * {@link #READ_TIMEOUT_MILLIS} for reads. Call {@link #instance} to get a reference.
 */
public final class SecureConnectionOpener implements ConnectionOpener
{
    /**
     * Shared stateless instance; the private constructor below keeps it the only one.
     */
    public static final SecureConnectionOpener instance = new SecureConnectionOpener();

    /**
     * 15 seconds, which is 15000 ms and fits in an int.
     */
    private static final int CONNECT_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(15);

    private static final int READ_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(10);

    private SecureConnectionOpener()
    {
    }

    @Override
    public HttpURLConnection openConnection(Uri url) throws IOException
    {
        ArgumentChecks.checkNotNull(url, "url must not be null");
        ArgumentChecks.checkArgument("https".equals(url.getScheme()), "only https connections are permitted");
        // Firebase Performance wraps the connection so its timing is recorded; the cast holds
        // because the scheme was checked as https above.
        HttpURLConnection result = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url.toString()).openConnection());
        result.setConnectTimeout(CONNECT_TIMEOUT_MILLIS);
        result.setReadTimeout(READ_TIMEOUT_MILLIS);
        // Redirects are not followed, so a redirect to a non-https location can never be reached
        // without passing the scheme check again.
        result.setInstanceFollowRedirects(false);
        return result;
    }
}
