/*
 * Collects the bytes of NAL units of one chosen type into a growable array that starts with a
 * fixed 0, 0, 1 prefix. Callers bracket each unit with startNalUnit and endNalUnit and feed
 * appendData in between; units of other types are ignored, and after endNalUnit the prefix plus
 * payload sits in dataBuffer up to bytesWritten.
 */
package unnamed;

import java.util.Arrays;

final class NalUnitTargetBuffer  {
    private final int targetType;

    public byte[] dataBuffer;
    private boolean completed;
    private boolean filling;
    public int bytesWritten;

    public NalUnitTargetBuffer(int targetType, int initialCapacity) {
        this.targetType = targetType;
        dataBuffer = new byte[3 + initialCapacity];
        dataBuffer[2] = (byte) 1;
    }

    public void startNalUnit(int type) {
        // Starting while a unit is still filling fails the state check, so endNalUnit or reset
        // must come first.
        StateChecks.checkState(!this.filling);
        this.filling = type == this.targetType;
        if (this.filling) {
            this.bytesWritten = 3;
            this.completed = false;
        }
    }

    public void appendData(byte[] data, int offset, int limit) {
        if (this.filling) {
            int readLength = limit - offset;
            if (this.dataBuffer.length < this.bytesWritten + readLength) {
                // Growth doubles the needed size: with capacity 131, 100 bytes written and 50
                // incoming, the array becomes 300 long.
                this.dataBuffer = Arrays.copyOf(this.dataBuffer, (this.bytesWritten + readLength) * 2);
            }
            System.arraycopy(data, offset, this.dataBuffer, this.bytesWritten, readLength);
            this.bytesWritten += readLength;
        }
    }

    public boolean endNalUnit(int discardPadding) {
        if (!this.filling) {
            return false;
        }
        this.bytesWritten -= discardPadding;
        this.filling = false;
        this.completed = true;
        return true;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    public void reset() {
        this.filling = false;
        this.completed = false;
    }
}
