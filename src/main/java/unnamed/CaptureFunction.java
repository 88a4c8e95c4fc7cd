package unnamed;

import androidx.camera.core.ImageCaptureException;

/**
 * A conversion step whose failure is reported as ImageCaptureException.
 */
public interface CaptureFunction<I, O> {
    O apply(I i) throws ImageCaptureException;
}
