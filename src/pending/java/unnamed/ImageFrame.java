/*
 * Describes an image frame as an AutoValue type holding an image buffer, a timestamp, a rotation
 * and a matrix. AutoValue creates the AutoValue_ImageFrame subclass, which implements the abstract
 * getters.
 */
package unnamed;

import android.graphics.Matrix;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ImageFrame implements FrameTimingSource {

    public static FrameTimingSource create(ImageBuffer imageBuffer, long timestamp, int rotation, Matrix matrix) {
        return new AutoValue_ImageFrame(imageBuffer, timestamp, rotation, matrix);
    }

    @Override
    public void setListener(FrameSource.Listener listener) {
        // The listener receives only the rotation. The buffer, timestamp and matrix are not passed
        // to it.
        listener.setRotation(getRotation());
    }

    @Override
    public abstract ImageBuffer getCurrentFrame();

    public abstract int getRotation();

    public abstract Matrix getMatrix();

    @Override
    public abstract long getTimestamp();
}
