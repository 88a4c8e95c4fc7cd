/*
 * Three readers give one interface over a file descriptor, a stream and a byte buffer. Callers can
 * ask for orientation and type, then decode, without caring about the source. Each reader passes
 * its header parsers and array pool to Glide's ImageHeaderParserUtils for the header queries and
 * hands its source to BitmapFactory for decoding. The descriptor and buffer readers rewind before
 * each use, so every query and decode starts at the header. close does nothing for those two
 * readers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Reads EXIF orientation and obtains a reference to an {@link java.io.InputStream},
 * {@link ByteBuffer}, or {@link android.os.ParcelFileDescriptor} to decode the image.
 */
interface ImageReader {
  int getImageOrientation() throws IOException;

  ImageHeaderParser.ImageType getImageType() throws IOException;

  Bitmap decode(BitmapFactory.Options options) throws IOException;

  void close();

  final class ParcelFileDescriptorImageReader implements ImageReader {
    private final ParcelFileDescriptorRewinder rewinder;
    private final ArrayPool keyedCache;
    private final List<ImageHeaderParser> parsers;

    ParcelFileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
      // The pool and the parser list are passed through Preconditions3.checkNotNull before they
      // are stored.
      this.keyedCache = Preconditions3.checkNotNull(byteArrayPool);
      this.parsers = Preconditions3.checkNotNull(parsers);
      // The rewinder wraps the descriptor, so each read below can start again from the beginning
      // of the file.
      rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    @Override
    public Bitmap decode(BitmapFactory.Options options) throws IOException {
      // Rewinds first, so decoding works even after orientation or type queries have moved through
      // the descriptor; no padding rectangle is requested.
      return BitmapFactory.decodeFileDescriptor(
        rewinder.rewindAndGet().getFileDescriptor(), null /*outPadding*/, options);
    }

    @Override
    public void close() {
      // No-op.
    }

    @Override
    public int getImageOrientation() throws IOException {
      // Passes the rewinder itself rather than a descriptor, so the utility can rewind it as it
      // tries each parser.
      return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers, rewinder, keyedCache);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      // Type detection goes through the same rewinder, so it is safe to call it before or after
      // the orientation query.
      return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, rewinder, keyedCache);
    }
  }

  final class InputStreamImageReader implements ImageReader {
    private final com.bumptech.glide.load.data.c inputStream;
    private final ArrayPool keyedCache;
    private final List<ImageHeaderParser> parsers;

    InputStreamImageReader(InputStream is, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
      this.keyedCache = Preconditions3.checkNotNull(byteArrayPool);
      this.parsers = Preconditions3.checkNotNull(parsers);
      // The source stream is wrapped together with the same array pool that the header queries
      // use.
      inputStream = new com.bumptech.glide.load.data.c(is, byteArrayPool);
    }

    @Override
    public Bitmap decode(BitmapFactory.Options options) throws IOException {
      // Decoding and both header queries all read from this one wrapped object.
      return BitmapFactory.decodeStream(inputStream.a(), null, options);
    }

    @Override
    public void close() {
      inputStream.c();
    }

    @Override
    public int getImageOrientation() throws IOException {
      return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers, inputStream.a(), keyedCache);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, inputStream.a(), keyedCache);
    }
  }

  final class ByteBufferImageReader implements ImageReader {
    private final ByteBuffer byteBuffer;
    private final List<ImageHeaderParser> parsers;
    private final ArrayPool keyedCache;

    ByteBufferImageReader(ByteBuffer byteBuffer, List<ImageHeaderParser> parsers, ArrayPool keyedCache) {
      // Arguments are stored as given, so a null shows up only when a query or decode uses it.
      this.byteBuffer = byteBuffer;
      this.parsers = parsers;
      this.keyedCache = keyedCache;
    }

    private InputStream newInputStream() {
      // Rewinds to position zero and wraps the buffer as a stream, so every decode sees the whole
      // image no matter what was read before.
      return ByteBufferUtil.toStream(ByteBufferUtil.rewind(byteBuffer));
    }

    @Override
    public int getImageOrientation() throws IOException {
      // Rewinds first, so the orientation lookup starts at the header even after an earlier call
      // has consumed the buffer.
      return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(parsers, ByteBufferUtil.rewind(byteBuffer), keyedCache);
    }

    @Override
    public Bitmap decode(BitmapFactory.Options options) {
      return BitmapFactory.decodeStream(newInputStream(), null, options);
    }

    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
      // Unlike the orientation lookup, the type lookup is given no array pool.
      return com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, ByteBufferUtil.rewind(byteBuffer));
    }

    @Override
    public void close() {
      // Do nothing.
    }
  }
}
