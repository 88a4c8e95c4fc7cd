/*
 * Adapts a FrameSource to the FrameTimingSource interface by forwarding the listener, current
 * frame and timestamp calls straight to the wrapped source, which getDelegate also exposes.
 */
package unnamed;

public final class FrameSourceWrapper implements FrameTimingSource {

    private final FrameSource delegate;

    public FrameSourceWrapper(FrameSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public void setListener(FrameEvents.Listener listener) {
        delegate.setListener(listener);
    }

    @Override
    public Frame getCurrentFrame() {
        return delegate.getCurrentFrame();
    }

    public FrameSource getDelegate() {
        return delegate;
    }

    @Override
    public long getTimestamp() {
        return delegate.getTimestamp();
    }
}
