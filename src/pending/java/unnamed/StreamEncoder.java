/*
 * Copies an InputStream into a file through a 64 KiB byte buffer borrowed from the pool and
 * returns whether the copy finished; the input stream is read to its end but is not closed here.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamEncoder implements ScopedFileFilter<InputStream> {
    private final KeyedCache2 arrayPool;

    public StreamEncoder(KeyedCache2 keyedCache2) {
        this.arrayPool = keyedCache2;
    }

    @Override
    public boolean accept(InputStream inputStream, File file, Options options) {
        byte[] bArr = this.arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            outputStream.close();
            // success becomes true only after every chunk is written and the first close succeeds;
            // any IOException leaves it false.
            success = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool on every path, including after an IOException.
            this.arrayPool.put(bArr);
        }
        return success;
    }
}
