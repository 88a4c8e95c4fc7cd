/*
 * Drives a boolean transition in one direction chosen at construction. A transition that is
 * currently true gets exit mode, and one that is currently false gets enter mode. animateTo then
 * seeks from the mode's start state to its end state over the given duration. Nothing in this
 * class changes the mode afterwards.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Pair;

public final class ToggleStatePresenter implements AnimationDurationProvider<TransitionSource, TransitionMode> {
    @NotNull
    private final TransitionSource source;
    @NotNull
    private String mode;

    public ToggleStatePresenter(@NotNull TransitionSource source) {

        this.source = source;
        this.mode = getSource().getTransition().getCurrentState().booleanValue()
                ? TransitionMode.Companion.getExit()
                : TransitionMode.Companion.getEnter();
    }

    @NotNull
    public TransitionSource getSource() {
        return source;
    }

    @NotNull
    public String getMode() {
        return mode;
    }

    public void animateTo(long duration) {
        StateTransition<Boolean> state = getSource().getTransition();
        Pair<Boolean, Boolean> target = resolveToggleStates(getMode());
        boolean start = target.component1();
        boolean end = target.component2();
        state.seek(start, end, duration);
    }

    @Override
    public long getDurationMillis() {
        StateTransition duration = getSource().getParentTransition();
        // Without a parent transition the duration is 0; otherwise the parent's total duration is
        // converted by DurationUtils.microsToSeconds.
        return duration != null ? DurationUtils.microsToSeconds(duration.getTotalDuration()) : 0L;
    }


    private final Pair<Boolean, Boolean> resolveToggleStates(String mode) {
        Boolean start;
        Boolean end;

        // Enter maps to false then true; any other mode maps to true then false.
        if (TransitionMode.isEqual(mode, TransitionMode.Companion.getEnter())) {
            start = Boolean.FALSE;
            end = Boolean.TRUE;
        } else {
            start = Boolean.TRUE;
            end = Boolean.FALSE;
        }

        return PairFactory.of(start, end);
    }
}
