package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies picked media into the app's own files.
 */
public final class MediaInsertion {

    private MediaInsertion() {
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
