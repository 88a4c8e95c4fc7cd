/*
 * Keeps five app-bar content lambdas. Each is created once when the class loads and is returned
 * unchanged by its getter, so every caller shares the same instance. Each wraps one of
 * TopAppBarLambda1 to 5 in composableLambdaInstance with its own fixed key. The getters expose
 * them as Function3 of RowScope, Composer and an Integer argument.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The Compose compiler's singletons of TopAppBar.kt: the empty default actions of each app bar in
 * TopAppBars, one shared composable lambda each (TopAppBarLambda1..5, keyed as they trace).
 */
public final class NavigationIcons {
    @NotNull
    public static final NavigationIcons INSTANCE = new NavigationIcons();

    /**
     * The false argument marks the lambda as not tracked. The key identifies this lambda to the
     * Compose runtime, and each of the five uses a different one.
     */
    private static final Function3<RowScope, Composer, Integer, Unit> upText =
            (Function3) ComposableLambdaKt.composableLambdaInstance(136481868, false, TopAppBarLambda1.INSTANCE);
    private static final Function3<RowScope, Composer, Integer, Unit> up =
            (Function3) ComposableLambdaKt.composableLambdaInstance(882988393, false, TopAppBarLambda2.INSTANCE);
    private static final Function3<RowScope, Composer, Integer, Unit> closeText =
            (Function3) ComposableLambdaKt.composableLambdaInstance(641747703, false, TopAppBarLambda3.INSTANCE);
    private static final Function3<RowScope, Composer, Integer, Unit> close =
            (Function3) ComposableLambdaKt.composableLambdaInstance(-602893602, false, TopAppBarLambda4.INSTANCE);
    private static final Function3<RowScope, Composer, Integer, Unit> custom =
            (Function3) ComposableLambdaKt.composableLambdaInstance(-192229300, false, TopAppBarLambda5.INSTANCE);

    /**
     * Each getter returns the stored instance rather than building a new lambda, so passing it as
     * a default argument gives the same reference on every recomposition.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> defaultUpTextContent() {
        return upText;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> defaultUpContent() {
        return up;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> defaultCloseTextContent() {
        return closeText;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> defaultCloseContent() {
        return close;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> defaultCustomContent() {
        return custom;
    }
}
