/*
 * Compose modifier builders for toggle controls. toggleable adapts a Boolean to triStateToggleable
 * by converting value with ToggleStates.fromBoolean and turning each click into
 * onValueChange(!value). triStateToggleable builds a clickable modifier through
 * ValueClassCalls.clickable$default and adds a semantics lambda that passes state to dja.l0. Both
 * wrap the result with InspectableModifiers.inspectable, which receives a describing lambda only
 * when InspectableModifiers.isEnabled() is true and the no-op callback otherwise.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToggleKt {
    @NotNull
    public static final Modifier toggleable(@NotNull Modifier modifier, boolean value, @NotNull MenuItemInteraction interactionSource, @Nullable ContentFactory indication, boolean enabled, @Nullable SemanticsRole role, @NotNull final Function1<? super Boolean, Unit> onValueChange) {
        // The describing lambda is allocated only when inspection is enabled; it hands b the name
        // toggleable, then each argument with its label.
        return InspectableModifiers.inspectable(modifier, InspectableModifiers.isEnabled() ? new Function1<InspectorInfo, Unit>() {
            public final void describe(@NotNull InspectorInfo inspectorInfo) {
                inspectorInfo.b("toggleable");
                inspectorInfo.a().b("value", Boolean.valueOf(value));
                inspectorInfo.a().b("interactionSource", interactionSource);
                inspectorInfo.a().b("indication", indication);
                inspectorInfo.a().b("enabled", Boolean.valueOf(enabled));
                inspectorInfo.a().b("role", role);
                inspectorInfo.a().b("onValueChange", onValueChange);
            }

            @Override
            public Unit invoke(InspectorInfo inspectorInfo) {
                describe(inspectorInfo);
                return Unit.INSTANCE;
            }
        } : InspectableModifiers.getNoOpCallback(), triStateToggleable(Modifier.Companion, ToggleStates.fromBoolean(value), interactionSource, indication, enabled, role, new Function0<Unit>() {
            public final void toggle() {
                // value is captured when the modifier is built, so each click asks for the
                // opposite of that value; the caller must rebuild with the new value before the
                // next click can flip it back.
                onValueChange.invoke(Boolean.valueOf(!value));
            }

            @Override
            public Unit invoke() {
                toggle();
                return Unit.INSTANCE;
            }
        }));
    }

    @NotNull
    public static final Modifier triStateToggleable(@NotNull Modifier modifier, @NotNull final ToggleState state, @NotNull MenuItemInteraction interactionSource, @Nullable ContentFactory indication, boolean enabled, @Nullable SemanticsRole role, @NotNull Function0<Unit> onClick) {
        // Same inspection pattern as toggleable, with triStateToggleable as the name. Below, mask
        // 8 on clickable$default lets the argument passed as null take its default, while
        // interactionSource, indication, enabled, role and onClick go through as given.
        return InspectableModifiers.inspectable(modifier, InspectableModifiers.isEnabled() ? new Function1<InspectorInfo, Unit>() {
            public final void describe(@NotNull InspectorInfo inspectorInfo) {
                inspectorInfo.b("triStateToggleable");
                inspectorInfo.a().b("state", state);
                inspectorInfo.a().b("enabled", Boolean.valueOf(enabled));
                inspectorInfo.a().b("role", role);
                inspectorInfo.a().b("interactionSource", interactionSource);
                inspectorInfo.a().b("indication", indication);
                inspectorInfo.a().b("onClick", onClick);
            }

            @Override
            public Unit invoke(InspectorInfo inspectorInfo) {
                describe(inspectorInfo);
                return Unit.INSTANCE;
            }
        } : InspectableModifiers.getNoOpCallback(), sia.d(ValueClassCalls.clickable$default(Modifier.Companion, interactionSource, indication, enabled, null, role, onClick, 8, null), false, new Function1<SemanticsPropertyReceiver, Unit>() {
            public final void applySemantics(@NotNull SemanticsPropertyReceiver semanticsPropertyReceiver) {
                // Called with the semantics receiver, and passes it together with this modifier's
                // state to dja.l0.
                dja.l0(semanticsPropertyReceiver, state);
            }

            @Override
            public Unit invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
                applySemantics(semanticsPropertyReceiver);
                return Unit.INSTANCE;
            }
        }, 1, null));
    }
}
