/*
 * A size-bounded memory cache of Glide resources keyed by CacheKey. Each entry is weighed by
 * Resource.getSize, the cache shrinks on trim requests, and every evicted non-null resource is
 * reported to the removal listener if one is set.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import android.annotation.SuppressLint;

public class SizedMemoryCache extends SizeLimitedCache<CacheKey, Resource<?>> implements ResourceMemoryCache
{
    private ResourceMemoryCache.RemovalListener removalListener;
    
    public SizedMemoryCache(final long n) {
        super(n);
    }
    
    @Override
    @SuppressLint("InlinedApi")
    public void trimMemory(final int n) {
        // A level of 40 or more empties the cache. A level from 20 to 39, or exactly 15, trims to
        // half the maximum size. Any other level, such as 10, leaves the cache unchanged.
        if (n >= 40) {
            this.clearMemory();
            return;
        }
        if (n >= 20 || n == 15) {
            this.trimToSize(this.getMaxSize() / 2L);
        }
    }
    
    @Override
    public void setRemovalListener(final ResourceMemoryCache.RemovalListener listener) {
        this.removalListener = listener;
    }
    
    @Override
    protected int getSize(final Resource<?> resource) {
        // A null resource gets the base class's size rule instead of calling getSize on null.
        if (resource == null) {
            return super.getSize((Resource<?>)null);
        }
        return resource.getSize();
    }
    
    @Override
    protected void onItemEvicted(final CacheKey key, final Resource<?> resource) {
        final ResourceMemoryCache.RemovalListener listener = this.removalListener;
        // No callback is made until a listener is set, and a null resource is never reported.
        if (listener != null && resource != null) {
            listener.onResourceRemoved((Resource<?>)resource);
        }
    }
}
