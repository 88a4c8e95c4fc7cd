package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies picked media into the app's own files, and adds pictures and videos taken with the
 * camera to the device's media store so that the picker's directories list them.
 */
public final class MediaInsertion {

    private final Context context;

    public MediaInsertion(Context context) {
        this.context = context;
    }

    /** Adds the captured picture at imagePath to the media store; false when it could not. */
    public boolean insertImage(String imagePath) {
        return insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imagePath);
    }

    /** Adds the recorded video at videoPath to the media store; false when it could not. */
    public boolean insertVideo(String videoPath) {
        return insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoPath);
    }

    private boolean insert(Uri collection, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType != null) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri item = resolver.insert(collection, values);
        if (item == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            OutputStream out = resolver.openOutputStream(item);
            if (out == null) {
                resolver.delete(item, null, null);
                return false;
            }
            copyStream(in, out);
            return true;
        } catch (IOException e) {
            // A half-written entry is removed so the gallery does not list a broken file.
            resolver.delete(item, null, null);
            return false;
        }
    }

    /**
     * Copies the whole input into the output and closes the output; the input stays open for the
     * caller to close.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        try (OutputStream target = out) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) > 0) {
                target.write(buf, 0, len);
            }
        }
    }
}
