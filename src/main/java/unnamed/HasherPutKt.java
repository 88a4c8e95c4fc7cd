/*
 * Static helpers that feed values into a Guava Hasher, one method per primitive, byte source or
 * text form. Each forwards its arguments unchanged to the matching Hasher method and returns that
 * result typed as the wider PrimitiveSink. Order matters: values must be put in the same order
 * each time for the same hash.
 */
package unnamed;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class HasherPutKt {
   public static final PrimitiveSink putBoolean(Hasher hasher, boolean value) {
      return hasher.putBoolean(value);
   }

   public static final PrimitiveSink putByte(Hasher hasher, byte value) {
      return hasher.putByte(value);
   }

   public static final PrimitiveSink putByteBuffer(Hasher hasher, ByteBuffer buffer) {
      // Guava hashes the buffer's remaining bytes, from position to limit, and leaves the buffer's
      // position at its limit afterwards.
      return hasher.putBytes(buffer);
   }

   public static final PrimitiveSink putBytes(Hasher hasher, byte[] bytes) {
      return hasher.putBytes(bytes);
   }

   public static final PrimitiveSink putBytesRange(Hasher hasher, byte[] bytes, int off, int len) {
      // Only len bytes starting at off are hashed; Guava rejects a range that runs past the array
      // end with IndexOutOfBoundsException.
      return hasher.putBytes(bytes, off, len);
   }

   public static final PrimitiveSink putChar(Hasher hasher, char value) {
      return hasher.putChar(value);
   }

   public static final PrimitiveSink putDouble(Hasher hasher, double value) {
      return hasher.putDouble(value);
   }

   public static final PrimitiveSink putFloat(Hasher hasher, float value) {
      return hasher.putFloat(value);
   }

   public static final PrimitiveSink putInt(Hasher hasher, int value) {
      return hasher.putInt(value);
   }

   public static final PrimitiveSink putLong(Hasher hasher, long value) {
      return hasher.putLong(value);
   }

   public static final PrimitiveSink putShort(Hasher hasher, short value) {
      return hasher.putShort(value);
   }

   public static final PrimitiveSink putString(Hasher hasher, CharSequence charSequence, Charset charset) {
      // The text is encoded with charset before hashing, so the same text hashed with different
      // charsets can give different bytes and hashes.
      return hasher.putString(charSequence, charset);
   }

   public static final PrimitiveSink putUnencodedChars(Hasher hasher, CharSequence charSequence) {
      // Each char is fed as two bytes with no charset encoding, so the result differs from
      // putString for the same text.
      return hasher.putUnencodedChars(charSequence);
   }
}
