/*
 * Fills in defaults for the arguments a caller left out of TextParagraph's paint and paintBrush,
 * then forwards all arguments to that method. Omitted arguments are marked by bits in mask: canvas
 * is bit 1 and each later parameter doubles it, though canvas itself never gets a default.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class DrawDefaultsKt {
    // Each set bit in mask replaces the matching argument with its default value.
    public static void paint$default(TextParagraph paragraph, DrawingCanvas canvas, long color, TextShadow shadow, TextDecorationSpec decoration, DrawStyleSpec drawStyle, int blendMode, int mask, Object handler) {
        // Any non-null handler aborts with an exception before any default is applied.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: paint-LG529CI");
        }
        // Example: mask 0x24 sets bits 4 and 0x20, so shadow becomes null and blendMode the
        // default blend mode, while the given color is kept.
        if ((mask & 2) != 0) {
            color = Color.Companion.getUnspecified();
        }
        if ((mask & 4) != 0) {
            shadow = null;
        }
        if ((mask & 8) != 0) {
            decoration = null;
        }
        if ((mask & 0x10) != 0) {
            drawStyle = null;
        }
        if ((mask & 0x20) != 0) {
            // The default blend mode is read from DrawScopeBase.Companion on each call rather than
            // stored.
            blendMode = DrawScopeBase.Companion.getDefaultBlendMode();
        }
        paragraph.paint(canvas, color, shadow, decoration, drawStyle, blendMode);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public static void paintBrush$default(TextParagraph paragraph, DrawingCanvas canvas, PaintBrush brush, float alpha, TextShadow shadow, TextDecorationSpec decoration, DrawStyleSpec drawStyle, int blendMode, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: paint-hn5TExg");
        }
        // Here brush takes bit 2 and has no default, so the later bits sit one place higher than
        // in paint: alpha is 4 and blendMode is 0x40.
        if ((mask & 4) != 0) {
            alpha = Float.NaN;
        }
        if ((mask & 8) != 0) {
            shadow = null;
        }
        if ((mask & 0x10) != 0) {
            decoration = null;
        }
        if ((mask & 0x20) != 0) {
            drawStyle = null;
        }
        if ((mask & 0x40) != 0) {
            blendMode = DrawScopeBase.Companion.getDefaultBlendMode();
        }
        // An unset bit leaves the caller's argument exactly as passed, even if it is null.
        paragraph.paintBrush(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode);
    }
}
