/*
 * Capture step that wraps a bitmap ImageData in an ImageDataProxy, runs it through the image
 * processor and turns the processed ImageProxy back into a Bitmap. The result keeps the input's
 * metadata, crop rectangle, rotation, sensor transform and capture result, so only the pixels
 * change.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.internal.utils.ImageUtil;

import java.util.Objects;

public class ImageProxyToBitmap
implements CaptureFunction<ImageData<Bitmap>, ImageData<Bitmap>> {
    private final ImageProcessorRunner processor;

    ImageProxyToBitmap(ImageProcessorRunner imageProcessorRunner) {
        this.processor = imageProcessorRunner;
    }

    @Override
    public ImageData<Bitmap> apply(ImageData<Bitmap> imageData) throws ImageCaptureException {
        androidx.camera.core.ImageProxy image = this.processor.process(new ProcessRequest(new ImageDataProxy(imageData), 1)).getImage();
        // A missing processed image or missing metadata fails here with NullPointerException,
        // before ImageData.create is reached.
        Objects.requireNonNull(image);
        Bitmap bitmap = ImageUtil.b(image.u0(), image.getWidth(), image.getHeight());
        ImageMetadata metadata = imageData.getMetadata();
        Objects.requireNonNull(metadata);
        return ImageData.create(bitmap, metadata, imageData.getCropRect(), imageData.getRotationDegrees(), imageData.getSensorTransform(), imageData.getCaptureResult());
    }
}
