/*
 * Adds an onSizeChanged extension for a Compose Modifier that appends an OffsetChangedModifier
 * carrying the caller's callback, together with inspector details.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.IntSize;

public final class SizeChangedModifierKt {
    @NotNull
    public static final Modifier onSizeChanged(@NotNull Modifier modifier, @NotNull Function1<? super IntSize, Unit> onSizeChanged) {
        // Reports the modifier's name and callback to the inspector when debug inspection is on.
        final class InspectorLambda extends Lambda implements Function1 {
            public InspectorLambda() {
                super(1);
            }

            public final void inspect(@NotNull InspectorInfo inspectorInfo) {
                inspectorInfo.setName("onSizeChanged");
                inspectorInfo.getProperties().set("onSizeChanged", onSizeChanged);
            }

            @Override
            public Object invoke(Object o) {
                inspect((InspectorInfo) o);
                return Unit.INSTANCE;
            }
        }
        // A new InspectorLambda, which records the name onSizeChanged and the callback as a
        // property, is created only when debug inspector info is enabled; otherwise the shared
        // no-inspector value from InspectableValues is passed.
        return modifier.then(new OffsetChangedModifier(onSizeChanged, InspectableValues.isDebugInspectorInfoEnabled() ? new InspectorLambda() : InspectableValues.getNoInspectorInfo()));
    }
}
