/*
 * Writes a ByteBuffer to a file and reports the outcome as a boolean.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferFileEncoder implements ScopedFileFilter<ByteBuffer> {
    @Override // unnamed.ScopedFileFilter
    public boolean accept(ByteBuffer byteBuffer, File file, Options2 options2) {
        // An IOException turns into false instead of propagating; options2 takes no part in the
        // write.
        try {
            ByteBufferFiles.writeToFile(byteBuffer, file);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }
}
