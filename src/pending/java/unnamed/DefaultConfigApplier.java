/*
 * Fills a capture builder from a use-case config. When r(null) yields a capture config, its
 * template type, b() value and e() options are used. Otherwise the options come from r.S() and the
 * template from a freshly built g.a(). ConfigWrapper may then replace the template and adds a
 * wrapped session callback, falling back to CallbackKeys.defaultCallback(), along with its request
 * options.
 */
package unnamed;

class DefaultConfigApplier implements androidx.camera.core.impl.g.b {
    static final DefaultConfigApplier INSTANCE = new DefaultConfigApplier();

    @Override
    public void a(androidx.camera.core.impl.a0<?> useCaseConfig, androidx.camera.core.impl.g.a builder) {
        androidx.camera.core.impl.g captureConfig = useCaseConfig.r(null);
        androidx.camera.core.impl.i options = androidx.camera.core.impl.r.S();
        int templateType = androidx.camera.core.impl.g.a().h();
        if (captureConfig != null) {
            templateType = captureConfig.h();
            builder.a(captureConfig.b());
            options = captureConfig.e();
        }
        builder.q(options);

        ConfigWrapper configWrapper = new ConfigWrapper(useCaseConfig);
        builder.r(configWrapper.getTemplateType(templateType));
        builder.c(CaptureCallbackWrapper.of(configWrapper.getSessionCaptureCallback(CallbackKeys.defaultCallback())));
        builder.e(configWrapper.getCaptureRequestOptions());
    }
}
