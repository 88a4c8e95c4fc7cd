/*
 * Chooses a BitmapPool by Android API level: BitmapPoolApi24 from API 24 upward, and
 * BitmapPoolLegacy below that, so API 23 gets the legacy pool.
 */
package unnamed;

import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import org.jetbrains.annotations.NotNull;

public final class BitmapPoolFactory {
    @NotNull
    public static final BitmapPool createBitmapPool() {
        return Build.VERSION.SDK_INT >= 24 ? new BitmapPoolApi24() : new BitmapPoolLegacy();
    }
}
