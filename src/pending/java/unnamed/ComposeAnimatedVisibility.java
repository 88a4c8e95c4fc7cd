/*
 * Describes an animated visibility transition for Compose animation tooling. It reports the
 * ANIMATED_VISIBILITY type, the given label, and the Boolean transition as the animation object,
 * with states built from the enter and exit trace labels. getTransition reaches into the wrapped
 * transition for its first child transition.
 */
package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

import java.util.Collections;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComposeAnimatedVisibility implements ComposeAnimation {
    @NotNull
    private final AnimationTransition<Boolean> visibleState;
    @Nullable
    private final String label;
    @NotNull
    private final ComposeAnimationType animationType;
    @NotNull
    private final Set<TraceLabel> supportedTypes;

    public ComposeAnimatedVisibility(@NotNull AnimationTransition<Boolean> visibleState, @Nullable String label) {
        this.visibleState = visibleState;
        this.label = label;
        this.animationType = ComposeAnimationType.ANIMATED_VISIBILITY;
        TraceLabel.Companion companion = TraceLabel.Companion;
        // The state set is built once per instance, from the enter label and then the exit label.
        this.supportedTypes = SetsKt.setOf(new TraceLabel[]{TraceLabel.of(companion.getEnter()), TraceLabel.of(companion.getExit())});
    }

    @NotNull
    public AnimationTransition<Boolean> getVisibleState() {
        return this.visibleState;
    }

    @NotNull
    @Override
    public Object getAnimationObject() {
        return this.visibleState;
    }

    @NotNull
    @Override
    public ComposeAnimationType getType() {
        return this.animationType;
    }

    @NotNull
    @Override
    public Set<Object> getStates() {
        // Returns a read-only view, so callers cannot add or remove states from the instance's
        // set.
        return Collections.unmodifiableSet(this.supportedTypes);
    }

    @Nullable
    @Override
    public String getLabel() {
        return this.label;
    }

    @Nullable
    public final AnimationTransition<Object> getTransition() {
        // getOrNull gives null when there are no child transitions, and the instanceof check turns
        // a child of any other type into null, so callers must handle null.
        Object child = CollectionsKt.getOrNull(this.getVisibleState().getTransitions(), 0);
        AnimationTransition transition = child instanceof AnimationTransition ? (AnimationTransition) child : null;
        return transition;
    }
}
