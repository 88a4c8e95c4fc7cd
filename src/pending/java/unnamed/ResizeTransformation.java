package unnamed;

import android.content.Context;

/**
 * Transforms a resource to fit the requested width and height.
 */
public interface ResizeTransformation<T> extends yc6 {
    g0a<T> transform(Context context, g0a<T> resource, int requestWidth, int requestHeight);
}
