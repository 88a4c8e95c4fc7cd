/*
 * Keeps two composable lambdas for the member list, each wrapped once into a static field: one
 * built from MemberListDividerComposable and one from MoreMenuComposable. Class loading creates
 * both wrappers, and the two getters hand back those same shared instances on every call, so
 * callers never rebuild them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the composable lambda singletons for the member list so each is built once and reused.
 */
public final class LayoutMemberListComposables {
    @NotNull
    public static final LayoutMemberListComposables INSTANCE = new LayoutMemberListComposables();
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1227690796, false, MemberListDividerComposable.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-604183337, false, MoreMenuComposable.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getDividerLambda() {
        return lambda1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getMoreMenuLambda() {
        return lambda2;
    }
}
