package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A fetcher that loads data from a content URI through a {@link ContentResolver}.
 */
public abstract class ContentUriFetcher<T> implements NetworkCall<T> {
    private final ContentResolver resolver;
    private final Uri uri;
    private T data;

    public ContentUriFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    /**
     * Opening finishes inside enqueue before it returns, so there is no pending work to cancel.
     */
    @Override
    public void cancel() {
        // Do nothing.
    }

    /**
     * Releases the data from the last successful enqueue and swallows close errors; nothing
     * happens if no data was opened.
     */
    @Override
    public void execute() {
        // cleanup
        if (data != null) {
            try {
                close(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    @Override
    public CacheLocation getRequest() {
        return CacheLocation.LOCAL;
    }


    /**
     * Runs on the caller's thread and ignores priority. Only FileNotFoundException reaches
     * onFailure; any other exception from openData or onSuccess propagates to the caller.
     */
    @Override
    public final void enqueue(Priority priority, NetworkCall.Callback<? super T> callback) {
        try {
            // ignore priority, it doesn't matter here
            data = openData(uri, resolver);
            callback.onSuccess(data);
        } catch (FileNotFoundException e) {
            callback.onFailure(e);
        }
    }

    /**
     * Opens the data for the given URI; a missing file is reported to the callback as a failure.
     */
    protected abstract T openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    /**
     * Releases the data previously returned by
     * {@link #openData(Uri, ContentResolver)}.
     *
     * @param data The data to release.
     * @throws IOException
     */
    protected abstract void close(T data) throws IOException;
}
