package unnamed;

import androidx.media3.common.util.Assertions;

/**
 * A utility that facilitates reading values from bits and exponential Golomb encoded numbers
 * from a byte array. Internally, the reader increments the internal byte offset, and bit within
 * byte offset. Any out of bounds reads result in runtime exceptions.
 */
public final
class BitReader {
  private byte[] data;
  private int byteOffset;
  private int limit;
  private int bitOffset;

  public BitReader(byte[] data, int start, int limit) {
    reset(data, start, limit);
  }

  /**
   * The reader may rest at limit only on a byte boundary; any read past that fails this check.
   */
  private void checkInvariants() {
    Assertions.checkState(
        byteOffset >= 0
            && (byteOffset < limit || (byteOffset == limit && bitOffset == 0)));
  }

  /**
   * Counts n leading zero bits up to the terminating 1, then returns 2^n - 1 plus the next n bits.
   * For bits 00101: n = 2, next bits 01, result 3 + 1 = 4.
   */
  private int readExpGolombCode() {
    int leadingZeros = 0;
    while (!readBit()) {
      leadingZeros++;
    }
    // readBits is only called when n > 0; the value 0 is the single bit 1.
    return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
  }

  /**
   * Returns whether the byte at the given index is an emulation prevention byte, that is a
   * {@code 0x03} preceded by two zero bytes.
   *
   * @param index The current byte index to be checked
   */
  private boolean isEscapeByte(int index) {
    // Requiring index >= 2 keeps both preceding bytes inside the array.
    return 2 <= index
        && index < limit
        && data[index] == (byte) 0x03
        && data[index - 2] == 0
        && data[index - 1] == 0;
  }

  /**
   * Returns whether or not {@code numBits} can be read from the bitstream.
   *
   * <p>If {@code true}, will successfully read {@code numBits} bits.
   *
   * @param numBits The number of bits to be tested.
   * @return True if can read {@code numBits} bits, false otherwise.
   */
  public boolean canReadBits(int numBits) {
    int tempByteOffset = byteOffset;
    int tempBitOffset = bitOffset;
    // Works out the end position without moving the reader. At bit 5, reading 10 bits ends at byte
    // +1, bit 7.
    int endByteOffset = tempByteOffset + (numBits / 8); // Number of bytes to be read
    int endBitOffset = tempBitOffset + numBits - ((numBits / 8) * 8); // Number of bits to be left over
    if (endBitOffset > 7) { // If the bit offset is larger than 7
      endByteOffset++; // Then we can be a byte offset further in the bit stream
      endBitOffset -= 8;
    }
    // Each escape byte inside the span pushes the end one byte further.
    for (int byteIndex = tempByteOffset + 1; byteIndex <= endByteOffset
        && endByteOffset < limit; byteIndex++) {
      if (isEscapeByte(byteIndex)) {
        endByteOffset++;
        byteIndex += 2;
      }
    }
    return endByteOffset < limit || (endByteOffset == limit && endBitOffset == 0);
  }

  /**
   * Returns whether there are enough bits left to read an exp-Golomb code.
   */
  public boolean canReadExpGolomb() {
    int tempByteOffset = byteOffset;
    int tempBitOffset = bitOffset;
    int leadingZeros = 0;
    // Scans with readBit and then restores both offsets, so the reader does not move.
    while (byteOffset < limit && !readBit()) {
      leadingZeros++;
    }
    boolean overread = byteOffset == limit;
    byteOffset = tempByteOffset;
    bitOffset = tempBitOffset;
    // A code of n leading zeros needs 2n + 1 bits in all: the zeros, the 1 and n value bits.
    return !overread && canReadBits(leadingZeros * 2 + 1);
  }
  /**
   * Reads a single bit.
   *
   * @return True if the bit is equal to 1, false if the bit is equal to 0.
   */
  public boolean readBit() {
    boolean returnValue = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
    skipBit();
    return returnValue;
  }

  /**
   * Reads up to 32 bits.
   *
   * @param numBits The number of bits to read.
   * @return An int whose bottom {@code numBits} bits represent the bits read from the bit stream
   *     and whose top {@code numBits} bits are clear.
   */
  public int readBits(int numBits) {
    int returnValue = 0;
    bitOffset += numBits;
    // Whole bytes are shifted in while more than 8 bits remain. For 12 bits from bit 0, byte 0
    // lands in bits 11..4 and the top half of byte 1 in bits 3..0.
    while (bitOffset > 8) {
      bitOffset -= 8;
      returnValue |= (data[byteOffset] & 0xFF) << bitOffset;
      byteOffset += isEscapeByte(byteOffset + 1) ? 2 : 1;
    }
    returnValue = returnValue | ((data[byteOffset] & 0xFF) >> (8 - bitOffset));
    // Keeps only the low numBits bits.
    returnValue = returnValue & (-1 >>> (32 - numBits));
    // An exact byte end moves to the next byte, stepping over any escape byte.
    if (bitOffset == 8) {
      bitOffset = 0;
      byteOffset += isEscapeByte(byteOffset + 1) ? 2 : 1;
    }
    checkInvariants();
    return returnValue;
  }

  /** Returns reader's {@code se(v)} syntax element value. */
  public int readSignedExpGolomb() {
    int result = readUnsignedExpGolomb();
    // Maps 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
    return ((result % 2 == 0 ? -1 : 1) * ((result + 1) / 2)); // Map unsigned result to signed.
  }

  /** Returns reader's {@code ue(v)} syntax element value. */
  public int readUnsignedExpGolomb() {
    return readExpGolombCode();
  }

  /**
   * Sets the reader's array and current offset.
   *
   * @param data The data array to read from.
   * @param offset The offset from which to start reading. Must be a valid index in the array.
   * @param limit The limit of data reading.
   */
  public void reset(byte[] data, int offset, int limit) {
    this.data = data;
    this.byteOffset = offset;
    this.limit = limit;
    this.bitOffset = 0;
    checkInvariants();
  }

  public void skipBit() {
    if (++bitOffset == 8) {
      bitOffset = 0;
      // A 0x03 after two zero bytes is skipped when entering it, so it is never read as data.
      byteOffset += isEscapeByte(byteOffset + 1) ? 2 : 1;
    }
    checkInvariants();
  }

  /**
   * Skips the given number of bits, also skipping emulation prevention bytes passed over.
   *
   * @param numBits The number of bits to skip.
   */
  public void skipBits(int numBits) {
    int oldByteOffset = byteOffset;
    int numBytes = numBits / 8;
    byteOffset += numBytes;
    bitOffset += (numBits - (numBytes * 8));
    if (bitOffset > 7) {
      byteOffset++;
      bitOffset -= 8;
    }
    // Escape bytes between the old and new position each add one byte to the skip.
    for (int i = oldByteOffset + 1; i <= byteOffset; i++) {
      if (isEscapeByte(i)) {
        byteOffset++;
        i += 2;
      }
    }
    checkInvariants();
  }
}
