/*
 * Compose building blocks for a collapsing toolbar. rememberCollapsingToolbarState keeps one
 * CollapsingToolbarState per call site across recompositions. CollapsingToolbar emits a layout
 * node, measured by a CollapsingToolbarMeasurePolicy bound to that state, and runs the caller's
 * content inside it with CollapsingToolbarScopeInstance as receiver. Both functions follow the
 * composer's group protocol: every start call is matched by an end call in reverse order, and
 * parameter change flags decide whether the body can be skipped.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.LayoutKt;

public final class CollapsingToolbarKt {
    @NotNull
    public static final CollapsingToolbarState rememberCollapsingToolbarState(int i, @Nullable Composer composer, int i2, int i3) {
        composer.startReplaceableGroup(-955586446);
        if ((i3 & 1) != 0) {
            i = Integer.MAX_VALUE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-955586446, i2, -1, "me.onebone.toolbar.rememberCollapsingToolbarState (CollapsingToolbar.kt:188)");
        }
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new CollapsingToolbarState(i);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        CollapsingToolbarState collapsingToolbarState = (CollapsingToolbarState) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return collapsingToolbarState;
    }

    /**
     * i carries the change flags, three bits per parameter after a leading force bit (modifier in
     * bits 1-3, state in bits 4-6, content in bits 7-9); bit 0 of i2 marks the modifier as
     * omitted.
     */
    public static final void CollapsingToolbar(@Nullable Modifier modifier, @NotNull final CollapsingToolbarState collapsingToolbarState, @NotNull final Function3<? super CollapsingToolbarScope, ? super Composer, ? super Integer, Unit> content, @Nullable Composer composer, int i, final int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(collapsingToolbarState, "collapsingToolbarState");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.startRestartGroup(-144157879);
        // An omitted modifier is flagged static (6); otherwise the composer is asked whether it
        // changed, giving 4 for different and 2 for same.
        int i5 = i2 & 1;
        if (i5 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(collapsingToolbarState) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= startRestartGroup.changed(content) ? 256 : 128;
        }
        // The mask 731 keeps the force bit plus, for each parameter, its low bit and its stability
        // bit; 146 means all three are same or static and stable. With nothing changed, i3 is
        // 2|16|128 = 146 and the body is skipped; a new state gives 2|32|128 = 162, which fails
        // the test and recomposes.
        if ((i3 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-144157879, i3, -1, "me.onebone.toolbar.CollapsingToolbar (CollapsingToolbar.kt:199)");
            }
            // Shifts the content flags from bits 7-9 down to bits 4-6, where the mask 112 keeps
            // them for the content call; the 6 marks the scope receiver as static.
            int i6 = i3 >> 3;
            // The measure policy is rebuilt only when a different state object arrives or the slot
            // is empty, so measurement always reads the current state.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed = startRestartGroup.changed(collapsingToolbarState);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CollapsingToolbarMeasurePolicy(collapsingToolbarState);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            CollapsingToolbarMeasurePolicy measurePolicy = (CollapsingToolbarMeasurePolicy) rememberedValue;
            Modifier layoutModifier = e51.b(modifier);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.b(layoutModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A node is created on first insertion, and the existing one is reused on later
            // recompositions.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Composer updater = startRestartGroup;
            ValueClassCalls.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, density, companion.getSetDensity());
            ValueClassCalls.updaterSet(updater, layoutDirection, companion.getSetLayoutDirection());
            ValueClassCalls.updaterSet(updater, viewConfiguration, companion.getSetViewConfiguration());
            startRestartGroup.enableReusing();
            materializerOf.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            content.invoke(CollapsingToolbarScopeInstance.INSTANCE, startRestartGroup, i6 & 112 | 6);
            startRestartGroup.endReplaceableGroup();
            // endNode closes startReusableNode, and the following endReplaceableGroup closes the
            // -1323940314 group; dropping either unbalances the composer.
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier modifier3 = modifier;
        // When a restart scope exists, it re-calls this function with the same arguments; i | 1
        // sets the force bit so the rerun fails the skip test.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer3, changedFlags) -> {
                CollapsingToolbar(modifier3, collapsingToolbarState, content, composer3, i | 1, i2);
                return Unit.INSTANCE;
            });
        }
    }
}
