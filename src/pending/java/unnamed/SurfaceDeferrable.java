/*
 * DeferrableSurface for a Surface that already exists: each provideSurface call returns an
 * already-completed future of that surface. The three-argument constructor also passes the size
 * and int to the superclass constructor.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceDeferrable extends DeferrableSurface {
    private final Surface surface;

    public SurfaceDeferrable(Surface surface) {
        this.surface = surface;
    }

    @Override
    public ListenableFuture<Surface> provideSurface() {
        return FutureUtils.immediateFuture(this.surface);
    }

    public SurfaceDeferrable(Surface surface, Size size, int i) {
        super(size, i);
        this.surface = surface;
    }
}
