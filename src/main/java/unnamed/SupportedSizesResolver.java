package unnamed;

import android.util.Size;

import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.List;
import java.util.Set;

/**
 * Helper class for resolving sizes from the resolution option set on existing use case configs.
 */
class SupportedSizesResolver {

  /** Returns the first resolution list set on an existing config, or the given sizes otherwise. */
  static List<Size> resolveSizes(
      List<Size> sizes,
      Size suggestedResolution,
      Set<UseCaseConfig<?>> existingConfigs) {
    // The first config that sets custom ordered resolutions wins. Iteration order follows the Set,
    // so with several such configs the result depends on the Set's ordering.
    for (UseCaseConfig<?> config : existingConfigs) {
      List<Size> supportedResolutions =
          config.retrieveOption(ImageOutputConfig.OPTION_CUSTOM_ORDERED_RESOLUTIONS, null);
      if (supportedResolutions != null) {
        return supportedResolutions;
      }
    }
    // suggestedResolution is not used by this method.
    return sizes;
  }
}
