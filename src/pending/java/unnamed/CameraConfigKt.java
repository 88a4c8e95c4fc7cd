/*
 * Static helpers reading values from an n by its constants; getZoomRange also supplies
 * ZoomRange.DEFAULT.
 */
package unnamed;

import androidx.camera.core.impl.n;

public final class CameraConfigKt {
    public static int getMaxZoomLevel(n config) {
        return config.a(n.k).intValue();
    }

    public static ZoomRange getZoomRange(n config) {
        return ZoomRangeConverter.convert(config.e(n.l, ZoomRange.DEFAULT));
    }

}
