/*
 * Holds six composable lambdas that render item content for a list screen, each built once in a
 * static initializer. Each field wraps a lambda object's INSTANCE through composableLambdaInstance
 * with a fixed key and tracking off. The getters return whatever the static fields hold when they
 * are called. The INSTANCE singleton lets callers reach these getters as instance methods.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CommunityLandingComposables {

    @NotNull
    public static final CommunityLandingComposables INSTANCE = new CommunityLandingComposables();

    /**
     * composableLambdaInstance wraps the lambda object under this key with tracking set to false;
     * the result is cast through raw TriFunction to the typed three-argument signature.
     */
    @NotNull
    public static TriFunction<ItemScope, Composer, Integer, Unit> itemLambda1 = (TriFunction<ItemScope, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(1258047909, false, CommunityLandingLambda1.INSTANCE);

    /**
     * Same pattern with its own key; each key matches the one its lambda passes to
     * traceEventStart.
     */
    @NotNull
    public static TriFunction<ItemScope, Composer, Integer, Unit> itemLambda2 = (TriFunction<ItemScope, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(75533439, false, CommunityLandingLambda2.INSTANCE);

    @NotNull
    public static TriFunction<ItemScope, Composer, Integer, Unit> itemLambda3 = (TriFunction<ItemScope, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(1173238438, false, CommunityLandingLambda3.INSTANCE);

    @NotNull
    public static TriFunction<ItemScope, Composer, Integer, Unit> itemLambda4 = (TriFunction<ItemScope, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(1088428967, false, CommunityLandingLambda4.INSTANCE);

    @NotNull
    public static TriFunction<ItemScope, Composer, Integer, Unit> itemLambda5 = (TriFunction<ItemScope, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(918810025, false, CommunityLandingLambda5.INSTANCE);

    /**
     * This key is negative, but it is passed to composableLambdaInstance the same way as the
     * others.
     */
    @NotNull
    public static TriFunction<ItemScope, Composer, Integer, Unit> itemLambda6 = (TriFunction<ItemScope, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(-656016769, false, CommunityLandingLambda6.INSTANCE);

    /**
     * The fields are public, static and non-final, so a getter returns any value assigned later,
     * not only the one set at class load.
     */
    @NotNull
    public final TriFunction<ItemScope, Composer, Integer, Unit> getItemLambda1() {
        return itemLambda1;
    }

    @NotNull
    public final TriFunction<ItemScope, Composer, Integer, Unit> getItemLambda2() {
        return itemLambda2;
    }

    @NotNull
    public final TriFunction<ItemScope, Composer, Integer, Unit> getItemLambda3() {
        return itemLambda3;
    }

    @NotNull
    public final TriFunction<ItemScope, Composer, Integer, Unit> getItemLambda4() {
        return itemLambda4;
    }

    @NotNull
    public final TriFunction<ItemScope, Composer, Integer, Unit> getItemLambda5() {
        return itemLambda5;
    }

    @NotNull
    public final TriFunction<ItemScope, Composer, Integer, Unit> getItemLambda6() {
        return itemLambda6;
    }
}
