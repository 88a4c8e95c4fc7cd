/*
 * Singleton holder of a static call that toggles fallback-font line spacing on a
 * StaticLayout.Builder; the private constructor leaves instance as the only object.
 */
package unnamed;

import android.text.StaticLayout;

import org.jetbrains.annotations.NotNull;

final class StaticLayoutHelper {

    @NotNull
    public static final StaticLayoutHelper instance = new StaticLayoutHelper();

    private StaticLayoutHelper() {
    }

    public static final void applyFallbackLineSpacing(@NotNull StaticLayout.Builder builder, boolean enabled) {
        builder.setUseLineSpacingFromFallbacks(enabled);
    }
}
