/*
 * Factory functions for CaptureSession2. Buffer sessions are created over the context's cache
 * directory, with or without a frame, and file sessions over a path and file system.
 * createFileSessionWithDefaults swaps selected arguments for defaults and then calls
 * createFileSession.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageLoaderKt {

    @NotNull
    public static final CaptureSession2 createSession(@NotNull SourceBuffer source, @NotNull Context context) {
        return new BufferCaptureSession(source, ContextDirs.cacheDirectory(context), null);
    }

    @NotNull
    public static final CaptureSession2 createSessionWithFrame(@NotNull SourceBuffer source, @NotNull Context context,
            @Nullable CaptureSession2.Frame frame) {
        return new BufferCaptureSession(source, ContextDirs.cacheDirectory(context), frame);
    }

    @NotNull
    public static final CaptureSession2 createFileSession(@NotNull FilePath path, @NotNull FileSystemAccess fileSystem,
            @Nullable String cacheKey, @Nullable Closeable closeable) {
        // The last constructor argument is always null for file sessions built here.
        return new FileCaptureSession(path, fileSystem, cacheKey, closeable, null);
    }

    // Bits of defaultsMask select the default for the file system (2), cache key (4) and closeable (8).
    public static CaptureSession2 createFileSessionWithDefaults(FilePath path, FileSystemAccess fileSystem, String cacheKey,
            Closeable closeable, int defaultsMask, Object marker) {
        // Example: defaultsMask 6 (2 | 4) uses FileSystemAccess.DEFAULT and a null cacheKey but
        // keeps the given closeable. Bit 1 has no effect, and marker is ignored.
        return createFileSession(path, (defaultsMask & 2) != 0 ? FileSystemAccess.DEFAULT : fileSystem,
                (defaultsMask & 4) != 0 ? null : cacheKey, (defaultsMask & 8) != 0 ? null : closeable);
    }
}
