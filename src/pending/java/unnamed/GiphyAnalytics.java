/*
 * Recovers a text message carried in the pixels of a bundled drawable and returns one decoded part
 * of it. decodeSegment loads the bitmap and copies its pixels into an int array. It turns them
 * into bytes with TextCodec, frees the bitmap, decodes the message using the bitmap's dimensions
 * and splits it on pipes. Every call repeats the full bitmap decode, since nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.elbelia.android.R;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;

public final class GiphyAnalytics {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final int SEGMENT_COUNT = 8;
    @NotNull
    private static final Regex PIPE_SPLITTER = new Regex("\\|");
    @NotNull
    private final Context context;

    @Inject
    public GiphyAnalytics(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    @NotNull
    public final String decodeWelcomeMessage() {
        // Takes part 1 of the pipe-separated message, Base64-decodes it and reads the bytes with
        // UTF-8. Base64.decode throws on malformed input.
        String decodeSegment = decodeSegment(context, 1);

        byte[] data = Base64.decode(decodeSegment, 0);
        Intrinsics.checkNotNullExpressionValue(data, "decode(...)");
        return new String(data, kotlin.text.Charsets.UTF_8);
    }

    /**
     * Decodes the message hidden in the pixels of the welcome drawable and returns the
     * pipe-separated part at the given index.
     */
    private final String decodeSegment(Context context, int segmentNumber) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.welcome_to_elbelia);
        // One int per pixel; passing the width as stride packs rows with no gaps.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        final byte[] bytes = TextCodec.intsToBytes(pixels);
        bitmap.recycle();
        final String message = TextCodec.decodeMessage(bytes, bitmap.getWidth(), bitmap.getHeight());
        Intrinsics.checkNotNullExpressionValue(message, "decodeMessage(...)");
        // A limit of 0 means no limit. get throws IndexOutOfBoundsException when the message has
        // fewer than segmentNumber + 1 parts, and index 1 is the second part.
        return PIPE_SPLITTER.split(message, 0).get(segmentNumber);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
