/*
 * Glide resource decoder that wraps a Drawable source with DrawableResources.wrap. Because handles
 * always returns true, it accepts every Drawable whatever the options are.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.ResourceDecoder;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public boolean handles(Drawable source, Options2 options) {
        return true;
    }

    @Override
    public Resource<Drawable> decodeResource(Drawable source, int width, int height, Options2 options) {
        return DrawableResources.wrap(source);
    }
}
