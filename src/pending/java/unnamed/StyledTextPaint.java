/*
 * A TextPaint that remembers the last decoration, shadow and shader it applied and skips the work
 * when an equal value comes again, otherwise pushing the change onto itself or its Compose
 * paintDelegate. Null passed to applyShader, applyShadow or applyTextDecoration changes nothing,
 * whereas applyBrush forwards null to the delegate.
 */
package unnamed;

import android.text.TextPaint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.painter.BrushPainter;
import androidx.compose.ui.text.style.TextDecoration;

public final class StyledTextPaint extends TextPaint {
    @NotNull
    private final Paint paintDelegate;
    @NotNull
    private TextDecoration textDecoration;
    @NotNull
    private Shadow shadow;
    @Nullable
    private SealedHierarchyBase shader;

    public StyledTextPaint(int flags, float density) {
        super(flags);
        this.density = density;
        this.paintDelegate = PaintFactory.b(this);
        // These starting values feed the change checks, so a first apply with an equal decoration
        // or shadow does nothing.
        this.textDecoration = TextDecoration.Companion.c();
        this.shadow = Shadow.Companion.a();
    }

    public final int getPaintAlpha() {
        return this.paintDelegate.l();
    }

    public final void setPaintAlpha(int alpha) {
        this.paintDelegate.c(alpha);
    }

    public final void applyBrush(@Nullable Brush brush, long color, float alpha) {
        // && binds tighter than ||: the brush applies for a SizedBrush whose color is not
        // Size2.Companion.getUnspecified(), or a BrushPainter whose b() differs from
        // Color.Brushes.g(); other non-null brushes leave the paint as it was.
        if (brush instanceof SizedBrush && color != Size2.Companion.getUnspecified() || (brush instanceof BrushPainter && ((BrushPainter) brush).b() != Color.Brushes.g())) {
            // A NaN alpha keeps the delegate's current alpha; otherwise alpha is clamped to 0..1,
            // so 1.4 becomes 1.0 and -0.2 becomes 0.0.
            brush.applyTo(color, this.paintDelegate, Float.isNaN(alpha) ? this.paintDelegate.getAlpha() : MathUtils2.coerceIn(alpha, 0.0F, 1.0F));
        } else if (brush == null) {
            this.paintDelegate.p(null);
        }
    }

    public final void applyColorValue(long colorValue) {
        if (colorValue != Color.Brushes.g()) {
            this.paintDelegate.j(colorValue);
            this.paintDelegate.p(null);
        }
    }

    public final void applyShader(@Nullable SealedHierarchyBase shader) {
        if (shader == null) {
            return;
        }
        // The field is updated before the type checks, so a shader that is neither FillStyle.a nor
        // a StrokeStyle is remembered yet sends nothing to the delegate.
        if (!Intrinsics.areEqual(this.shader, shader)) {
            this.shader = shader;
            if (Intrinsics.areEqual(shader, FillStyle.a)) {
                this.paintDelegate.u(ShaderBrush.Companion.getZero());
                return;
            } else if (shader instanceof StrokeStyle) {
                this.paintDelegate.u(ShaderBrush.Companion.getOne());
                Paint layerPaint = this.paintDelegate;
                StrokeStyle matrix = (StrokeStyle) shader;
                layerPaint.v(matrix.f());
                this.paintDelegate.r(matrix.d());
                this.paintDelegate.i(matrix.c());
                this.paintDelegate.b(matrix.b());
                this.paintDelegate.f(matrix.e());
                return;
            } else {
                return;
            }
        }
    }

    public final void applyShadow(@Nullable Shadow shadow) {
        if (shadow == null) {
            return;
        }
        if (!Intrinsics.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            // A shadow equal to Shadow.Companion.a() removes the layer rather than setting one.
            if (Intrinsics.areEqual(shadow, Shadow.Companion.a())) {
                clearShadowLayer();
            } else {
                // Blur radius, both offsets and color come from the just-stored shadow, both
                // offsets from its d() value.
                setShadowLayer(BlurMath.b(this.shadow.b()), Duration.o(this.shadow.d()), Duration.p(this.shadow.d()), ColorUtils.k(this.shadow.c()));
            }
        }
    }

    public final void applyTextDecoration(@Nullable TextDecoration textDecoration) {
        if (textDecoration == null) {
            return;
        }
        if (!Intrinsics.areEqual(this.textDecoration, textDecoration)) {
            this.textDecoration = textDecoration;
            TextDecoration.Companion companion = TextDecoration.Companion;
            // Both flags are rewritten on each change, so moving to a different decoration turns
            // off any flag it no longer includes.
            setUnderlineText(textDecoration.d(companion.d()));
            setStrikeThruText(this.textDecoration.d(companion.b()));
        }
    }
}
