/*
 * After the parent applier has run, requires the config to be an m, fills a new
 * CaptureRequestOptions builder through ZslCaptureController when the config's Y() is true, and
 * passes the built options to the builder's e method.
 */
package unnamed;

import androidx.camera.core.impl.a0;
import androidx.camera.core.impl.g;
import androidx.camera.core.impl.m;

/**
 * Applies image capture config options onto a capture config builder.
 */
final class ImageCaptureOptionsExtender extends DefaultConfigApplier {
    /**
     * Shared single instance with its own ZslCaptureController; the constructor is private.
     */
    static final ImageCaptureOptionsExtender INSTANCE = new ImageCaptureOptionsExtender(
            new ZslCaptureController());

    private final ZslCaptureController optionsExtender;

    private ImageCaptureOptionsExtender(ZslCaptureController optionsExtender) {
        this.optionsExtender = optionsExtender;
    }

    @Override
    public void applyConfig(final a0<?> config, final g.a builder) {
        super.applyConfig(config, builder);

        // The type check runs after super.applyConfig, so the parent's changes are already on the
        // builder when a config that is not an m throws.
        if (!(config instanceof m)) {
            throw new IllegalArgumentException("config is not ImageCaptureConfig");
        }

        final m imageConfig = (m) config;

        CaptureRequestOptions.Builder optionsBuilder = new CaptureRequestOptions.Builder();

        if (imageConfig.Y()) {
            optionsExtender.applyZslRequest(imageConfig.S(), optionsBuilder);
        }

        builder.e(optionsBuilder.c());
    }
}
