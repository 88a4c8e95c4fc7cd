/*
 * A stateless singleton that fills a builder from a config and a resolution. Values taken from
 * config.l(null) are copied over when it is present. One config subtype gets the
 * HdrNetPreviewSupport adjustment. A CameraImplOptions wrapper around the same config then
 * supplies the template, callbacks and option values, each with a fallback.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.q;

final class CameraConfigurer implements androidx.camera.core.impl.u.d {
    static final CameraConfigurer INSTANCE = new CameraConfigurer();

    @Override
    public void a(Size resolution, androidx.camera.core.impl.a0<?> config, androidx.camera.core.impl.u.b builder) {
        androidx.camera.core.impl.u newConfig = config.l(null);

        int templateType = androidx.camera.core.impl.u.a().l();
        androidx.camera.core.impl.i options = androidx.camera.core.impl.r.S();

        // When config.l(null) yields null, the template type and options from u.a().l() and r.S()
        // stay in effect, and builder.a, c and b are not called.
        if (newConfig != null) {
            templateType = newConfig.l();
            builder.a(newConfig.b());
            builder.c(newConfig.i());
            builder.b(newConfig.g());
            options = newConfig.d();
        }

        builder.s(options);

        if (config instanceof androidx.camera.core.impl.s) {
            // Only configs of type androidx.camera.core.impl.s receive this adjustment for the
            // given resolution.
            HdrNetPreviewSupport.apply(resolution, builder);
        }

        CameraImplOptions camera2ConfigBuilder = new CameraImplOptions(config);

        // Each getter gets a fallback: the template type chosen above, no-op state and capture
        // callbacks, an empty event callback, a null physical camera id, and -1 for the stream use
        // case.
        builder.u(camera2ConfigBuilder.getCaptureRequestTemplate(templateType));
        builder.e(camera2ConfigBuilder.getDeviceStateCallback(DeviceStateCallbacks.createNoOp()));
        builder.k(camera2ConfigBuilder.getSessionStateCallback(SessionStateCallbacks.createNoOp()));
        builder.d(CaptureCallbackWrapper.of(camera2ConfigBuilder.getSessionCaptureCallback(CaptureCallbacks.createNoOp())));

        q optionsBundle = q.V();
        optionsBundle.q(CameraImplOptions.EVENT_CALLBACK_OPTION,
                camera2ConfigBuilder.getEventCallback(EventCallbacks.createEmpty()));
        optionsBundle.q(CameraImplOptions.PHYSICAL_CAMERA_ID_OPTION, camera2ConfigBuilder.getPhysicalCameraId(null));
        optionsBundle.q(CameraImplOptions.STREAM_USE_CASE_OPTION, camera2ConfigBuilder.getStreamUseCase(-1L));
        // builder.g runs twice, first with this three-option bundle and then with the wrapper's
        // capture request options.
        builder.g(optionsBundle);

        builder.g(camera2ConfigBuilder.getCaptureRequestOptions());
    }
}
