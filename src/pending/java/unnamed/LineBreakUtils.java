/*
 * Static helpers for StaticLayout. One builds a line-break configuration from a break style and a
 * word style and sets it on a layout builder, and the other reports whether a built layout has
 * fallback line spacing enabled.
 */
package unnamed;

import android.text.StaticLayout;

import org.jetbrains.annotations.NotNull;

final class LineBreakUtils {

    @NotNull
    public static final LineBreakUtils INSTANCE = new LineBreakUtils();

    private LineBreakUtils() {
    }

    public static final void applyLineBreakConfig(@NotNull StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        // A new config builder from LineBreakConfigBuilderFactory takes both styles, and the built
        // config is set on the layout builder in one call.
        builder.setLineBreakConfig(LineBreakConfigBuilderFactory.create().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }

    public static final boolean isFallbackLineSpacing(@NotNull StaticLayout staticLayout) {
        return staticLayout.isFallbackLineSpacingEnabled();
    }
}
