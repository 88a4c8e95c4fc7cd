/*
 * Model loader that turns a media-store Uri into the File it points at. handles accepts only Uris
 * that MediaStoreUtils recognises. buildLoadData pairs an ObjectKey on the Uri with a fetcher. The
 * fetcher's enqueue queries the content resolver for the file path and reports either a File or a
 * FileNotFoundException to the callback.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import java.io.File;
import java.io.FileNotFoundException;

public final class MediaStoreFileLoader implements ModelLoader<Uri, File> {
    private final Context context;

    public MediaStoreFileLoader(Context context) {
        this.context = context;
    }

    @Override
    public LoadResult<File> buildLoadData(Uri uri, int width, int height, Options2 options) {
        // Width, height and options are ignored; the cache key depends on the Uri alone.
        return new LoadResult<>(new ObjectKey(uri), new MediaStoreDataFetcher(context, uri));
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtils.isMediaStoreUri(uri);
    }

    public static final class MediaStoreFileLoaderFactory implements RequestMapper<Uri, File> {
        private final Context context;

        public MediaStoreFileLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public void reset() {
        }

        @Override
        public ModelLoader<Uri, File> newRequest(MultiModelLoaderFactory multiFactory) {
            // Every request builds a new loader that shares this context; the multi-model factory
            // is not used.
            return new MediaStoreFileLoader(this.context);
        }
    }

    private static class MediaStoreDataFetcher implements NetworkCall<File> {
        private static final String[] PROJECTION = new String[]{"_data"};
        private final Context context;
        private final Uri uri;

        MediaStoreDataFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public Class<File> getResponseType() {
            return File.class;
        }

        /**
         * execute and cancel do nothing; all work happens inside enqueue on the calling thread,
         * and cancel does not stop a query once it has started.
         */
        @Override
        public void execute() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public void enqueue(Priority priority, Callback<? super File> callback) {
            Cursor cursor = this.context.getContentResolver().query(this.uri, PROJECTION, null, null, null);

            String filePath = null;
            if (cursor != null) {
                try {
                    // Only the first row is read; getColumnIndexOrThrow throws if the column is
                    // absent, and the finally block still closes the cursor.
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    cursor.close();
                }
            }

            // A null cursor, an empty result and an empty path all end here as a failure.
            if (TextUtils.isEmpty(filePath)) {
                callback.onFailure(new FileNotFoundException("Failed to find file path for: " + this.uri));
            } else {
                callback.onSuccess(new File(filePath));
            }

        }

        @Override
        public CacheLocation getRequest() {
            return CacheLocation.LOCAL;
        }
    }
}
