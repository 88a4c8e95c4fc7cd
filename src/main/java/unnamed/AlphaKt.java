package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AlphaKt {
    @NotNull
    public static final androidx.compose.ui.Modifier withAlpha(@NotNull androidx.compose.ui.Modifier $this$withAlpha, float alpha) {
        // An alpha of exactly 1.0 returns the receiver unchanged; other values go through the library's alpha modifier.
        return alpha == 1.0f ? $this$withAlpha : androidx.compose.ui.draw.AlphaKt.alpha($this$withAlpha, alpha);
    }
}
