/*
 * Adapts either a real CaptureMetadata or a bare timestamp to the CaptureMetadata interface,
 * always reporting the CaptureSource given at construction. Without a delegate, the four state
 * getters fall back to UNKNOWN and getTimestamp falls back to the stored value. getCaptureResult
 * and notifyListener go through CaptureMetadataDefaults with this wrapper, not the delegate.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

/**
 * A {@link CaptureMetadata} that delegates to another {@link CaptureMetadata} when one is given,
 * and otherwise reports unknown states and a fixed timestamp.
 */
public class CaptureMetadataWrapper implements CaptureMetadata {
    private final CaptureMetadata delegate;
    private final CaptureSource source;
    /**
     * The value -1L means no fallback timestamp was given; the metadata-wrapping constructor
     * always stores it.
     */
    private final long fallbackTimestamp;

    /**
     * Wraps a {@link CaptureMetadata} with a {@link CaptureSource}.
     */
    public CaptureMetadataWrapper(
            CaptureSource delegate, CaptureMetadata metadata) {
        // Here the parameter named delegate is the source. Passing null metadata leaves neither a
        // delegate nor a timestamp, so getTimestamp then throws.
        this(metadata, delegate, -1L);
    }

    /**
     * Wraps a {@link CaptureSource} with a fixed timestamp.
     */
    public CaptureMetadataWrapper(CaptureSource delegate, long timestamp) {
        // A timestamp of -1L cannot be told apart from none, so getTimestamp would throw.
        this(null, delegate, timestamp);
    }

    private CaptureMetadataWrapper(CaptureMetadata delegate, CaptureSource source,
            long timestamp) {
        this.delegate = delegate;
        this.source = source;
        this.fallbackTimestamp = timestamp;
    }

    @Override
    public CaptureSource getSource() {
        return source;
    }

    @Override
    public FlashState getFlashState() {
        return delegate != null ? delegate.getFlashState() : FlashState.UNKNOWN;
    }

    @Override
    public CaptureResult getCaptureResult() {
        return CaptureMetadataDefaults.getCaptureResult(this);
    }

    @Override
    public AfState getAfState() {
        return delegate != null ? delegate.getAfState() : AfState.UNKNOWN;
    }

    @Override
    public AwbState getAwbState() {
        return delegate != null ? delegate.getAwbState() : AwbState.UNKNOWN;
    }

    @Override
    public AeState getAeState() {
        return delegate != null ? delegate.getAeState() : AeState.UNKNOWN;
    }

    @Override
    public long getTimestamp() {
        if (delegate != null) {
            return delegate.getTimestamp();
        } else if (fallbackTimestamp != -1L) {
            return fallbackTimestamp;
        } else {
            throw new IllegalStateException("No timestamp is available.");
        }
    }

    @Override
    public void notifyListener(CaptureEvents.Listener listener) {
        CaptureMetadataDefaults.notifyListener(this, listener);
    }
}
