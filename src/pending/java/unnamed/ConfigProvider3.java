/*
 * Builds a Density from the context's display density and font scale. When ConverterSupport
 * reports support, a linear converter for that scale is used directly. Otherwise the registry is
 * searched for a converter matching the scale, with a linear one as the fallback when none is
 * found.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.Density;

public final class ConfigProvider3 {
   @NotNull
   public static final Density createDensity(@NotNull Context context) {
      FontScaleConverter converter;
      float fontScale = context.getResources().getConfiguration().fontScale;
      if (ConverterSupport.isSupported()) {
         converter = new LinearFontScaleConverter(fontScale);
      } else {
         converter = ConverterRegistry.INSTANCE.find(fontScale);
         if (converter == null) {
            converter = new LinearFontScaleConverter(fontScale);
         }
      }

      return new DensityWithConverter(context.getResources().getDisplayMetrics().density, fontScale, converter);
   }
}
