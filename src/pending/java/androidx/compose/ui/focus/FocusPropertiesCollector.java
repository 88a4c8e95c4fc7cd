/*
 * Turns the target node's fetchFocusProperties call into a no-argument Kotlin function: running it
 * writes the fetched properties into the shared ObjectRef, and the Unit it returns carries
 * nothing.
 */
package androidx.compose.ui.focus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

final class FocusPropertiesCollector extends Lambda<Unit> implements Function0<Unit> {
    final ObjectRef<FocusProperties> propertiesRef;
    final FocusTargetModifierNode target;

    FocusPropertiesCollector(ObjectRef<FocusProperties> propertiesRef, FocusTargetModifierNode target) {
        super(0);
        this.propertiesRef = propertiesRef;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public void invoke2() {
        this.propertiesRef.element = this.target.fetchFocusProperties();
    }
}
