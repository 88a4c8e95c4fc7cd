/*
 * Glide decoder that reads an InputStream into a ByteBuffer, wraps the buffer as an ImageDecoder
 * source, and hands it to ImageDecoderDelegate together with the target size and options.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;
import java.io.IOException;
import java.io.InputStream;

public final class ByteStreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    private final ImageDecoderDelegate decoder = new ImageDecoderDelegate();

    @Override
    public Resource<Bitmap> decode(InputStream source, int width, int height, Options2 options) throws IOException {
        // ByteBufferUtil.fromStream reads the whole stream into memory first, so each decode holds
        // the full encoded image.
        ImageDecoder.Source decodeSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
        return decoder.decode(decodeSource, width, height, options);
    }

    @Override
    public boolean handles(InputStream source, Options2 options) throws IOException {
        // Accepts every stream without inspecting it, so format errors surface only in decode.
        return true;
    }
}
