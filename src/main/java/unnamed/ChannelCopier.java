/*
 * Copies the readable bytes from a channel into a file channel, forces the written data to
 * storage, and closes both channels even if copying fails.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelCopier {
    @SuppressLint({"LambdaLast"})
    public static final void copyChannel(@NotNull ReadableByteChannel input, @NotNull FileChannel output) throws IOException {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        try {
            // On API 23 and below, the copy goes through stream adapters with a 4096-byte buffer,
            // looping until read returns 0 or less. Newer versions use one transferFrom from file
            // position 0, capped at Long.MAX_VALUE bytes.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                InputStream inputStream = Channels.newInputStream(input);
                OutputStream outputStream = Channels.newOutputStream(output);
                byte[] bArr = new byte[4096];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read <= 0) {
                        break;
                    }
                    outputStream.write(bArr, 0, read);
                }
            } else {
                output.transferFrom(input, 0L, Long.MAX_VALUE);
            }
            // force(false) flushes file content, but not metadata, before the channels are closed.
            output.force(false);
        } finally {
            input.close();
            output.close();
        }
    }
}
