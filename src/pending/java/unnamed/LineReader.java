/*
 * Reads lines from a byte stream through an internal buffer, ending each line at a line feed and
 * dropping a carriage return just before it. readLine and close both lock on the stream, so buffer
 * and positions are used by one thread at a time; close drops the buffer and closes the stream,
 * after which readLine throws IOException. Only the charset equal to SupportedCharsets.DEFAULT is
 * accepted.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

class LineReader implements Closeable {
    private final Charset charset;
    private byte[] buf;
    private final InputStream stream;
    /**
     * pos is the next unread byte and end is one past the last valid byte; pos >= end means the
     * buffer must be refilled.
     */
    private int end;
    private int pos;

    public LineReader(InputStream inputStream, Charset charset) {
        this(inputStream, 8192, charset);
    }

    /**
     * End of stream throws EOFException, so readLine never returns null.
     */
    private void fill() throws IOException {
        int i = this.stream.read(this.buf, 0, this.buf.length);
        if (i == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.end = i;
    }

    public String readLine() throws IOException {
        byte[] buffer;
        synchronized (this.stream) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.end) {
                fill();
            }
            // Fast path, the whole line already in the buffer: for bytes a, b, CR, LF from pos 0
            // the line feed is at 3, the CR at 2 is dropped, "ab" is returned and pos becomes 4.
            for (int i = this.pos; i != this.end; i++) {
                byte[] lineBuffer = this.buf;
                if (lineBuffer[i] == 10) {
                    int i2 = this.pos;
                    int lineEnd = i;
                    // A carriage return before the line feed is not part of the line.
                    if (i != i2) {
                        int i3 = i - 1;
                        if (lineBuffer[i3] == 13) {
                            lineEnd = i3;
                        }
                    }
                    String str = new String(lineBuffer, i2, lineEnd - i2, this.charset.name());
                    this.pos = i + 1;
                    return str;
                }
            }
            // Slow path for a line spanning refills: bytes are gathered in a stream sized for the
            // remainder plus 80, and its toString drops one trailing CR, covering a CR that ended
            // one buffer and an LF that began the next.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                @Override // java.io.ByteArrayOutputStream
                public String toString() {
                    int i4 = this.count;
                    if (i4 > 0 && this.buf[i4 - 1] == 13) {
                        i4--;
                    }
                    try {
                        return new String(this.buf, 0, i4, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            loop1: while (true) {
                byteArrayOutputStream.write(this.buf, this.pos, this.end - this.pos);
                // With end at -1, if fill throws EOFException the next readLine sees pos >= end
                // and tries to fill again instead of rescanning old bytes; bytes gathered for this
                // line are discarded.
                this.end = -1;
                fill();
                for (int i4 = this.pos; i4 != this.end; i4++) {
                    buffer = this.buf;
                    if (buffer[i4] == 10) {
                        // A line feed at the very start of a refill adds nothing; earlier buffers
                        // already hold the whole line.
                        if (i4 != this.pos) {
                            byteArrayOutputStream.write(buffer, this.pos, i4 - this.pos);
                        }
                        this.pos = i4 + 1;
                        break loop1;
                    }
                }
            }
            return byteArrayOutputStream.toString();
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        synchronized (this.stream) {
            // A second close does nothing, so the stream is closed only once.
            if (this.buf != null) {
                this.buf = null;
                this.stream.close();
            }
        }
    }

    public LineReader(InputStream inputStream, int capacity, Charset charset) {
        // throw null raises NullPointerException for a null stream or charset.
        if (inputStream == null || charset == null) {
            throw null;
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Any other charset is rejected, even one the platform supports.
        if (!charset.equals(SupportedCharsets.DEFAULT)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = inputStream;
        this.charset = charset;
        this.buf = new byte[capacity];
    }
}
