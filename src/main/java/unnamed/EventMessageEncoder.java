/*
 * Serializes a media3 EventMessage into bytes: the scheme id URI and the value as null-terminated
 * strings, then durationMs and id as 8-byte big-endian longs, then the raw message data. A single
 * 512-byte-initial buffer is reused across calls, so calls to encode on one instance must not
 * overlap. Each call returns its own array from toByteArray.
 */
package unnamed;

import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EventMessageEncoder {
    private final ByteArrayOutputStream byteArrayOutputStream;
    private final DataOutputStream dataOutputStream;

    public EventMessageEncoder() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
        this.byteArrayOutputStream = byteArrayOutputStream;
        this.dataOutputStream = new DataOutputStream(byteArrayOutputStream);
    }

    public final byte[] encode(EventMessage eventMessage) {
        // Clearing the shared buffer ensures the result holds only this message.
        this.byteArrayOutputStream.reset();
        try {
            String schemeIdUri = eventMessage.schemeIdUri;
            writeNullTerminated(this.dataOutputStream, schemeIdUri);
            String value = eventMessage.value;
            // A null value is written as an empty string, which leaves just the zero terminator
            // byte.
            writeNullTerminated(this.dataOutputStream, value != null ? value : "");
            this.dataOutputStream.writeLong(eventMessage.durationMs);
            this.dataOutputStream.writeLong(eventMessage.id);
            this.dataOutputStream.write(eventMessage.messageData);
            this.dataOutputStream.flush();
            return this.byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // Checked IOException is rethrown unchecked, so encode declares no exceptions.
            throw new RuntimeException(e);
        }
    }

    private static void writeNullTerminated(DataOutputStream output, String value) throws IOException {
        // writeBytes writes only the low 8 bits of each char, and the trailing 0 marks the end of
        // the string.
        output.writeBytes(value);
        output.writeByte(0);
    }
}
