/*
 * Decodes an emsg payload into a single-entry Metadata. The payload holds two null-terminated
 * strings, then two unsigned 32-bit integers, then all remaining bytes up to the limit as the
 * message body.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import dagger.internal.Preconditions;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmsgMetadataDecoder extends SimpleMetadataDecoder {
  @Override
  protected Metadata decode(SampleBuffer inputBuffer, ByteBuffer buffer) {
    // Uses the buffer's backing array and limit, so bytes past the limit are ignored.
    return new Metadata(parseEventMessage(new ParsableByteArray(buffer.array(), buffer.limit())));
  }

  public EventMessage parseEventMessage(ParsableByteArray data) {
    // A null string read throws NullPointerException through checkNotNull.
    String schemeIdUri = Preconditions.checkNotNull(data.readNullTerminatedString());
    String value = Preconditions.checkNotNull(data.readNullTerminatedString());
    long timescale = data.readUnsignedInt();
    long durationMs = data.readUnsignedInt();
    byte[] messageData = Arrays.copyOfRange(data.getData(), data.getPosition(), data.limit());
    return new EventMessage(schemeIdUri, value, timescale, durationMs, messageData);
  }
}
