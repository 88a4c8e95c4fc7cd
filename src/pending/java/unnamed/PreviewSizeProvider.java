/*
 * Lazily created, process-wide source of a preview size derived from the device's displays.
 * getPreviewSize computes the size once and keeps it in a volatile cache until refreshPreviewSize
 * recomputes it. Selection takes the largest display's real size, falls back to a stored or
 * default size for tiny displays, turns it landscape, caps it at the 1920x1080 area and lets
 * PreviewSizeSelector3 choose the final size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

public class PreviewSizeProvider {

    private static volatile PreviewSizeProvider instance;


    private static final Size maxPreviewSize = new Size(1920, 1080);
    private static final Size minPreviewSize = new Size(320, 240);

    private static final Size defaultPreviewSize = new Size(640, 480);

    private static final Object lock = new Object();

    private final DisplayManager displayManager;

    private volatile Size cachedSize = null;

    private final PreviewSizeSelector3 sizeSelector = new PreviewSizeSelector3();
    private final PreviewSizeStore storedSize = new PreviewSizeStore();

    private PreviewSizeProvider(Context context) {
        displayManager =
                (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    private Size selectPreviewSize() {
        Size displaySize = getDisplaySize();
        // Use the display size as the target size if it is not larger than the max preview size.
        Size targetSize = displaySize.getWidth() * displaySize.getHeight() > maxPreviewSize.getWidth()
                * maxPreviewSize.getHeight() ? maxPreviewSize : displaySize;
        // Example: a 2400x1080 display has an area of 2,592,000, above the cap of 2,073,600, so
        // 1920x1080 becomes the target. A 1280x720 display, with an area of 921,600, is used as it
        // is.
        Size bestPreviewSize = sizeSelector.selectPreviewSize(targetSize);

        return bestPreviewSize;
    }

    private Size getDisplaySize() {
        // Checks display size
        Point displaySizePoint = new Point();
        Display display = getDisplay(/*skipOffDisplays=*/false);
        display.getRealSize(displaySizePoint);
        Size displaySize = new Size(displaySizePoint.x, displaySizePoint.y);

        Size resultSize = displaySize;
        if (SizeUtils.isSmallerThan(resultSize, minPreviewSize)) {
            // Use the stored size, or the default size, if the display size is smaller than the min preview size.
            Size sizeToStore = storedSize.get();
            resultSize = sizeToStore != null ? sizeToStore : defaultPreviewSize;
        }

        // Make sure the size is in landscape orientation.
        if (resultSize.getHeight() > resultSize.getWidth()) {
            // Example: a portrait 1080x2400 result becomes 2400x1080, and a square size is left as
            // it is.
            resultSize = new Size(resultSize.getHeight(), resultSize.getWidth());
        }

        return resultSize;
    }

    /**
     * Double-checked locking on the static lock with a volatile field. Only the first call's
     * context is used; later calls ignore their argument.
     */
    public static PreviewSizeProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PreviewSizeProvider(context);
                }
            }
        }

        return instance;
    }

    /**
     * Picks the display with the largest real pixel area. The strict comparison keeps the earliest
     * of equal displays, and starting at -1 lets even a zero-area display be chosen. Returns null
     * only when every display is skipped or the array is empty.
     */
    private Display findLargestDisplay(Display[] displays, boolean ignoreOff) {
        Display largestDisplay = null;
        int largestSize = -1;
        for (Display display : displays) {
            if (ignoreOff && display.getState() == Display.STATE_OFF) {
                continue;
            }
            Point displaySizePoint = new Point();
            display.getRealSize(displaySizePoint);
            if (displaySizePoint.x * displaySizePoint.y > largestSize) {
                largestSize = displaySizePoint.x * displaySizePoint.y;
                largestDisplay = display;
            }
        }
        return largestDisplay;
    }

    public Display getDisplay(boolean skipOffDisplays) {
        Display[] displays = displayManager.getDisplays();

        // A single display is returned even if it is off, since skipOffDisplays is only consulted
        // when there are several.
        if (displays.length == 1) {
            return displays[0];
        }

        // Select the largest display, skipping displays that are off if requested
        Display desiredDisplay = findLargestDisplay(displays, skipOffDisplays);

        if (desiredDisplay == null && skipOffDisplays) {
            // Select the largest display
            desiredDisplay = findLargestDisplay(displays, false);
        }

        // Reached only when the display manager reports no displays, because a search without
        // skipping returns a display whenever one exists.
        if (desiredDisplay == null) {
            throw new IllegalArgumentException(
                    "No display can be found from the input display manager!");
        }

        return desiredDisplay;
    }
    Size getPreviewSize() {
        if (cachedSize != null) {
            return cachedSize;
        }

        cachedSize = selectPreviewSize();
        return cachedSize;
    }

    void refreshPreviewSize() {
        cachedSize = selectPreviewSize();
    }
}
