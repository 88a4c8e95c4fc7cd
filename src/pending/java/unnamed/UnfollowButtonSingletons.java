/*
 * Holds the unfollow button content as one shared composable lambda, created once when the class
 * loads and returned by getUnfollowButtonContent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class UnfollowButtonSingletons {

    @NotNull
    public static TriFunction<RowScope, Composer, Integer, Unit> unfollowButtonContent = (TriFunction<RowScope, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(-1224392544, false,
            UnfollowButtonContent.INSTANCE);

    @NotNull
    public static final UnfollowButtonSingletons INSTANCE = new UnfollowButtonSingletons();

    @NotNull
    public final TriFunction<RowScope, Composer, Integer, Unit> getUnfollowButtonContent() {
        return unfollowButtonContent;
    }

}
