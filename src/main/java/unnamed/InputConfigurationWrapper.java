/*
 * Holds a camera2 InputConfiguration typed as Object behind an implementation chosen by SDK level.
 * wrap returns null for null input or below API 23, and otherwise picks Api31Wrapper or
 * Api23Wrapper. unwrap hands back the same object. equals, hashCode and toString all delegate to
 * the implementation, which compares by the unwrapped configuration.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import java.util.Objects;

/** Wrapper for InputConfiguration if possible to access. */
public final class InputConfigurationWrapper {
    /**
     * Common face of the per-version implementations; unwrap returns the held configuration.
     */
    private interface Unwrappable {
        Object unwrap();
    }

    private final Unwrappable mImpl;

    private InputConfigurationWrapper(Unwrappable impl) {
        mImpl = impl;
    }

    /** Creates wrapper for InputConfiguration. */
    public static InputConfigurationWrapper wrap(Object inputConfiguration) {
        if (inputConfiguration == null) {
            return null;
        }

        int apiVersion = Build.VERSION.SDK_INT;
        // API 31 and up get Api31Wrapper and 23 to 30 get Api23Wrapper; they behave alike because
        // the subclass adds no members.
        if (apiVersion >= Build.VERSION_CODES.M) {
            if (apiVersion >= Build.VERSION_CODES.S) {
                return new InputConfigurationWrapper(new Api31Wrapper(inputConfiguration));
            } else {
                return new InputConfigurationWrapper(new Api23Wrapper(inputConfiguration));
            }
        }

        // API version is too old.
        return null;
    }

    /** Unwraps {@link InputConfiguration}. */
    public Object unwrap() {
        return mImpl.unwrap();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof InputConfigurationWrapper)) {
            return false;
        }

        InputConfigurationWrapper otherInputConfigurationWrapper = (InputConfigurationWrapper) obj;
        // Compares implementations, which in turn compare unwrapped configurations, so wrappers
        // around equal configurations are equal whichever subclass holds them.
        return this.mImpl.equals(otherInputConfigurationWrapper.mImpl);
    }

    @Override
    public int hashCode() {
        return mImpl.hashCode();
    }

    @Override
    public String toString() {
        return mImpl.toString();
    }

    private static class Api23Wrapper implements Unwrappable {
        private final InputConfiguration mInputConfiguration;

        Api23Wrapper(Object inputConfiguration) {
            // The cast throws ClassCastException if wrap was given something other than an
            // InputConfiguration.
            mInputConfiguration = (InputConfiguration) inputConfiguration;
        }

        @Override
        public Object unwrap() {
            return mInputConfiguration;
        }

        @Override
        public boolean equals(Object obj) {
            // Accepts any Unwrappable and compares what it unwraps with Objects.equals, so an
            // Api31Wrapper equals an Api23Wrapper holding an equal configuration.
            if (!(obj instanceof Unwrappable)) {
                return false;
            }

            Object otherInputConfiguration = ((Unwrappable) obj).unwrap();
            return Objects.equals(mInputConfiguration, otherInputConfiguration);
        }

        @Override
        public int hashCode() {
            return mInputConfiguration.hashCode();
        }

        @Override
        public String toString() {
            return mInputConfiguration.toString();
        }
    }

    private static final class Api31Wrapper extends Api23Wrapper {
        Api31Wrapper(Object inputConfiguration) {
            super(inputConfiguration);
        }
    }
}
