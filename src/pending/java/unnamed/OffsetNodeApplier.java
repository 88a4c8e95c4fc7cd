/*
 * Wraps another Compose Applier so that every insert, move and remove index is shifted by a fixed
 * offset, but only at the top level. A depth counter tracks down and up calls, and below the top,
 * indices pass through unchanged. Each up must pair with an earlier down, and clear is rejected
 * outright.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;

public final class OffsetNodeApplier<N> implements Applier<N> {
    @NotNull
    private final Applier<N> applier;
    /**
     * Number of down calls not yet matched by up; zero means the wrapper is at its starting node.
     */
    private int depth;
    private final int offset;

    public OffsetNodeApplier(@NotNull Applier<N> applier, int offset) {
        this.applier = applier;
        this.offset = offset;
    }

    @Override
    public N getCurrent() {
        return this.applier.getCurrent();
    }

    @Override
    public void down(N node) {
        this.depth++;
        this.applier.down(node);
    }

    @Override
    public void up() {
        if (!(this.depth > 0)) {
            // Raises a compose runtime error when up would take depth below zero.
            ComposerKt.composeRuntimeError("OffsetApplier up called with no corresponding down".toString());
            throw new KotlinNothingValueException();
        }
        this.depth--;
        this.applier.up();
    }

    @Override
    public void insertTopDown(int index, N instance) {
        this.applier.insertTopDown(index + (this.depth == 0 ? this.offset : 0), instance);
    }

    @Override
    public void insertBottomUp(int index, N instance) {
        this.applier.insertBottomUp(index + (this.depth == 0 ? this.offset : 0), instance);
    }

    @Override
    public void move(int from, int to, int count) {
        // Both ends share one offset; with offset 2 at depth 0, move(0, 3, 1) becomes move(2, 5,
        // 1).
        int offset = this.depth == 0 ? this.offset : 0;
        this.applier.move(from + offset, to + offset, count);
    }

    @Override
    public void remove(int index, int count) {
        this.applier.remove(index + (this.depth == 0 ? this.offset : 0), count);
    }

    @Override
    public void clear() {
        ComposerKt.composeRuntimeError("Clear is not valid on OffsetApplier".toString());
        throw new KotlinNothingValueException();
    }

    @Override
    public void apply() {
        // apply and start report to LifecycleHooks instead of forwarding to the wrapped applier.
        LifecycleHooks.onDetach(this);
    }

    @Override
    public void start() {
        LifecycleHooks.onAttach(this);
    }
}
