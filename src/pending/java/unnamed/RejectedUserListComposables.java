/*
 * Holds a single Compose lambda built from ContentLambda.INSTANCE under key 2080314435, exposed
 * through the public static content field and getContent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RejectedUserListComposables {

    @NotNull
    public static final RejectedUserListComposables INSTANCE = new RejectedUserListComposables();

    @NotNull
    public static Function2<Composer, Integer, Unit> content = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2080314435, false, ContentLambda.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getContent() {
        return content;
    }
}
