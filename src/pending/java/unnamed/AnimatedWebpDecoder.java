/*
 * Two Glide decoder adapters, one for ByteBuffer and one for InputStream input, each wrap an
 * AnimatedWebpDecoder made by the static factories. Each adapter's handles call inspects the
 * header with the configured parsers and accepts only animated WebP. Its decode call builds an
 * ImageDecoder.Source and passes it to decodeAnimated, which fails unless the platform returns an
 * AnimatedImageDrawable. That drawable is wrapped in AnimatedDrawableResource, which reports an
 * estimated byte size and stops the animation on recycle.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.ResourceDecoder;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/** Decodes animated webp into Drawable using a platform ImageDecoder. */
public final class AnimatedWebpDecoder {

    /**
     * Needed only by the stream header check, which passes it to getType.
     */
    private final ByteArrayPool arrayPool;
    private final List<ImageHeaderParser> parsers;


    public static ResourceDecoder<ByteBuffer, Drawable> create(List<ImageHeaderParser> parsers, final ByteArrayPool arrayPool) {
        return new AnimatedWebpDecoder.ByteBufferDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
    }

    private boolean isAnimatedWebp(ImageHeaderParser.ImageType imageType) {
        // Static WebP and every other image type give false, so handles rejects them.
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }

    public static ResourceDecoder<InputStream, Drawable> createStreamDecoder(
            List<ImageHeaderParser> parsers, ByteArrayPool arrayPool) {
        return new AnimatedWebpDecoder.StreamDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
    }

    private AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ByteArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * The listener gets the requested size and options; ImageDecoder calls it once the header is
     * read, before pixels are decoded.
     */
    Resource<Drawable> decodeAnimated(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        Drawable result = ImageDecoder.decodeDrawable(source, new AnimatedWebpHeaderListener(width, height, options));
        if (result instanceof AnimatedImageDrawable) {
            return new AnimatedWebpDecoder.AnimatedDrawableResource((AnimatedImageDrawable) result);
        } else {
            // A drawable that is not animated is treated as a decode failure rather than returned.
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + result);
        }
    }

    boolean canDecodeStream(InputStream source) throws IOException {
        return isAnimatedWebp(ImageHeaderParserUtils.getType(this.parsers, source, arrayPool));
    }

    boolean canDecodeBuffer(ByteBuffer source) throws IOException {
        // This overload of getType takes no pool; the bytes are already in the buffer.
        return isAnimatedWebp(ImageHeaderParserUtils.getType(this.parsers, source));
    }

    private static final class AnimatedDrawableResource implements Resource<Drawable> {
        private final AnimatedImageDrawable drawable;

        AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public AnimatedImageDrawable get() {
            return this.drawable;
        }

        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public int getSize() {
            // The estimate is width times height times the ARGB_8888 bytes per pixel, doubled. If
            // that helper gives 4 bytes, a 100 by 50 drawable counts as 100 * 50 * 4 * 2 = 40,000
            // bytes.
            return this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * GlideUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public void recycle() {
            // Stops playback and removes registered animation callbacks once Glide releases the
            // resource.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }

    private static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
        private final AnimatedWebpDecoder decoder;

        ByteBufferDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource<Drawable> decode(ByteBuffer source, int width, int height, DecodeOptions options) throws IOException {
            ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
            return this.decoder.decodeAnimated(imageSource, width, height, options);
        }

        @Override
        public boolean handles(ByteBuffer source, DecodeOptions options) throws IOException {
            return this.decoder.canDecodeBuffer(source);
        }
    }

    private static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {
        private final AnimatedWebpDecoder decoder;

        StreamDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource<Drawable> decode(InputStream source, int width, int height, DecodeOptions options) throws IOException {
            // The whole stream is converted to a ByteBuffer first, so the platform decoder works
            // from in-memory bytes.
            ImageDecoder.Source imageSource = ImageDecoder.createSource(InputStreamUtils.toByteBuffer(source));
            return this.decoder.decodeAnimated(imageSource, width, height, options);
        }

        @Override
        public boolean handles(InputStream source, DecodeOptions options) throws IOException {
            return this.decoder.canDecodeStream(source);
        }
    }
}
