package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class OutputConfigurationCompat {

    private final OutputConfigurationImpl mImpl;

    /**
     * Create a new {@link OutputConfigurationCompat} with the given {@link Surface}.
     *
     * <p>The implementation is chosen by the running SDK level.</p>
     *
     * @param rotation the rotation for the surface.
     * @param surface A {@link Surface} for an output.
     */
    public OutputConfigurationCompat(int rotation, Surface surface) {
        // Checks run from the newest API level down, so the first level that matches wins; a new
        // level must be added above 33.
        if (Build.VERSION.SDK_INT >= 33) {
            mImpl = new OutputConfigurationApi33(rotation, surface);
        } else if (Build.VERSION.SDK_INT >= 28) {
            mImpl = new OutputConfigurationApi28(rotation, surface);
        } else if (Build.VERSION.SDK_INT >= 26) {
            mImpl = new OutputConfigurationApi26(rotation, surface);
        } else if (Build.VERSION.SDK_INT >= 24) {
            mImpl = new OutputConfigurationApi24(rotation, surface);
        } else {
            // Below API 24 the rotation is dropped, because the base implementation takes only the
            // surface.
            mImpl = new OutputConfigurationBase(surface);
        }
    }

    /**
     * Used only by wrap, which has already built the implementation.
     */
    private OutputConfigurationCompat(OutputConfigurationImpl impl) {
        mImpl = impl;
    }

    /**
     * Creates a new {@link OutputConfigurationCompat} instance from the platform
     * {@link OutputConfiguration} object.
     *
     * <p>Returns null if the provided object is null or the SDK level is below 24.</p>
     *
     * @param outputConfiguration An instance of {@link OutputConfiguration} or null.
     * @return A new {@link OutputConfigurationCompat} instance or null.
     */
    public static OutputConfigurationCompat wrap(Object outputConfiguration) {
        // A null argument gives null on every SDK level.
        if (outputConfiguration == null) {
            return null;
        }
        OutputConfigurationImpl impl = null;
        // The casts throw ClassCastException when a non-null argument is not an
        // OutputConfiguration.
        if (Build.VERSION.SDK_INT >= 33) {
            impl = OutputConfigurationApi33.wrap((OutputConfiguration) outputConfiguration);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = OutputConfigurationApi28.wrap((OutputConfiguration) outputConfiguration);
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = OutputConfigurationApi26.wrap((OutputConfiguration) outputConfiguration);
        } else if (Build.VERSION.SDK_INT >= 24) {
            impl = OutputConfigurationApi24.wrap((OutputConfiguration) outputConfiguration);
        }
        // Below API 24 impl stays null, so the result is null even for a non-null argument.
        return impl == null ? null : new OutputConfigurationCompat(impl);
    }

    /**
     * Extract the wrapped platform {@link OutputConfiguration} instance.
     *
     * @return a {@link OutputConfiguration} instance or null.
     */
    public Object getOutputConfiguration() {
        return mImpl.getOutputConfiguration();
    }

    /**
     * Adds a surface to this configuration.
     *
     * @param surface The new surface to be added.
     */
    public void addSurface(Surface surface) {
        mImpl.addSurface(surface);
    }

    /**
     * Set the multi-resolution output flag.
     */
    public void setMultiResolutionOutput() {
        mImpl.setMultiResolutionOutput();
    }

    /**
     * Check if this configuration is equal to another OutputConfigurationCompat.
     *
     * @param obj the OutputConfigurationCompat object to be compared with.
     * @return {@code true} if the underlying implementations are equal, {@code false} otherwise.
     */
    @Override
    public boolean equals(final Object obj) {
        // Also returns false for null, since instanceof is false for null.
        if (!(obj instanceof OutputConfigurationCompat)) {
            return false;
        }

        final OutputConfigurationCompat other = (OutputConfigurationCompat)obj;
        // Equality is left to the implementation, and hashCode below follows it, so the two stay
        // consistent.
        return mImpl.equals(other.mImpl);
    }

    /**
     * Set the stream use case.
     *
     * @param streamUseCase The stream use case to set.
     */
    public void setStreamUseCase(long streamUseCase) {
        mImpl.setStreamUseCase(streamUseCase);
    }

    /**
     * Set the dynamic range profile.
     *
     * @param profile The dynamic range profile to set.
     */
    public void setDynamicRangeProfile(long profile) {
        mImpl.setDynamicRangeProfile(profile);
    }

    @Override
    public int hashCode() {
        return mImpl.hashCode();
    }
    

    /**
     * Get the physical camera ID associated with this {@link OutputConfigurationCompat} if any.
     *
     * @return the current physical camera Id of this {@link OutputConfigurationCompat}.
     *
     * @see #setPhysicalCameraId
     */
    public String getPhysicalCameraId() {
        return mImpl.getPhysicalCameraId();
    }

    /**
     * Set a physical camera ID.
     *
     * @param physicalCameraId The unique identifier of the physical camera this stream should
     *                         target.
     */
    public void setPhysicalCameraId(String physicalCameraId) {
        mImpl.setPhysicalCameraId(physicalCameraId);
    }

    /**
     * Return the surface attached to this <code>OutputConfigurationCompat</code>.
     *
     * @return The surface set for this <code>OutputConfigurationCompat</code>.
     */
    public Surface getSurface() {
        return mImpl.getSurface();
    }

    /**
     * Each API-level class implements this interface; every public method of the wrapper delegates
     * to it.
     */
    interface OutputConfigurationImpl {
        Surface getSurface();

        void setMultiResolutionOutput();

        String getPhysicalCameraId();

        void setPhysicalCameraId(String physicalCameraId);

        void addSurface(Surface surface);

        void setStreamUseCase(long streamUseCase);

        void setDynamicRangeProfile(long profile);

        Object getOutputConfiguration();
    }
}
