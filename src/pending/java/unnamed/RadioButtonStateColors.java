package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Radio colors for three states. Disabled wins over selected, and selected is shown only when
 * enabled.
 */
final class RadioButtonStateColors implements RadioColors {
    private final long selectedColor;
    private final long unselectedColor;
    private final long disabledColor;

    private RadioButtonStateColors(long selectedColor, long unselectedColor, long disabledColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.disabledColor = disabledColor;
    }

    public RadioButtonStateColors(long selectedColor, long unselectedColor, long disabledColor, ConstructorMarker marker) {
        this(selectedColor, unselectedColor, disabledColor);
    }

    /**
     * The enabled branch animates toward the target over a 100 ms tween. The disabled branch
     * switches at once. Each branch opens its own keyed group, so toggling enabled moves to a
     * different group, and animation state does not carry over between the branches. Keys and
     * group structure must stay stable across recompositions.
     */
    @Override
    @NotNull
    public ComposeState<ColorPalette> radioColor(boolean enabled, boolean selected, @Nullable GroupComposer composer, int $changed) {
        ComposeState<ColorPalette> color;
        composer.startGroupWithKey(1243421834);
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(1243421834, $changed, -1, "androidx.compose.material.DefaultRadioButtonColors.radioColor (RadioButton.kt:187)");
        }
        long target = !enabled ? this.disabledColor : !selected ? this.unselectedColor : this.selectedColor;
        if (enabled) {
            composer.startGroupWithKey(-1052799107);
            color = ColorAnimations.animateColorAsState(target, PagingBuildersKt.tween$default(100, 0, null, 6, null), null, null, composer, 48, 12);
            composer.startDefaults();
        } else {
            composer.startGroupWithKey(-1052799002);
            ComposeState<ColorPalette> colorOf = FlowBuildersKt.stateOfValue(ColorPalette.colorOf(target), composer, 0);
            composer.startDefaults();
            color = colorOf;
        }
        if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd();
        }
        composer.startDefaults();
        return color;
    }

    /**
     * Colors are compared with colorEquals and hashed with colorHash, so equality and the hash
     * follow the same three values.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || RadioButtonStateColors.class != object.getClass()) {
            return false;
        }
        RadioButtonStateColors other = (RadioButtonStateColors) object;
        if (!ColorPalette.colorEquals(this.selectedColor, other.selectedColor)) {
            return false;
        }
        if (!ColorPalette.colorEquals(this.unselectedColor, other.unselectedColor)) {
            return false;
        }
        if (!ColorPalette.colorEquals(this.disabledColor, other.disabledColor)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((ColorPalette.colorHash(this.selectedColor) * 31) + ColorPalette.colorHash(this.unselectedColor)) * 31 + ColorPalette.colorHash(this.disabledColor);
    }
}
