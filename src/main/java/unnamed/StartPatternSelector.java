/*
 * Extracts the pattern letters from a day, month or year pair. This lets the parts still left
 * after trimming be joined into the start date's shorter pattern. It is used as one shared
 * stateless instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

final class StartPatternSelector extends Lambda implements Function1 {
    public static final StartPatternSelector INSTANCE = new StartPatternSelector();

    StartPatternSelector() {
        super(1);
    }

    @NotNull
    public final CharSequence invoke(@NotNull Pair<String, Integer> pair2) {
        Intrinsics.checkNotNullParameter(pair2, "it");
        return pair2.component1();
    }

    /**
     * Satisfies the raw Function1 signature by casting to Pair; any other argument type throws.
     */
    @Override
    public Object invoke(Object obj) {
        return invoke((Pair) obj);
    }
}
