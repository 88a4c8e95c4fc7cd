/*
 * Creates a color filter from a color and a compat blend mode. On API 29 (Q) and later it uses
 * BlendModeColorFilter, and on earlier versions PorterDuffColorFilter. Either path returns null
 * when the compat mode has no counterpart on that platform.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import androidx.core.graphics.BlendModeCompat;

public class ColorFilterCompat {

    public static ColorFilter createColorFilter(int color, BlendModeCompat mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The mode comes back as Object and is cast to BlendMode only inside BlendModeHelper,
            // which runs only on API 29 or later.
            Object blendMode = BlendModeUtils.Api29Impl.obtainBlendModeFromCompat(mode);
            if (blendMode == null) {
                return null;
            }
            return BlendModeHelper.createBlendModeFilter(color, blendMode);
        } else {
            PorterDuff.Mode porterDuffMode = BlendModeUtils.obtainPorterDuffFromCompat(mode);
            // A null here means the compat mode has no PorterDuff equivalent. The caller gets
            // null, not a fallback filter.
            if (porterDuffMode == null) {
                return null;
            }
            return new PorterDuffColorFilter(color, porterDuffMode);
        }
    }

    static class BlendModeHelper {
        static ColorFilter createBlendModeFilter(int color, Object blendMode) {
            return new BlendModeColorFilter(color, (BlendMode) blendMode);
        }
    }
}
