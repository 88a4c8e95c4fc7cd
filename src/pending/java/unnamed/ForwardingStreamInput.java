/*
 * Wraps a StreamInput and forwards each of its methods to one delegate, passing the same arguments
 * and returning the delegate's result unchanged. All reading, peeking, skipping and position state
 * therefore lives in the delegate. A subclass can override only the calls it needs to change and
 * inherit the rest.
 */
package unnamed;

import java.io.IOException;

public class ForwardingStreamInput implements StreamInput {
    /**
     * The only field. Read and peek positions, length and buffering all come from this object.
     */
    private final StreamInput delegate;

    /**
     * Stored as given, with no null check; a null delegate fails on the first forwarded call.
     */
    public ForwardingStreamInput(StreamInput delegate) {
        this.delegate = delegate;
    }

    @Override
    public int peek(int length) throws IOException {
        return delegate.peek(length);
    }

    /**
     * allowEof is passed through untouched, so end-of-input handling is decided entirely by the
     * delegate.
     */
    @Override
    public boolean readFullyOptional(byte[] buffer, int offset, int length, boolean allowEof) throws IOException {
        return delegate.readFullyOptional(buffer, offset, length, allowEof);
    }

    /**
     * The peek reset acts on the delegate, so it affects every other wrapper sharing that
     * delegate.
     */
    @Override
    public void resetPeekPosition() {
        delegate.resetPeekPosition();
    }

    @Override
    public boolean peekFullyOptional(byte[] buffer, int offset, int length, boolean allowEof) throws IOException {
        return delegate.peekFullyOptional(buffer, offset, length, allowEof);
    }

    @Override
    public long getLength() {
        return delegate.getLength();
    }

    @Override
    public long getPosition() {
        return delegate.getPosition();
    }

    @Override
    public long getBufferedPosition() {
        return delegate.getBufferedPosition();
    }

    /**
     * Peek advances move the delegate's peek position and leave its read position as it was.
     */
    @Override
    public void advancePeekPosition(int peekBytes) throws IOException {
        delegate.advancePeekPosition(peekBytes);
    }

    @Override
    public int readFromBuffer(byte[] buffer, int offset, int length) throws IOException {
        return delegate.readFromBuffer(buffer, offset, length);
    }

    @Override
    public void skipFully(int skipBytes) throws IOException {
        delegate.skipFully(skipBytes);
    }

    @Override
    public boolean skipOptional(int skipBytes, boolean allowEof) throws IOException {
        return delegate.skipOptional(skipBytes, allowEof);
    }

    @Override
    public void peekFully(byte[] buffer, int offset, int length) throws IOException {
        delegate.peekFully(buffer, offset, length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return delegate.read(buffer, offset, length);
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) throws IOException {
        delegate.readFully(buffer, offset, length);
    }
}
