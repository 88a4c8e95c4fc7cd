/*
 * File handle backed by a RandomAccessFile. Reads are positional and synchronized because seek and
 * read share the file's single pointer.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RandomAccessDataSource extends BaseFileHandle {

    @NotNull
    private final RandomAccessFile file;

    public RandomAccessDataSource(boolean isNetwork, @NotNull RandomAccessFile randomAccessFile) {
        super(isNetwork);
        Intrinsics.checkNotNullParameter(randomAccessFile, "randomAccessFile");
        this.file = randomAccessFile;
    }

    @Override // unnamed.BaseFileHandle
    protected synchronized void close() throws IOException {
        this.file.close();
    }

    @Override // unnamed.BaseFileHandle
    protected synchronized int read(long pos, @NotNull byte[] array, int readOffset, int readCount) throws IOException {
        Intrinsics.checkNotNullParameter(array, "array");
        // Another thread's seek between this seek and the reads below would move the pointer; the
        // synchronized modifier prevents that.
        this.file.seek(pos);
        int readBytes = 0;
        // Loops because RandomAccessFile.read may return fewer bytes than asked; asking 100 with
        // 60 left in the file yields 60.
        while (readBytes < readCount) {
            int read = this.file.read(array, readOffset + readBytes, readCount - readBytes);
            if (read != -1) {
                readBytes += read;
                continue;
            }
            // End of file: report -1 only when nothing was read at all
            if (readBytes == 0) {
                return -1;
            }
            break;
        }
        return readBytes;
    }

    @Override // unnamed.BaseFileHandle
    protected synchronized long getLength() throws IOException {
        // Length is taken from the file on every call, so it reflects any change in file size.
        return this.file.length();
    }
}
