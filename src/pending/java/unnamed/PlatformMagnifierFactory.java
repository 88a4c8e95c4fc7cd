/*
 * Creates magnifiers backed by the platform Magnifier widget, though isSupported always reports
 * false because supported is fixed in the static initializer. Each PlatformMagnifier hands update,
 * dismiss and show to the wrapped widget. getSize packs the widget's width and height into a long.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

import org.jetbrains.annotations.NotNull;

public final class PlatformMagnifierFactory implements MagnifierFactory {
    private static final boolean supported;
    @NotNull
    public static final PlatformMagnifierFactory INSTANCE = new PlatformMagnifierFactory();

    public static class PlatformMagnifier implements MagnifierHandle {
        @NotNull
        private final Magnifier magnifier;

        public PlatformMagnifier(@NotNull Magnifier magnifier) {
            this.magnifier = magnifier;
        }

        @Override
        public long getSize() {
            return IntSizePacking.of(this.magnifier.getWidth(), this.magnifier.getHeight());
        }

        @Override
        public void update() {
            this.magnifier.update();
        }

        @Override
        public void dismiss() {
            this.magnifier.dismiss();
        }

        @Override
        public void show(long j, long j2, float f) {
            // Only the x and y packed in j are used; j2 and f are ignored.
            this.magnifier.show(PackedOffset.x(j), PackedOffset.y(j));
        }

        @NotNull
        public final Magnifier getMagnifier() {
            return this.magnifier;
        }
    }

    static {
        supported = false;
    }

    private PlatformMagnifierFactory() {
    }

    @Override
    public boolean isSupported() {
        return supported;
    }

    @Override
    @NotNull
    public PlatformMagnifier create(@NotNull View view, boolean z, long j, float f, float f2, boolean z2, @NotNull ScreenDensity density, float f3) {
        return new PlatformMagnifier(new Magnifier(view));
    }
}
