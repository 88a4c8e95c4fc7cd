/*
 * Wraps a sink so that an IOException from close, flush or write goes to the onError callback
 * instead of propagating. After the first failure, later writes consume and discard their bytes
 * without touching the delegate.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

import okio.Buffer;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Invokes [onError] when the delegate [Sink] throws an IOException.
 */
public final class OnErrorSink extends ForwardingSink {
    /**
     * Set on the first IOException from any operation and never cleared. Only write reads it.
     */
    private boolean hasFailed;

    @NotNull
    private final Function1<IOException, Unit> onError;

    public OnErrorSink(@NotNull Sink delegate, @NotNull Function1<? super IOException, Unit> onError) {
        super(delegate);
        this.onError = (Function1<IOException, Unit>) onError;
    }

    @Override
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            hasFailed = true;
            onError.invoke(e);
        }
    }

    @Override
    public void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            hasFailed = true;
            onError.invoke(e);
        }
    }

    @Override
    public void write(@NotNull Buffer source, long byteCount) throws EOFException {
        if (hasFailed) {
            // Skipping drains byteCount bytes from the source, just as a successful write would,
            // so callers see the same buffer state either way.
            source.skip(byteCount);
        } else {
            try {
                super.write(source, byteCount);
            } catch (IOException e) {
                hasFailed = true;
                onError.invoke(e);
            }
        }
    }
}
