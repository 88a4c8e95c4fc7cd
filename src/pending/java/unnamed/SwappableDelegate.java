/*
 * SideInsets that forwards every inset query to a replaceable delegate kept in a StateHolder, so
 * setDelegate changes what all later reads return. Created without an argument, it starts with
 * insets of zero on all four sides.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SwappableDelegate implements SideInsets {
    @NotNull
    private final StateHolder state;

    public SwappableDelegate() {
        this(null, 1, null);
    }

    @Override
    public int getTop(@NotNull ScreenDensity density) {
        return getDelegate().getTop(density);
    }

    @Override
    public int getLeft(@NotNull ScreenDensity density, @NotNull WritingDirection direction) {
        return getDelegate().getLeft(density, direction);
    }

    @Override
    public int getBottom(@NotNull ScreenDensity density) {
        return getDelegate().getBottom(density);
    }

    @Override
    public int getRight(@NotNull ScreenDensity density, @NotNull WritingDirection direction) {
        return getDelegate().getRight(density, direction);
    }

    @NotNull
    public final SideInsets getDelegate() {
        // Reads through the state holder on every call, so no inset value is cached here.
        return (SideInsets) this.state.readValue();
    }

    public final void setDelegate(@NotNull SideInsets delegate) {
        this.state.setValue(delegate);
    }

    public SwappableDelegate(@NotNull SideInsets delegate) {
        this.state = StateHolders.create(delegate, null, 2, null);
    }

    public SwappableDelegate(SideInsets delegate, int i, DefaultConstructorMarker marker) {
        // Bit 1 of i means no delegate was given, so zero insets are used. The marker only
        // distinguishes this constructor from the others.
        this((i & 1) != 0 ? SideInsetsFactory.of(0, 0, 0, 0) : delegate);
    }
}
