/*
 * Describes byte arrays to an array pool: one byte per element, the length is the array's own, and
 * the tag is ByteArrayPool.
 */
package unnamed;

public final class ByteArrayPool implements ArrayAdapterInterface<byte[]> {
    @Override
    public int getElementSizeInBytes() {
        return 1;
    }

    @Override
    public int getArrayLength(byte[] bArr) {
        return bArr.length;
    }

    @Override
    public byte[] newArray(int i) {
        // Returns a new zero-filled array of length i; a negative i throws
        // NegativeArraySizeException.
        return new byte[i];
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
