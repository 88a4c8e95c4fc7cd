/*
 * Describes one animation for Compose animation tooling: it wraps an AnimationState together with
 * the set of states it can target and an optional label, and always reports the
 * TRANSITION_ANIMATION type. getAnimationState and getAnimationObject return the same state
 * object.
 */
package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.animation.core.AnimationState;

public final class TransitionAnimationInfo<T> implements ComposeAnimation, AnimationTarget<T> {
    @NotNull
    private final AnimationState<T> state;
    @NotNull
    private final Set<Object> targetStates;
    @NotNull
    private final ComposeAnimationType type;
    @Nullable
    private final String label;

    public TransitionAnimationInfo(@NotNull AnimationState<T> state, @NotNull Set<? extends Object> targetStates, @Nullable String label) {
        super();
        this.state = state;
        // The set is kept as given, without a copy, so later changes by the caller show through
        // getStates; the cast only widens the element type.
        this.targetStates = (Set<Object>) targetStates;
        this.label = label;
        this.type = ComposeAnimationType.TRANSITION_ANIMATION;
    }

    @Override
    @NotNull
    public AnimationState<T> getAnimationState() {
        return this.state;
    }

    @Override
    @NotNull
    public ComposeAnimationType getType() {
        return this.type;
    }

    @Override
    @NotNull
    public Object getAnimationObject() {
        return this.state;
    }

    @Override
    @NotNull
    public Set<Object> getStates() {
        return this.targetStates;
    }

    @Nullable
    public String getLabel() {
        return this.label;
    }
}
