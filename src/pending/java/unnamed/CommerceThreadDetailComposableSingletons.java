/*
 * Holds one shared composable lambda for the commerce thread detail screen, built once in the
 * static initializer by wrapping AnimatedVisibilityLambda.INSTANCE with composableLambdaInstance
 * so every caller reuses the same instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CommerceThreadDetailComposableSingletons {
    @NotNull
    public static final CommerceThreadDetailComposableSingletons INSTANCE;

    @NotNull
    public static TriFunction<AnimatedVisibilityScope, Composer, Integer, Unit> lambda1;

    @NotNull
    public final TriFunction<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    static {
        INSTANCE = new CommerceThreadDetailComposableSingletons();
        // This key is the same one AnimatedVisibilityLambda uses for its trace events.
        lambda1 = (TriFunction<AnimatedVisibilityScope, Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-1031603884, false, AnimatedVisibilityLambda.INSTANCE);
    }
}
