/*
 * Wraps camera2 CameraCharacteristics with a per-instance cache of values that have been read,
 * picking an API 28+ reader or an older one at construction. getValue serves values from the cache
 * under the instance lock and caches only non-null reads, while sensor orientation skips the cache
 * entirely. getConfigurationMap builds a StreamConfigurationMapCompat from the scaler stream map
 * on first use, paired with an output-size corrector for this camera id, and keeps it for later
 * calls.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class CameraCharacteristicsWrapper {
   /**
    * Guarded by this and holding only non-null values, so a key that reads as null is read again
    * on each call.
    */
   private final Map<CameraCharacteristics.Key<?>, Object> cache = new HashMap<>();
   /**
    * Stays null until getConfigurationMap first succeeds.
    */
   private StreamConfigurationMapCompat configurationMap = null;
   private final CameraCharacteristicsWrapper.ValueReader reader;
   private final String cameraId;

   private CameraCharacteristicsWrapper(CameraCharacteristics characteristics, String cameraId) {
      if (Build.VERSION.SDK_INT >= 28) {
         this.reader = new CharacteristicsReaderApi28(characteristics);
      } else {
         this.reader = new Camera2CharacteristicsWrapper(characteristics);
      }

      this.cameraId = cameraId;
   }

   private boolean isSensorOrientationKey(CameraCharacteristics.Key<?> key) {
      return key.equals(CameraCharacteristics.SENSOR_ORIENTATION);
   }

   public static CameraCharacteristicsWrapper of(CameraCharacteristics characteristics, String cameraId) {
      return new CameraCharacteristicsWrapper(characteristics, cameraId);
   }

   public <T> T getValue(CameraCharacteristics.Key<T> key) {
      // Sensor orientation is always read directly and never cached
      if (this.isSensorOrientationKey(key)) {
         return this.reader.read(key);
      }
      synchronized (this) {
         Object cached = this.cache.get(key);
         // A miss and a null value look the same here, which is why null reads are never stored.
         if (cached != null) {
            return (T) cached;
         }
         Object value = this.reader.read(key);
         if (value != null) {
            this.cache.put(key, value);
         }
         return (T) value;
      }
   }

   public StreamConfigurationMapCompat getConfigurationMap() {
      if (this.configurationMap == null) {
         StreamConfigurationMap map;
         try {
            map = this.getValue(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
         } catch (AssertionError e) {
            throw new IllegalArgumentException(e.getMessage());
         }

         if (map == null) {
            throw new IllegalArgumentException("StreamConfigurationMap is null!");
         }

         // The compat map is created with an OutputSizesCorrector for this cameraId.
         this.configurationMap = StreamConfigurationMapCompat.create(map, new OutputSizesCorrector(this.cameraId));
      }

      return this.configurationMap;
   }

   /**
    * Common shape of the two version-specific readers chosen in the constructor.
    */
   public interface ValueReader {
      <T> T read(CameraCharacteristics.Key<T> key);
   }
}
