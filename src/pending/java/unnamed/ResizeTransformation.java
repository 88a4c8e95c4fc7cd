/*
 * Declares a yc6 that transforms a Glide resource to a requested width and height.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.load.engine.Resource;

public interface ResizeTransformation<T> extends yc6 {
    Resource<T> transform(Context context, Resource<T> resource, int requestWidth, int requestHeight);
}
