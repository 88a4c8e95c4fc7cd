package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Compose compiler's singletons of the community info screen (LayoutCommunityInfo.kt, whose
 * CommunityInfoScreen is CommunityInfoScreenKt), written by hand as no compiler runs: the top bar's
 * default actions, which show nothing.
 */
public final class ComposableSingletons$LayoutCommunityInfoKt {
    public static final ComposableSingletons$LayoutCommunityInfoKt INSTANCE = new ComposableSingletons$LayoutCommunityInfoKt();

    private static final Function3<RowScope, Composer, Integer, Unit> defaultTopBarActions =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1605318543, false,
                    new Function3<RowScope, Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(RowScope scope, Composer composer, Integer changed) {
                            return Unit.INSTANCE;
                        }
                    });

    public final Function3<RowScope, Composer, Integer, Unit> getDefaultTopBarActions() {
        return defaultTopBarActions;
    }
}
