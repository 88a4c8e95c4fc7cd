/*
 * Adapts a float AnimationSpec to the Animator interface. animate unboxes offset and velocity and
 * hands them to animateFloat, which starts an AnimationState at 0 with the given velocity and runs
 * AnimationKt.animate with the stored spec. The result is either the coroutine-suspended marker or
 * an AnimationResult.
 */
package unnamed;

import com.bumptech.glide.request.transition.ViewPropertyTransition.Animator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationStateKt;

final class FloatAnimator implements Animator {
    @NotNull
    private final AnimationSpec<Float> animationSpec;

    @Override
    public Object animate(MutatorScope mutatorScope, Object offset, Object velocity, Function1 callback, Continuation continuation) {
        // offset and velocity must be Number instances, or the cast throws ClassCastException.
        return animateFloat(mutatorScope, ((Number) offset).floatValue(), ((Number) velocity).floatValue(), callback, continuation);
    }

    public FloatAnimator(@NotNull AnimationSpec<Float> animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Nullable
    public Object animateFloat(@NotNull MutatorScope mutatorScope, float offset, float velocity, @NotNull Function1<? super Float, Unit> callback, @NotNull Continuation<? super AnimationResult<Float, AnimationVector1D>> continuation) {
        AnimationState animationState = AnimationStateKt.createAnimationState(0.0f, velocity, 0L, 0L, false, 28, null);
        // The first value has offset's magnitude and velocity's sign. For example, offset -120
        // gives 120 with velocity 300, -120 with velocity -5, and 0 with velocity 0.
        Object result = AnimationKt.animate(mutatorScope, Math.abs(offset) * Math.signum(velocity), offset, animationState, this.animationSpec, callback, continuation);
        // Passing the suspended marker through unchanged lets the caller suspend; any other result
        // is cast.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : (AnimationResult) result;
    }
}
