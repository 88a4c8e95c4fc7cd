/*
 * Returns a CameraManagerProvider.Impl chosen by SDK level, checking from the newest level down.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

public final class ClipboardMonitorFactory {
    public static CameraManagerProvider.Impl create(Context context, Handler compatHandler) {
        // For example, SDK 29 fails this check and takes the next branch. The compatHandler is
        // only used below SDK 28.
        if (Build.VERSION.SDK_INT >= 30) {
            return new ConcurrentCameraProvider(context);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            return new CameraManagerCompatImpl(context);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return CameraManagerApi28.create(context);
        }
        return CameraManagerWrapper.create(context, compatHandler);
    }
}
