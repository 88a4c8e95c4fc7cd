package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AlphaKt {
    @NotNull
    public static final androidx.compose.ui.Modifier withAlpha(@NotNull androidx.compose.ui.Modifier $this$withAlpha, float alpha) {
        // An alpha of exactly 1.0 returns the receiver unchanged; other values go through c.
        return alpha == 1.0f ? $this$withAlpha : androidx.compose.ui.graphics.c.c($this$withAlpha, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, null, 0L, 0L, 0, 126971, null);
    }
}
