/*
 * Draws a clickable row holding an accent-tinted filter icon, a 6-wide spacer and an
 * accent-colored label, and calls the given callback when tapped. FilterRoleButton follows the
 * Compose calling convention: the caller passes a Composer and a changed-flags int, the body
 * either runs or skips to the group end, and a restart lambda is registered so the runtime can
 * call the function again on recomposition. The click wrapper lives in the composer's remembered
 * slot and is rebuilt only when the callback changed or the slot is empty.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Updater;

public final class FilterRoleButtonKt {
    /**
     * The int i carries the caller's change flags; bits under mask 14 describe the callback, and
     * the same value, with its low bit set, is reused when the scope restarts.
     */
    public static final void FilterRoleButton(@NotNull final Function0<Unit> clickListenerCallback, @Nullable Composer composer, final int i) {
        int i2;
        Composer composer2;
        Intrinsics.checkNotNullParameter(clickListenerCallback, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(580224140);
        // When no flags for the callback were passed they are computed here: 4 if the composer
        // sees a changed instance, 2 if it is the same, so i = 0 with an unchanged callback gives
        // i2 = 2.
        if ((i & 14) == 0) {
            i2 = (composerStartRestartGroup.changedInstance(clickListenerCallback) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only when the callback is known unchanged and the composer is
        // skipping: i2 = 2 gives 2 & 11 = 2, so skipping applies, while i2 = 4 gives 0 and the row
        // is emitted again.
        if ((i2 & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(580224140, i2, -1, "com.elbelia.forum.feature.community.membership.memberlist.composable.FilterRoleButton (FilterRoleButton.kt:23)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierI = ValueClassCalls.padding(companion, 16.0F);
            composerStartRestartGroup.startReplaceableGroup(1766559588);
            // z is true only when the callback was flagged as changed (4), so a new wrapper
            // replaces one that would still call the old callback.
            boolean z = (i2 & 14) == 4;

            Object objRememberedValue = composerStartRestartGroup.rememberedValue();

            // The empty marker means nothing was remembered yet, as on first composition, so the
            // wrapper is created then too.
            if (z || objRememberedValue == Composer.Companion.getEmpty()) {

                // Remembered wrapper that forwards clicks to the given callback
                final class OnClickLambda extends Lambda implements Function0 {
                    OnClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeOnClick();
                        return Unit.INSTANCE;
                    }

                    public final void invokeOnClick() {
                        clickListenerCallback.invoke();
                    }
                }
                objRememberedValue = new OnClickLambda();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);

            }

            // The replaceable group closes only after the remembered value is read or stored,
            // keeping that slot tied to this group.
            Function0 clickListenerCallback2 = (Function0) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            // The click handler is the remembered wrapper rather than the raw callback, so an
            // unchanged callback keeps the same handler object across recompositions.
            Modifier modifierE = ValueClassCalls.clickable$default(modifierI, false, null, null, clickListenerCallback2, 7, null);
            composerStartRestartGroup.startReplaceableGroup(693286680);
            // Children are laid out as a row, starting at the horizontal start and aligned to the
            // top.
            androidx.compose.ui.layout.MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // The composite key hash and current composition locals are read before the node is
            // emitted so they can be written into it below.
            int iA = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionData = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> clickListenerCallbackA = companion2.getConstructor();

            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> triFunctionC = LayoutKt.modifierMaterializerOf(modifierE);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // A fresh node is created only while inserting, as on first composition; otherwise the
            // existing node at this position is reused and updated.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(clickListenerCallbackA);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerA = composerStartRestartGroup;
            // The row measure policy and the locals read above are set on the node through the
            // node's setter functions.
            ValueClassCalls.updaterSet(composerA, measurePolicyA, companion2.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(composerA, compositionData, companion2.getSetResolvedCompositionLocals());

            Function2 functionB = companion2.getSetCompositeKeyHash();
            // The key hash is stored and applied to the node only on insertion or when it differs
            // from the remembered one, avoiding a write on every recomposition.
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), Integer.valueOf(iA))) {
                composerA.updateRememberedValue(Integer.valueOf(iA));
                composerA.apply(Integer.valueOf(iA), functionB);
            }
            // The modifier chain is materialized onto the node before its children are emitted.
            triFunctionC.invoke(ValueClassCalls.skippableUpdater(composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The icon is tinted with the theme's colorAccent and carries the content description
            // filter moderator.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.elbelia.android.R.drawable.ic_filter_blue, composerStartRestartGroup, 6), "filter moderator", null, null, null, 0.0f, ColorFilter.Companion.c(ColorFilter.Companion, MaterialColorHolder.colorAttr(com.elbelia.android.R.attr.colorAccent, composerStartRestartGroup, 6), 0, 2, null), composerStartRestartGroup, 56, 60);
            SpacerKt.Spacer(ValueClassCalls.width(companion, 6.0F), composerStartRestartGroup, 6);
            String strB = StringResources.stringResource(com.elbelia.android.R.string.communitymembership_filterrole, composerStartRestartGroup, 6);
            long jA = MaterialColorHolder.colorAttr(com.elbelia.android.R.attr.colorAccent, composerStartRestartGroup, 6);


            // The label string resource is drawn in the same accent color as the icon tint.
            TextKt.b(strB, null, jA, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 0, 0, 131066);
            // The four open groups close in reverse order of opening: the content group, the node,
            // then the two layout groups; any other order would break the composer's group
            // nesting.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer2 = composerStartRestartGroup;
        } else {
            composer2 = composerStartRestartGroup;
            // When skipping, the composer jumps past the body so the row emitted earlier is kept
            // as it is.
            composer2.skipToGroupEnd();
        }
        // A non-null scope means the runtime may recompose this call on its own; the registered
        // lambda calls FilterRoleButton again with the same callback.
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // Restarts this composable on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer3, Object num) {
                    invoke((Composer) composer3, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int i3) {
                    // The original flags with the low bit set go through updateChangedFlags, and
                    // the callback captured from the first call is reused.
                    FilterRoleButtonKt.FilterRoleButton(clickListenerCallback, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scopeUpdate.updateScope(new RestartLambda());
        }
    }
}
