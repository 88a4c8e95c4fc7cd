/*
 * A static facade over Okio. Each method forwards unchanged to OkioJvmFunctions or OkioFunctions
 * and adds no logic of its own. Opening a file can throw FileNotFoundException, and wrapping a
 * socket can throw IOException.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import org.jetbrains.annotations.NotNull;

public final class OkioKt {

    @NotNull
    public static final Sink sink(@NotNull File file) throws FileNotFoundException { return OkioJvmFunctions.sink(file); }

    /**
     * Returns a sink that discards everything written to it.
     */
    @NotNull
    public static final Sink blackholeSink() { return OkioFunctions.blackholeSink(); }

    /**
     * Wraps the raw sink or source in a buffered one, so small writes or reads are batched.
     */
    @NotNull
    public static final BufferedSink buffer(@NotNull Sink sink) { return OkioFunctions.buffer(sink); }

    @NotNull
    public static final BufferedSource buffer(@NotNull Source source) { return OkioFunctions.buffer(source); }

    /**
     * Reports whether this AssertionError is the Android getsockname failure.
     */
    public static final boolean isAndroidGetsockNameError(@NotNull AssertionError isAndroidGetsockNameError) { return OkioJvmFunctions.isAndroidGetsockNameError(isAndroidGetsockNameError); }

    /**
     * When append is true, writes go to the end of the file and its existing contents are kept.
     */
    @NotNull
    public static final Sink appendingSink(@NotNull File file, boolean append) throws FileNotFoundException { return OkioJvmFunctions.appendingSink(file, append); }

    @NotNull
    public static final Sink sink(@NotNull OutputStream sink) { return OkioJvmFunctions.sink(sink); }

    @NotNull
    public static final Sink sink(@NotNull Socket sink) throws IOException { return OkioJvmFunctions.sink(sink); }

    /**
     * Receives a mask that marks which arguments take their default values, and forwards all four
     * unchanged.
     */
    public static Sink appendingSink$default(File file, boolean append, int i, Object obj)
            throws FileNotFoundException {
        return OkioJvmFunctions.appendingSink$default(file, append, i, obj);
    }

    @NotNull
    public static final Source source(@NotNull File source) throws FileNotFoundException { return OkioJvmFunctions.source(source); }

    @NotNull
    public static final Source source(@NotNull InputStream source) { return OkioJvmFunctions.source(source); }

    @NotNull
    public static final Source source(@NotNull Socket source) throws IOException { return OkioJvmFunctions.source(source); }
}
