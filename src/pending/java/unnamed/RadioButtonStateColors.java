/*
 * Compose RadioColors implementation that holds three packed Color longs and picks one by enabled
 * and selected state. radioColor wraps its work in composer groups and optional composition
 * tracing. When enabled, it animates toward the chosen colour with a tween; when disabled, it
 * returns a non-animated state that holds the disabled colour. equals and hashCode compare only
 * the three colours, so instances with equal colours are equal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

final class RadioButtonStateColors implements RadioColors {
    private final long selectedColor;
    private final long unselectedColor;
    private final long disabledColor;

    private RadioButtonStateColors(long selectedColor, long unselectedColor, long disabledColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.disabledColor = disabledColor;
    }

    /**
     * Public overload that only forwards to the private constructor; the DefaultConstructorMarker
     * is ignored and may be null.
     */
    public RadioButtonStateColors(long selectedColor, long unselectedColor, long disabledColor, DefaultConstructorMarker marker) {
        this(selectedColor, unselectedColor, disabledColor);
    }

    @Override
    @NotNull
    public State<Color> radioColor(boolean enabled, boolean selected, @Nullable ComposerImpl composer, int $changed) {
        State<Color> color;
        composer.startGroupWithKey(1243421834);
        if (CompositionTracer.isTraceInProgress()) {
            CompositionTracer.traceEventStart(1243421834, $changed, -1, "androidx.compose.material.DefaultRadioButtonColors.radioColor (RadioButton.kt:187)");
        }
        // The disabled state wins: enabled=false gives disabledColor even when selected is true,
        // while enabled=true with selected=false gives unselectedColor.
        long target = !enabled ? this.disabledColor : !selected ? this.unselectedColor : this.selectedColor;
        // The two branches open groups with different fixed keys, so toggling enabled swaps which
        // group the composer sees instead of reusing one state.
        if (enabled) {
            composer.startGroupWithKey(-1052799107);
            // While enabled, colour changes fade toward target through a tween built from 100 and
            // 0 instead of jumping.
            color = ColorAnimations.animateColorAsState(target, PagingBuildersKt.tween$default(100, 0, null, 6, null), null, null, composer, 48, 12);
            composer.startDefaults();
        } else {
            composer.startGroupWithKey(-1052799002);
            // The disabled path wraps the colour without animation, so becoming disabled shows
            // disabledColor at once.
            State<Color> colorOf = FlowBuildersKt.stateOfValue(Color.colorOf(target), composer, 0);
            composer.startDefaults();
            color = colorOf;
        }
        if (CompositionTracer.isTraceInProgress()) {
            CompositionTracer.traceEventEnd();
        }
        composer.startDefaults();
        return color;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || RadioButtonStateColors.class != object.getClass()) {
            return false;
        }
        RadioButtonStateColors other = (RadioButtonStateColors) object;
        // Colours are compared with Color.colorEquals on the packed longs, field by field, in the
        // same order hashCode combines them.
        if (!Color.colorEquals(this.selectedColor, other.selectedColor)) {
            return false;
        }
        if (!Color.colorEquals(this.unselectedColor, other.unselectedColor)) {
            return false;
        }
        if (!Color.colorEquals(this.disabledColor, other.disabledColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three colours as equals with the usual multiplier of 31, so equal
        // instances hash alike.
        return ((Color.colorHash(this.selectedColor) * 31) + Color.colorHash(this.unselectedColor)) * 31 + Color.colorHash(this.disabledColor);
    }
}
