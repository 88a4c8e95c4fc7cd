/*
 * Holds the divider content lambda, wrapped once by composableLambdaInstance in the static
 * initializer under the key 1673241133, and hands it out through getComposable.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CommunityWidgetSingletons {
    @NotNull
    public static final CommunityWidgetSingletons INSTANCE;

    @NotNull
    public static Function2<Composer, Integer, Unit> composableLambda;

    static {
        INSTANCE = new CommunityWidgetSingletons();
        composableLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
                1673241133,
                false,
                CommunityWidgetDividerContent.INSTANCE
        );
    }

    /**
     * Returns whatever the public static field holds at call time, so an assignment elsewhere
     * changes what callers get.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getComposable() {
        return composableLambda;
    }
}
