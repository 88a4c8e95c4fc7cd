/*
 * Extends a Modifier through SemanticsModifierKt.d, using a lambda that passes the tag string to
 * SemanticsPropertiesKt.d0 for each SemanticsPropertyReceiver it is given.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class TestTagModifiers {
    @NotNull
    public static androidx.compose.ui.Modifier withTestTag(@NotNull androidx.compose.ui.Modifier obj, @NotNull final String tag) {
        return SemanticsModifierKt.d(obj,false,new Function1() {
            @Override
            public final Object invoke(Object obj2) {
                // The anonymous Function1 casts its raw argument and forwards to the static helper
                // along with the captured tag.
                return TestTagModifiers.withTestTag$lambda$0(tag, (SemanticsPropertyReceiver) obj2);
            }
        },1, (Object) null);
    }

    private static Unit withTestTag$lambda$0(String str, SemanticsPropertyReceiver semantics) {
        SemanticsPropertiesKt.d0(semantics, str);
        return Unit.INSTANCE;
    }
}
