/*
 * Two static extension-style helpers converting between Android's ColorSpace and
 * ComposeColorSpace. Both only delegate to ColorSpaceConversions, where the mapping itself lives.
 */
package unnamed;

import android.graphics.ColorSpace;

import org.jetbrains.annotations.NotNull;

public final class ColorSpaceKt {
    @NotNull
    public static final ColorSpace toColorSpace(@NotNull ComposeColorSpace $this$toColorSpace) {
        return ColorSpaceConversions.toAndroidColorSpace($this$toColorSpace);
    }

    @NotNull
    public static final ComposeColorSpace toComposeColorSpace(@NotNull ColorSpace $this$toComposeColorSpace) {
        return ColorSpaceConversions.toComposeColorSpace($this$toComposeColorSpace);
    }
}
