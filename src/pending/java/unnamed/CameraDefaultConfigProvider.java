/*
 * Builds a default config for a capture type and an int. A mutable config from q.V() gets a
 * session built with UseCaseConfigs.sessionTemplateType, then CameraConfigurer.INSTANCE, then a
 * capture built with UseCaseConfigs.captureTemplateType. It also gets
 * ImageCaptureOptionsExtender.INSTANCE2 for IMAGE_CAPTURE and DefaultConfigApplier.INSTANCE for
 * any other type. PREVIEW also receives the preview size, every type receives the display
 * rotation, and VIDEO_CAPTURE and STREAM_SHARING set a0.D to true. The result is the filled config
 * passed through r.T.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.impl.q;

public final class CameraDefaultConfigProvider implements androidx.camera.core.impl.b0 {
    
    /**
     * Fetched once through PreviewSizeProvider.getInstance, then read on every call for the
     * preview size and the display rotation.
     */
    final PreviewSizeProvider cameraInfo;

    public CameraDefaultConfigProvider(Context context) {
        cameraInfo = PreviewSizeProvider.getInstance(context);
    }

    @Override // androidx.camera.core.impl.b0
    public androidx.camera.core.impl.i a(androidx.camera.core.impl.b0.b captureType, int i) {
        q mutableConfig = q.V();
        androidx.camera.core.impl.u.b sessionBuilder = new androidx.camera.core.impl.u.b();

        sessionBuilder.u(UseCaseConfigs.sessionTemplateType(captureType, i));
        mutableConfig.q(androidx.camera.core.impl.a0.w, sessionBuilder.o());

        mutableConfig.q(androidx.camera.core.impl.a0.y, CameraConfigurer.INSTANCE);

        androidx.camera.core.impl.g.a captureBuilder = new androidx.camera.core.impl.g.a();
        captureBuilder.r(UseCaseConfigs.captureTemplateType(captureType, i));
        mutableConfig.q(androidx.camera.core.impl.a0.x, captureBuilder.h());

        mutableConfig.q(androidx.camera.core.impl.a0.z, captureType == androidx.camera.core.impl.b0.b.IMAGE_CAPTURE ? ImageCaptureOptionsExtender.INSTANCE2 : DefaultConfigApplier.INSTANCE);

        if (captureType == androidx.camera.core.impl.b0.b.PREVIEW) {
            Size size = cameraInfo.getPreviewSize();
            mutableConfig.q(androidx.camera.core.impl.o.s, size);
        }

        // The rotation is read anew on each call, so a display turned between calls gives a
        // different value.
        int rotationEnum = cameraInfo.getDisplay(true).getRotation();
        mutableConfig.q(androidx.camera.core.impl.o.n_2, rotationEnum);

        if (captureType == androidx.camera.core.impl.b0.b.VIDEO_CAPTURE || captureType == androidx.camera.core.impl.b0.b.STREAM_SHARING) {
            mutableConfig.q(androidx.camera.core.impl.a0.D, true);
        }
        return androidx.camera.core.impl.r.T(mutableConfig);
    }
}
