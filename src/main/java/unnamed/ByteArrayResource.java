/*
 * Wraps a byte array, checked non-null at construction, as a Glide resource whose get returns that
 * same array, whose size is its length and whose recycle does nothing.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
   private final byte[] bytes;

   public ByteArrayResource(byte[] bytes) {
      this.bytes = com.bumptech.glide.util.Preconditions.checkNotNull(bytes);
   }

   @Override
   public void recycle() {
   }

   @Override
   public Class<byte[]> getResourceClass() {
      return byte[].class;
   }

   @Override
   public byte[] get() {
      return this.bytes;
   }

   @Override
   public int getSize() {
      return this.bytes.length;
   }
}
