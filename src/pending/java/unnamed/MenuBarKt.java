/*
 * Draws an app bar as a full-width Box whose height is spaceBarHeight plus 48, stacking the menu
 * bar items above a full-size spacer whose graphics layer is driven by scrollPercentage. Each
 * composable wraps its work in a restart group and, on closing it, registers a lambda that calls
 * it again with the same arguments so it can be recomposed alone. The $changed bit masks pass
 * per-argument change flags from caller to callee, and SpaceBarContent uses them to skip work when
 * scrollPercentage is unchanged.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.elbelia.android.communitylanding.CommunityLandingViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.Dp;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

public final class MenuBarKt {

    /**
     * $changed packs three bits per parameter above a low force bit: modifier in 0xe,
     * spaceBarHeight in 0x70, statusBarModifier in 0x380, scrollPercentage in 0x1c00,
     * onSearchClicked in 0xe000.
     */
    public static final void MenuBar(@NotNull final Modifier modifier, final int spaceBarHeight, @NotNull final Modifier statusBarModifier, final float scrollPercentage, @NotNull final Function0<Unit> onSearchClicked, @NotNull final CommunityLandingViewModel viewModel, @Nullable Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(statusBarModifier, "statusBarModifier");
        Intrinsics.checkNotNullParameter(onSearchClicked, "onSearchClicked");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer = $composer.startRestartGroup(-53882541);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-53882541, $changed, -1, "com.elbelia.android.communitylanding.appbar.MenuBar (MenuBar.kt:25)");
        }
        // The height is applied to the incoming modifier, then a background and full width; for
        // spaceBarHeight 24 the box height is 72.
        Modifier boxModifier = SizeKt.fillMaxWidth(ValueClassCalls.background$default(ValueClassCalls.height(modifier,
                (spaceBarHeight + 48)), Color.Companion.f(), null, 2, null), 1.0F);
        // Each start call here is closed below in reverse order by endReplaceableGroup or endNode,
        // and changing that nesting breaks the composer's group bookkeeping.
        composer.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // First composition creates a new layout node; later passes reuse the existing one and
        // only update it.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash reaches the node only when inserting or when it differs from the remembered
        // value.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Box children are placed in order, so the spacer comes first and the menu items draw
        // above it. Shifting by 9 moves scrollPercentage's 0x1c00 slot to 0xe, so a flag of 0x800
        // becomes 4.
        SpaceBarContent(scrollPercentage, composer, $changed >> 9 & 0xe);
        int shiftedChanged = $changed >> 6;
        // After >> 6, statusBarModifier, scrollPercentage and onSearchClicked land in
        // menuBarItems' slots 0xe, 0x70 and 0x380, while viewModel's slot gets the constant
        // 0x1000.
        MenuBarItemsKt.menuBarItems(statusBarModifier, scrollPercentage, onSearchClicked, viewModel, composer,
                shiftedChanged & 0xe | 0x1000 | shiftedChanged & 0x70 | shiftedChanged & 0x380);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // Registered only when endRestartGroup returns a scope, and it reuses the original
        // $changed rather than the runtime's value.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, changed) -> restartMenuBar(modifier, spaceBarHeight,
                    statusBarModifier, scrollPercentage, onSearchClicked, viewModel, $changed, nextComposer));
        }
    }

    // Recomposes MenuBar with the same arguments
    private static final Unit restartMenuBar(Modifier modifier, int spaceBarHeight, Modifier statusBarModifier, float scrollPercentage, Function0<Unit> onSearchClicked, CommunityLandingViewModel viewModel, int changed, Composer composer) {
        // ORing in bit 0 marks the call as forced, so SpaceBarContent's skip test cannot pass.
        MenuBar(modifier, spaceBarHeight, statusBarModifier, scrollPercentage, onSearchClicked, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final void SpaceBarContent(float scrollPercentage, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(1708307285);
        int dirty;
        // When the caller's slot is 0, the value is compared with the last composition: 4 means
        // changed and 2 unchanged, merged with the incoming flags.
        if (($changed & 0xe) == 0) {
            dirty = (composer.changed(scrollPercentage) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Skips only when the slot reads 2, the force bit is clear and skipping is allowed. Dirty
        // 2 gives 2 & 0xb = 2 and skips, dirty 4 gives 0 and runs, and forced dirty 3 gives 3 and
        // runs.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1708307285, dirty, -1, "com.elbelia.android.communitylanding.appbar.SpaceBar (MenuBar.kt:45)");
            }
            Modifier sizeModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            composer.startReplaceableGroup(1024037982);
            // The lambda is rebuilt only when scrollPercentage changed (slot 4) or nothing is
            // remembered yet; otherwise the cached lambda and its captured value are reused.
            int invalid = (dirty & 0xe) != 4 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1<GraphicsLayerScope, Unit>) layerScope -> applyGraphicsLayer(scrollPercentage, layerScope);
                composer.updateRememberedValue(remembered);
            }
            Function1 layerBlock = (Function1) remembered;
            composer.endReplaceableGroup();
            // graphicsLayer precedes background in the chain, so the layer block also applies to
            // the spaceBarBackground colour drawn inside it.
            SpacerKt.Spacer(ValueClassCalls.background$default(GraphicsLayerModifierKt.graphicsLayer(sizeModifier, layerBlock),
                    ColorResources_androidKt.colorResource(R.color.spaceBarBackground, composer, 0), null, 2, null), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, changed) -> restartSpaceBarContent(scrollPercentage, $changed, nextComposer));
        }
    }

    // Recomposes the space bar with the same arguments
    private static final Unit restartSpaceBarContent(float scrollPercentage, int changed, Composer composer) {
        SpaceBar(scrollPercentage, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Hands scrollPercentage to the layer scope unchanged each time the layer block runs.
     */
    private static final Unit applyGraphicsLayer(float scrollPercentage, GraphicsLayerScope $this$graphicsLayer) {
        Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
        $this$graphicsLayer.d(scrollPercentage);
        return Unit.INSTANCE;
    }

    /**
     * Public entry point that forwards all arguments to SpaceBarContent; restarts also come back
     * through here.
     */
    public static final void SpaceBar(float scrollPercentage, Composer $composer, int $changed) {
        SpaceBarContent(scrollPercentage, $composer, $changed);
    }
}
