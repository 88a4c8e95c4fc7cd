/*
 * Modifier element that draws through an OverscrollEffect: draw first calls refresh on the
 * Refreshable, then lets the effect draw with that same receiver. The one-letter overrides forward
 * to Modifier.all, Modifier.foldIn, Modifier.any and ModifierElementWrap.then. Equality and
 * hashing depend only on the effect.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.InspectorInfo;

final class OverscrollModifier extends InspectableBase implements DrawingModifier {
    @NotNull
    private final OverscrollEffect overscrollEffect;

    public OverscrollModifier(@NotNull OverscrollEffect overscrollEffect, @NotNull Function1<? super InspectorInfo, Unit> inspectorInfo) {
        super(inspectorInfo);
        this.overscrollEffect = overscrollEffect;
    }

    @Override
    public boolean d(Function1 function1) {
        return Modifier.all(this, function1);
    }

    /**
     * The inspector info passed to the base class is not compared, so two modifiers with equal
     * effects are equal and hash alike.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverscrollModifier)) {
            return false;
        }
        return Intrinsics.areEqual(this.overscrollEffect, ((OverscrollModifier) obj).overscrollEffect);
    }

    public int hashCode() {
        return this.overscrollEffect.hashCode();
    }

    @Override
    public Object j(Object obj, Function2 function2) {
        return Modifier.foldIn(this, obj, function2);
    }

    @Override
    public boolean l(Function1 function1) {
        return Modifier.any(this, function1);
    }

    @Override
    public Modifier n(Modifier modifier) {
        return ModifierElementWrap.then(this, modifier);
    }

    @NotNull
    public String toString() {
        return "DrawOverscrollModifier(overscrollEffect=" + this.overscrollEffect + ')';
    }

    @Override // unnamed.DrawingModifier
    public void draw(@NotNull Refreshable refreshable) {
        // refresh runs before drawOverscroll, so the effect draws after whatever refresh produces
        // on the same receiver.
        refreshable.refresh();
        this.overscrollEffect.drawOverscroll(refreshable);
    }
}
