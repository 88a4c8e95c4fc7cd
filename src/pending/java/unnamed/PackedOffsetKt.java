/*
 * Packs two ints into one long, and adds or subtracts a packed int size to or from a packed float
 * offset, giving a packed float result.
 */
package unnamed;

public final class PackedOffsetKt {
  public static final long packOffset(int x, int y) {
    // x goes in the high 32 bits and y in the low 32. Masking y stops a negative y from
    // sign-extending over x: x 1 and y -1 give 0x00000001FFFFFFFF.
    return IntPoint.toPacked((y & 0xffffffffL) | (((long) x) << 32));
  }

  public static final long plusOffset(long offset, long size) {
    return FloatPairUtils.packFloats(IntPoint.getX(size) + FloatPoint.getX(offset),
        IntPoint.getY(size) + FloatPoint.getY(offset));
  }

  public static final long minusOffset(long offset, long size) {
    return FloatPairUtils.packFloats(FloatPoint.getX(offset) - IntPoint.getX(size),
        FloatPoint.getY(offset) - IntPoint.getY(size));
  }
}
