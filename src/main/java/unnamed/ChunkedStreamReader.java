/*
 * Reads an input stream to its end into one byte array, collecting the data in fixed-size chunks
 * and joining them once the stream reports end of data; two readers compare equal when their chunk
 * sizes match.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChunkedStreamReader {
   private final int bufferSize;
   /**
    * Shared instance built with the no-argument constructor, so it uses 1024-byte chunks.
    */
   public static final ChunkedStreamReader DEFAULT = new ChunkedStreamReader();

   public byte[] readAll(InputStream input) throws IOException {
      List chunks = new ArrayList();
      byte[] chunk = new byte[this.bufferSize];
      int numberOfBytesInLastChunk = 0;

      int numberOfBytesRead;
      do {
         // Each read fills only the rest of the current chunk, so a chunk is stored only once it
         // is completely full; a read of -1 adds nothing because of the max below.
         numberOfBytesRead = input.read(chunk, numberOfBytesInLastChunk, this.bufferSize - numberOfBytesInLastChunk);
         numberOfBytesInLastChunk += Math.max(numberOfBytesRead, 0);
         if (numberOfBytesInLastChunk == this.bufferSize) {
            chunks.add(chunk);
            chunk = new byte[this.bufferSize];
            numberOfBytesInLastChunk = 0;
         }
      } while(numberOfBytesRead != -1);

      // Result size is the number of full chunks times bufferSize plus the partial tail: with
      // 1024-byte chunks and 2500 bytes read, two chunks are stored and 452 bytes remain, giving
      // 2500.
      byte[] result = new byte[chunks.size() * this.bufferSize + numberOfBytesInLastChunk];
      int chunkIndex = 0;

      for(Iterator iterator = chunks.iterator(); iterator.hasNext(); ++chunkIndex) {
         byte[] chunkItr = (byte[]) iterator.next();
         System.arraycopy(chunkItr, 0, result, chunkIndex * this.bufferSize, this.bufferSize);
      }

      System.arraycopy(chunk, 0, result, chunkIndex * this.bufferSize, numberOfBytesInLastChunk);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         return this.bufferSize == ((ChunkedStreamReader) other).bufferSize;
      }
   }

   @Override
   public int hashCode() {
      return this.getClass().hashCode() * 31 + this.bufferSize;
   }

   public ChunkedStreamReader(int bufferSize) {
      super();
      this.bufferSize = bufferSize;
   }

   public ChunkedStreamReader() {
      this(1024);
   }
}
