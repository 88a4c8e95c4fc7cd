/*
 * Inserts a reorder or in-order barrier into a Canvas. From API 29 it delegates to
 * CanvasBarrierApi29. Below that, it looks up Canvas's hidden insert methods by reflection on
 * first use, caches them in static fields and invokes the one that matches shouldReorder. Any
 * lookup or call failure is swallowed, so the request silently does nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CanvasBarrierHelper {
    @NotNull
    public static final CanvasBarrierHelper INSTANCE = new CanvasBarrierHelper();
    /**
     * Both fields stay null if the lookup failed, which turns every later call into a no-op.
     */
    @Nullable
    private static Method reorderBarrierMethod;
    @Nullable
    private static Method inorderBarrierMethod;
    /**
     * Set after the first attempt whether it succeeded or not, so a failed lookup is never
     * retried.
     */
    private static boolean reflectionInitialized;

    private CanvasBarrierHelper() {
    }

    @SuppressLint("SoonBlockedPrivateApi")
    public final void setReorderBarrier(@NotNull Canvas canvas, boolean shouldReorder) {
        if (Build.VERSION.SDK_INT >= 29) {
            CanvasBarrierApi29.INSTANCE.setReorderBarrier(canvas, shouldReorder);
            return;
        } else if (!reflectionInitialized) {
            try {
                if (Build.VERSION.SDK_INT == 28) {
                    // On API 28 the hidden methods are looked up by invoking Class.getDeclaredMethod reflectively
                    Method method = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    // Passing an empty Class array as the parameter types selects the no-argument
                    // method.
                    reorderBarrierMethod = (Method) method.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    inorderBarrierMethod = (Method) method.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                    inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
                }

                if (reorderBarrierMethod != null) {
                    reorderBarrierMethod.setAccessible(true);
                }

                if (inorderBarrierMethod != null) {
                    inorderBarrierMethod.setAccessible(true);
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
            }

            reflectionInitialized = true;
        }

        try {
            // true inserts the reorder barrier and false inserts the in-order one; only one of the
            // two branches can run per call.
            if (shouldReorder && reorderBarrierMethod != null) {
                reorderBarrierMethod.invoke(canvas);
            }

            if (!shouldReorder && inorderBarrierMethod != null) {
                inorderBarrierMethod.invoke(canvas);
            }

        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }
}
