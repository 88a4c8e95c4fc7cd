package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

/**
 * Read-only view over a Config. Every ReadableConfig call is delegated to the shared default
 * helpers with this as the source.
 */
public class Camera2InteropOptions implements ReadableConfig {

    private final Config config;

    /**
     * Camera2InteropOptions constructor.
     *
     * @param config config containing all camera2interop options
     */
     public Camera2InteropOptions(Config config) {
        this.config = config;
    }

     @Override
     public Config.OptionPriority getOptionPriority(Config.Option option) {
        return ReadableConfigDefaults.getOptionPriority(this, option);
    }

     @Override
     public Object retrieveOption(Config.Option option) {
        return ReadableConfigDefaults.retrieveOption(this, option);
    }

     @Override
     public Config getConfig() {
        return config;
    }

     @Override
     public boolean containsOption(Config.Option option) {
        return ReadableConfigDefaults.containsOption(this, option);
    }

     @Override
     public void findOptions(String idSearchString, Config.OptionMatcher matcher) {
        ReadableConfigDefaults.findOptions(this, idSearchString, matcher);
    }

     @Override
     public Object retrieveOption(Config.Option option, Object valueIfMissing) {
        return ReadableConfigDefaults.retrieveOptionOrDefault(this, option, valueIfMissing);
    }

     @Override
     public Object retrieveOptionWithPriority(Config.Option option, Config.OptionPriority priority) {
        return ReadableConfigDefaults.retrieveOptionWithPriority(this, option, priority);
    }

     @Override
     public Set listOptions() {
        return ReadableConfigDefaults.listOptions(this);
    }

     @Override
     public Set getPriorities(Config.Option option) {
        return ReadableConfigDefaults.getPriorities(this, option);
    }


    //region builder

    /**
     * Builder for a {@link Camera2InteropOptions}.
     */
    public static final class Builder implements MutableConfigBuilder<Camera2InteropOptions> {

        private final MutableConfig mutableOptions = MutableOptionsBundle.create();

        /**
         * Copies only options whose id starts with the capture request prefix. Priorities are
         * kept, and other options in config are dropped.
         */
        public static Builder fromConfig(final Config config) {
            final Builder builder = new Builder();
            config.findOptions("camera2.captureRequest.option.", option -> copyOption(builder, config, option));
            return builder;
        }

        private static boolean copyOption(
                Builder builder,
                Config config,
                Config.Option option) {
            // Keeps the source priority, so later merges resolve conflicts as they would have in
            // the original config.
            builder.getConfig().insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
            // Returning true tells findOptions to continue on to the next match.
            return true;
        }

        @Override
        public MutableConfig getConfig() {
            return mutableOptions;
        }

        /**
         * Builds an instance of {@link Camera2InteropOptions} from a {@link MutableOptionsBundle}.
         *
         * <p>This copies all of the options into a new immutable {@link androidx.camera.core.impl.Config}.
         */
        public Camera2InteropOptions build() {
            return new Camera2InteropOptions(OptionsBundle.from(mutableOptions));
        }

        /**
         * Set an arbitrary CaptureRequest option.
         *
         * <p> Sets a value for a known CaptureRequest key. The type depends on the specified key.
         *
         * @param key   The CaptureRequest key.
         * @param value The value to set to the key.
         * @param <ValueT> The key and value type.
         * @return This Builder.
         */
        public <ValueT> Builder setCaptureRequestOption(
                CaptureRequest.Key<ValueT> key, ValueT value) {
            // Turns the Camera2 key into a config option under the capture request prefix, which
            // is the same prefix fromConfig searches.
            final Config.Option<ValueT> option = CaptureRequestOptionKeys.createOption(key);
            // Inserts with the default priority; setting the same key again replaces the earlier
            // value.
            mutableOptions.insertOption(option, value);
            return this;
        }
    }
    //endregion
}
