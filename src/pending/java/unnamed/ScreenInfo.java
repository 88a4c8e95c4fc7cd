/*
 * Reads screen facts from a Context's resources. These are a tablet flag, half the display width
 * in pixels, a size bucket from dp dimensions, and layout widths from dimens and a theme style.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import com.elbelia.android.R;

public class ScreenInfo {

    private Context context;

    private ScreenInfo(Context context) {
        this.context = context;
    }

    public static ScreenInfo of(Context context) {
        return new ScreenInfo(context);
    }

    public boolean isSupported() {
        return true;
    }

    public boolean isTargetSdkLegacy() {
        // True when the app targets an SDK below API 14.
        return context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public boolean isTablet() {
        return context.getResources().getBoolean(R.bool.tablet);
    }

    public int getHalfScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public int getScreenSizeBucket() {
        Configuration configuration = context.getResources().getConfiguration();
        int width = configuration.screenWidthDp;
        int height = configuration.screenHeightDp;
        int smallestWidth = configuration.smallestScreenWidthDp;

        // The checks run in order, so a screen matching the first test returns 5. For example,
        // 400x700 dp with smallest width 400 fails the first test and passes the second, and being
        // at least 360 wide it returns 3; a 340-wide screen returns 2, and 550x800 falls through
        // to 4.
        if (smallestWidth > 600 || width > 600 || width > 960 && height > 720 || width > 720 && height > 960) {
            return 5;
        } else if (width < 500 && (width <= 640 || height <= 480) && (width <= 480 || height <= 640)) {
            return width >= 360 ? 3 : 2;
        } else
            return 4;
    }

    public int getFixedWidth() {
        return context.getResources().getDimensionPixelSize(R.dimen.fixedWidth);
    }

    public int getLayoutWidth() {
        TypedArray styledAttributes = context.obtainStyledAttributes(null, SizeStyleable.attrs, ThemeAttrs.sizeStyle, 0);
        // Falls back to 0 when the style leaves the attribute unset. Non-tablets are then capped
        // at the max layout width dimen, and the TypedArray is recycled only after its last read.
        int width = styledAttributes.getLayoutDimension(SizeStyleable.dimensionIndex, 0);

        Resources resources = context.getResources();
        if (!isTablet()) {
            width = Math.min(width, resources.getDimensionPixelSize(R.dimen.maxLayoutWidth));
        }

        styledAttributes.recycle();

        return width;
    }

}
