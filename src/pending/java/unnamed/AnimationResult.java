/*
 * Immutable pair of the final AnimState of an animation and the EndReason it stopped with; both
 * are required and fixed at construction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AnimationResult<T, V extends AnimVector> {
    @NotNull
    private final AnimState<T, V> endState;
    @NotNull
    private final EndReason endReason;

    public AnimationResult(@NotNull AnimState<T, V> endState, @NotNull EndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @NotNull
    public final EndReason getEndReason() {
        return endReason;
    }

    @NotNull
    public final AnimState<T, V> getEndState() {
        return endState;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints endReason before endState, each through its own toString.
        return "AnimationResult(endReason=" + endReason + ", endState=" + endState + ')';
    }
}
