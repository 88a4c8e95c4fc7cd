package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Compose compiler's singletons of CommunityInfoActivity, written by hand as no compiler runs:
 * the icon of the toolbar's edit action (community settings), Material's edit icon.
 */
public final class CommunityInfoComposableSingletons {
    public static final CommunityInfoComposableSingletons INSTANCE = new CommunityInfoComposableSingletons();

    private static final Function2<Composer, Integer, Unit> actionIcon =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1479326511, false,
                    new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer composer, Integer changed) {
                            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                // modifier and tint at their defaults (mask bits 2 and 3)
                                ComposeCalls.Icon(EditKt.getEdit(Icons.Filled.INSTANCE), "Edit", null, 0L, composer, 0, 12);
                            }
                            return Unit.INSTANCE;
                        }
                    });

    public final Function2<Composer, Integer, Unit> getActionIcon() {
        return actionIcon;
    }
}
