/*
 * Gives callers one EdgeEffect API across Android levels. On API 31 and above it uses the
 * attribute-aware constructor, getDistance and onPullDistance, and each call catches any Throwable
 * and falls back to the older behavior. Below API 31 it uses the context-only constructor, reports
 * a distance of zero and forwards pulls to onPull.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {

    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.createEdgeEffect(context, attrs);
        }

        // Below API 31 the attrs argument is ignored.
        return new EdgeEffect(context);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.getDistance(edgeEffect);
        }

        // Before API 31 no pull distance can be queried, so callers always get 0 here.
        return 0f;
    }

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        LegacyImpl.onPull(edgeEffect, deltaDistance, displacement);
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.onPullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            onPull(edgeEffect, deltaDistance, displacement);
            // onPull returns nothing, so the whole requested delta is reported as consumed.
            return deltaDistance;
        }
    }

    static class LegacyImpl {
        static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            edgeEffect.onPull(deltaDistance, displacement);
        }
    }

    private static class Api31Impl {
        public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
            try {
                return new EdgeEffect(context, attrs);
            } catch (Throwable t) {
                return new EdgeEffect(context);
            }
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable t) {
                return 0f;
            }
        }

        public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable t) {
                // If onPullDistance throws, the pull is still applied through onPull, but 0 is
                // reported as the consumed distance.
                edgeEffect.onPull(deltaDistance, displacement);
                return 0f;
            }
        }
    }
}
