/*
 * Holds two Compose lambdas for a vertical lazy list: content, built from LazyListContentLambda
 * under key 76032391, and itemContent, built from LazyListItemLambda under key -655203163. Each
 * getter returns the matching public static field, which is not final and can be reassigned.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class VerticalLazyListComposables {

    @NotNull
    public static final VerticalLazyListComposables INSTANCE = new VerticalLazyListComposables();

    @NotNull
    public static Function2<Composer, Integer, Unit> content = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(76032391, false, LazyListContentLambda.INSTANCE);

    @NotNull
    public static TriFunction<FloatModifierOps, Composer, Integer, Unit> itemContent = (TriFunction<FloatModifierOps, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(-655203163, false, LazyListItemLambda.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getContent() {
        return content;
    }

    @NotNull
    public final TriFunction<FloatModifierOps, Composer, Integer, Unit> getItemContent() {
        return itemContent;
    }
}
