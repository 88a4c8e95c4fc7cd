/*
 * Wraps a camera2 StreamConfigurationMap behind the SizeProvider interface, answering output-size
 * queries and, on API 23 and later, high-resolution size queries.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

class CameraConfigWrapper implements StreamConfigurationMapCompat.SizeProvider {
   final StreamConfigurationMap configMap;

   CameraConfigWrapper(StreamConfigurationMap configMap) {
      this.configMap = configMap;
   }

   @Override
   public StreamConfigurationMap getConfigurationMap() {
      return this.configMap;
   }

   @Override
   public Size[] getOutputSizes(int format) {
      // Format 34 (PRIVATE) is queried through the SurfaceTexture class
      if (format == 34) {
         return this.configMap.getOutputSizes(SurfaceTexture.class);
      }
      return this.configMap.getOutputSizes(format);
   }

   @Override
   public Size[] getInputSizes(int format) {
      // Answers with the map's high-resolution output sizes for the format on API 23 and later,
      // and with null on earlier versions.
      return Build.VERSION.SDK_INT >= 23 ? CameraConfigWrapper.HighResSizeHelper.getHighResolutionOutputSizes(this.configMap, format) : null;
   }

   /**
    * Holds the API 23 call in its own nested class, reached only after the version check.
    */
   static class HighResSizeHelper {
      static Size[] getHighResolutionOutputSizes(StreamConfigurationMap map, int format) {
         return map.getHighResolutionOutputSizes(format);
      }
   }
}
