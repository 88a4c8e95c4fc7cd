/*
 * Turns captured image data into an ImageProxy whose metadata comes from the input. The tag bundle
 * and timestamp are read through the wrapped proxy's e1(), while rotation, sensor-to-buffer
 * transform, size and crop rect come from the ImageData.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

public class CapturedImageProcessor implements CaptureFunction<ImageData<androidx.camera.core.ImageProxy>, androidx.camera.core.ImageProxy> {

    @Override
    public androidx.camera.core.ImageProxy apply(ImageData<androidx.camera.core.ImageProxy> input)
            throws ImageCaptureException {

        androidx.camera.core.ImageProxy imageProxy = input.getData();

        FrameTimingSource timing = ImageFrame.create(
                imageProxy.e1().getTagBundle(),
                imageProxy.e1().getTimestamp(),
                input.getRotationDegrees(),
                input.getSensorToBufferTransform());
        androidx.camera.core.ImageProxy image = new androidx.camera.core.SettableImageProxy(imageProxy, input.getSize(), timing);
        image.b0(input.getCropRect());
        return image;
    }
}
