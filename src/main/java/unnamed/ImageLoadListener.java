/*
 * Receives the outcome of an image load for one model: a Glide failure, or the ready resource.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.GlideException;

public interface ImageLoadListener {

    Object getModel();

    void onLoadFailed(GlideException e);

    void onResourceReady(Resource<?> resource, CacheLocation cacheLocation, boolean resourceHasAlpha);

}
