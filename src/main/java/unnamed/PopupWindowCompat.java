/*
 * Sets the overlap-anchor flag and the window layout type on a PopupWindow at any API level. On
 * API 23 and above, the setters call the public PopupWindow methods through Api23Impl. Below that,
 * they reach a private field or hidden method by reflection. The lookup is done once, the result
 * is cached in static fields, and any failure is silently ignored. showAsDropDown passes straight
 * through.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class PopupWindowCompat {
    /**
     * A separate flag is needed because a null overlapAnchorField cannot tell "not looked up yet"
     * from "looked up and not found".
     */
    private static boolean overlapAnchorFetched;
    
    private static Field overlapAnchorField;
    
    private static boolean windowLayoutTypeFetched;
    
    private static Method windowLayoutTypeMethod;

    public static void setOverlapAnchor(final PopupWindow popupWindow, final boolean overlapAnchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Api23Impl.setOverlapAnchor(popupWindow, overlapAnchor);
        } else {
            if (!overlapAnchorFetched) {
                try {
                    final Field declaredField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                    overlapAnchorField = declaredField;
                    declaredField.setAccessible(true);
                } catch (final NoSuchFieldException ex) {
                }

                // Set even when the lookup threw, so a missing field is never searched again and
                // later calls become no-ops.
                overlapAnchorFetched = true;
            }

            if (overlapAnchorField != null) {
                try {
                    // overlapAnchor is boxed to Boolean here, and Field.set unboxes it for the
                    // primitive boolean field.
                    overlapAnchorField.set(popupWindow, overlapAnchor);
                } catch (final IllegalAccessException ex2) {
                }
            }
        }
    }

    public static void setWindowLayoutType(final PopupWindow popupWindow, final int layoutType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PopupWindowCompat.Api23Impl.setWindowLayoutType(popupWindow, layoutType);
        } else {
            if (!windowLayoutTypeFetched) {
                try {
                    // Integer.TYPE selects the overload taking a primitive int, not one taking
                    // Integer.
                    windowLayoutTypeMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", Integer.TYPE);
                    windowLayoutTypeMethod.setAccessible(true);
                } catch (final Exception ex) {
                }

                // As with the overlap flag, this is marked done even when the lookup failed, so a
                // failed lookup is not retried on every call.
                windowLayoutTypeFetched = true;
            }

            if (windowLayoutTypeMethod != null) {
                try {
                    // The catch below takes every exception from invoke, including one thrown by
                    // the hidden method itself, so failures leave the popup unchanged with no
                    // signal to the caller.
                    windowLayoutTypeMethod.invoke(popupWindow, layoutType);
                } catch (final Exception ex2) {
                }
            }
        }
    }

    public static void showAsDropDown(final PopupWindow popupWindow, final View anchor, final int xoff, final int yoff, final int gravity) {
        // Called directly, with no SDK_INT check, unlike the two setters above.
        popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    /**
     * The setters delegate here only after checking SDK_INT >= M, so these public PopupWindow
     * methods are never called on older versions.
     */
    static class Api23Impl {
        static boolean getOverlapAnchor(final PopupWindow popupWindow) {
            return popupWindow.getOverlapAnchor();
        }

        static int getWindowLayoutType(final PopupWindow popupWindow) {
            return popupWindow.getWindowLayoutType();
        }

        static void setOverlapAnchor(final PopupWindow popupWindow, final boolean overlapAnchor) {
            popupWindow.setOverlapAnchor(overlapAnchor);
        }

        static void setWindowLayoutType(final PopupWindow popupWindow, final int layoutType) {
            popupWindow.setWindowLayoutType(layoutType);
        }
    }
}
