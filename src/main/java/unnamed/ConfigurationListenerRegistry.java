package unnamed;

import android.content.res.Configuration;

import io.reactivex.functions.Consumer;
import org.jetbrains.annotations.NotNull;

/**
 * A listener registry that contains all callbacks for handling configuration changes.
 */
public interface ConfigurationListenerRegistry {

    /**
     * Add a callback to be invoked when the device configuration changes.
     *
     * @param callback The callback to be invoked.
     */
    void addOnConfigurationChangedListener(@NotNull Consumer<Configuration> callback);

    /**
     * Remove a listener for device configuration changes.
     *
     * @param callback The callback which has been previously added.
     */
    void removeOnConfigurationChangedListener(@NotNull Consumer<Configuration> callback);
}
