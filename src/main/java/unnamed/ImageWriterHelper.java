/*
 * Static wrappers over the platform ImageWriter that create one for a Surface and queue input
 * images to it.
 */
package unnamed;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

final class ImageWriterHelper {

    static ImageWriter createImageWriter(Surface surface, int imageWriterWidth) {
        return ImageWriter.newInstance(surface, imageWriterWidth);
    }

    static void queueImage(ImageWriter writer, Image image) {
        writer.queueInputImage(image);
    }
}
