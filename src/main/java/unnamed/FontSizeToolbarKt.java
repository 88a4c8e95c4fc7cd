/*
 * Compose UI for choosing a font size. FontSizeToolbar draws a full-width bar on a theme-dependent
 * background with a title, and passes the fixed fontSizes list to FontSizeMenu, which puts a small
 * and a large "A" around FontSlider. FontSlider keeps the slider position in remembered state and
 * resets it when the caller's size changes. It overlays FontSizeTicks to draw one dot per size,
 * and on every move sends the value, rounded half to even and mapped through
 * FontSize.Companion.fromValue, to the FontSizeListener. Each function registers a lambda that
 * reruns it with its captured arguments; only FontSizeToolbar checks its changed flags to skip.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import com.elbelia.android.ui.keyboardtools.newkeyboardtools.model.FontSize;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import com.elbelia.android.R;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.PointMode;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class FontSizeToolbarKt {
    /**
     * Seven sizes in FONT_SIZE_1 to FONT_SIZE_7 order. FontSlider takes its range from the first
     * and last entries and its step count from the list size, so this order sets which end of the
     * slider is which.
     */
    @NotNull
    private static final List<Integer> fontSizes = CollectionsKt.listOf(new Integer[]{FontSize.FONT_SIZE_1.getValue(),
            FontSize.FONT_SIZE_2.getValue(), FontSize.FONT_SIZE_3.getValue(), FontSize.FONT_SIZE_4.getValue(),
            FontSize.FONT_SIZE_5.getValue(), FontSize.FONT_SIZE_6.getValue(), FontSize.FONT_SIZE_7.getValue()});

    /**
     * Lays out small "A", gap, slider, gap, large "A" in a Row centred vertically. The slider has
     * weight 1 with fill true, so it takes all the width the labels and gaps leave and SpaceEvenly
     * has no spare width to spread. There is no skip check, so the body reruns whenever it is
     * called.
     */
    public static final void FontSizeMenu(@NotNull final androidx.compose.ui.Modifier modifier, @NotNull final FontSize initialFontSize, @NotNull final List<Integer> sizes, @NotNull final FontSizeListener listener, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(initialFontSize, "initialFontSize");
        Intrinsics.checkNotNullParameter(sizes, "sizes");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Opens the restart group keyed by this constant. It is closed by endRestartGroup at the
        // end of the method, and the scope that call returns receives the rerun lambda.
        Composer composerI = composer.startRestartGroup(-2008187735);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2008187735, changed, -1, "com.elbelia.android.ui.keyboardtools.layouts.fontsize.FontSizeMenu (FontSizeToolbar.kt:82)");
        }
        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceEvenly();
        int i = changed & 14 | 432;
        composerI.startReplaceableGroup(693286680);
        int i2 = i >> 3;
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composerI, i2 & 112 | i2 & 14);
        composerI.startReplaceableGroup(-1323940314);
        // Key hash, composition locals, node factory and modifier materializer are gathered before
        // the node is emitted, because they are written into the node right after it is created or
        // reused.
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerI, 0);
        CompositionLocalMap compositionLocalMap = composerI.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
        int i3 = (i << 3 & 112) << 9 & 7168 | 6;
        // invalidApplier is reached only when the current applier is not an Applier instance, for
        // example null, and this check runs before any node is emitted.
        if (!(composerI.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composerI.startReusableNode();
        // On the first composition (inserting) a new layout node is built with the factory; on
        // later passes the node already at this slot is reused.
        if (composerI.getInserting()) {
            composerI.createNode(nodeFactory);
        } else {
            composerI.useNode();
        }
        Composer composerA = composerI;
        ValueClassCalls.updaterSet(composerA, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(composerA, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is stored in the slot table and pushed to the node only on insertion or
        // when it differs from the stored value, so an unchanged hash causes no node update.
        if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), compositeKeyHash)) {
            composerA.updateRememberedValue(compositeKeyHash);
            composerA.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies the Row's modifier to the current node, which is why it must run after
        // createNode or useNode.
        materializer.invoke(ValueClassCalls.skippableUpdater(composerI), composerI, i3 >> 3 & 112);
        composerI.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Label colour follows the system dark theme through two colour resources, and both "A"
        // labels share it.
        long labelColor = ColorResources_androidKt.colorResource(DarkThemeKt.isSystemInDarkTheme(composerI, 0) ? R.color.fontSizeLabelDark : R.color.fontSizeLabelLight, composerI, 0);
        long smallTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
        // The 12 sp "A" marks the small end of the slider; the one after the slider is 36 sp and
        // marks the large end.
        ComposeCalls.Text("A", null, labelColor, smallTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerI, 3078, 0, 131058);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The same gap is placed on both sides of the slider.
        float spacing = 8;
        SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, spacing), composerI, 6);
        // The menu and the slider use the same slots for the font size (112) and the listener
        // (7168), so those bits pass through unshifted. The modifier slot gets no bits because
        // weight() builds a new modifier here.
        FontSlider(rowScope.weight(modifierCompanion, 1.0F, true), initialFontSize, sizes, listener, composerI, changed & 112 | 512 | changed & 7168);
        SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, spacing), composerI, 6);
        ComposeCalls.Text("A", null, labelColor, androidx.compose.ui.unit.TextUnitKt.getSp(36), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerI, 3078, 0, 131058);
        // Groups close in reverse order of opening: the content group, the node, the -1323940314
        // group, then the Row group. A missing or reordered end would leave the composer's group
        // stack unbalanced.
        composerI.endReplaceableGroup();
        composerI.endNode();
        composerI.endReplaceableGroup();
        composerI.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null, and then no rerun lambda is registered.
        ScopeUpdateScope scopeUpdateScopeK = composerI.endRestartGroup();
        if (scopeUpdateScopeK != null) {
            final class FontSizeMenuContent extends Lambda implements Function2 {
                FontSizeMenuContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i4) {
                    // Reruns with the same captured modifier, size, list and listener; changed | 1
                    // sets bit 0 before updateChangedFlags adjusts the flags for the restart.
                    FontSizeToolbarKt.FontSizeMenu(modifier, initialFontSize, sizes, listener, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }

            scopeUpdateScopeK.updateScope(new FontSizeMenuContent());
        }
    }

    /**
     * Full-width bar of the given height on a theme-dependent background. It holds a title at the
     * top centre and a centred, horizontally padded FontSizeMenu, and it is the only function here
     * that can skip its body.
     */
    public static final void FontSizeToolbar(final int height, @NotNull final FontSize initialFontSize, @NotNull final FontSizeListener listener, @Nullable Composer composer, final int changed) {
        int i2 = changed;
        Intrinsics.checkNotNullParameter(initialFontSize, "initialFontSize");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Restart group for the toolbar. Both the skip path and the run path end at
        // endRestartGroup below.
        Composer composerI = composer.startRestartGroup(345225457);
        // For each parameter whose slot the caller left at 0, asks the composer whether it changed
        // since the last pass: 4, 32 or 256 mean changed, and 2, 16 or 128 mean same. Example: the
        // caller passes 0 and only listener differs, so i2 = 2 | 16 | 256 = 274.
        if ((changed & 14) == 0) {
            i2 = (composerI.changed(height) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            i2 |= composerI.changed(initialFontSize) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i2 |= composerI.changed(listener) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and two bits of each slot, and 146 = 2 + 16 + 128 means every slot
        // reads same. The body is skipped only then, and only if the composer also allows
        // skipping. In the example, 274 & 731 = 18, so the body runs.
        if ((i2 & 731) == 146 && composerI.getSkipping()) {
            composerI.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(345225457, i2, -1, "com.elbelia.android.ui.keyboardtools.layouts.fontsize.FontSizeToolbar (FontSizeToolbar.kt:49)");
            }
            long backgroundColor;
            // Each colour branch sits in its own replaceable group with a distinct key, so a theme
            // switch replaces the group instead of mixing the two branches' slots.
            if (DarkThemeKt.isSystemInDarkTheme(composerI, 0)) {
                composerI.startReplaceableGroup(746332603);
                backgroundColor = ColorResources_androidKt.colorResource(R.color.toolbarBackgroundDark, composerI, 0);
                composerI.endReplaceableGroup();
            } else {
                composerI.startReplaceableGroup(746332685);
                backgroundColor = ColorResources_androidKt.colorResource(R.color.toolbarBackgroundLight, composerI, 0);
                composerI.endReplaceableGroup();
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Modifier chain is full width, then the background colour, then the caller's height.
            androidx.compose.ui.Modifier toolbarModifier = ValueClassCalls.height(ValueClassCalls.background$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), backgroundColor, null, 2, null), height);
            composerI.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Box children place themselves with their own align() modifiers; TopStart applies
            // only to children without one.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composerI, 0);
            composerI.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerI, 0);
            CompositionLocalMap compositionLocalMap = composerI.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(toolbarModifier);
            if (!(composerI.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerI.startReusableNode();
            if (composerI.getInserting()) {
                composerI.createNode(nodeFactory);
            } else {
                composerI.useNode();
            }
            Composer composerA = composerI;
            ValueClassCalls.updaterSet(composerA, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(composerA, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), compositeKeyHash)) {
                composerA.updateRememberedValue(compositeKeyHash);
                composerA.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(ValueClassCalls.skippableUpdater(composerI), composerI, 0);
            composerI.startReplaceableGroup(2058660585);
            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Title pinned to the top centre of the bar, using the R.string.fontSizeTitle text
            // with default styling.
            androidx.compose.ui.Modifier titleModifier = boxScope.align(modifierCompanion, alignmentCompanion.getTopCenter());
            ComposeCalls.Text(StringResources_androidKt.stringResource(R.string.fontSizeTitle, composerI, 0), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerI, 0, 0, 131068);
            // Always passes the fixed fontSizes list, padded by
            // R.dimen.toolbarHorizontalPadding. listener moves from slot 896 here to slot 7168
            // in FontSizeMenu, hence i2 << 3 & 7168 (896 << 3 = 7168).
            FontSizeMenu(ValueClassCalls.padding$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, alignmentCompanion.getCenter()), 1.0F), PrimitiveResources_androidKt.dimensionResource(R.dimen.toolbarHorizontalPadding, composerI, 0),
                    0.0F, 2, null), initialFontSize, fontSizes, listener, composerI, i2 & 112 | 512 | i2 << 3 & 7168);
            composerI.endReplaceableGroup();
            composerI.endNode();
            composerI.endReplaceableGroup();
            composerI.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Reached on both the skip and the run paths, so the rerun lambda is registered either
        // way.
        ScopeUpdateScope scopeUpdateScopeK = composerI.endRestartGroup();
        if (scopeUpdateScopeK != null) {
            final class FontSizeToolbarContent extends Lambda implements Function2 {
                FontSizeToolbarContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i3) {
                    FontSizeToolbarKt.FontSizeToolbar(height, initialFontSize, listener, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }

            scopeUpdateScopeK.updateScope(new FontSizeToolbarContent());
        }
    }

    /**
     * Centred Box that holds a Slider and, drawn after it so it sits on top, FontSizeTicks. The
     * slider position lives in a remembered MutableState<Float>. Reading that state during
     * composition subscribes this restart scope, so each setValue from a drag recomposes the
     * slider and the ticks.
     */
    private static final void FontSlider(final androidx.compose.ui.Modifier modifier, final FontSize fontSize, final List<Integer> list, final FontSizeListener fontSizeListener, Composer composer, final int i) {
        Composer composerI = composer.startRestartGroup(-350798296);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-350798296, i, -1, "com.elbelia.android.ui.keyboardtools.layouts.fontsize.FontSlider (FontSizeToolbar.kt:106)");
        }
        composerI.startReplaceableGroup(-1100001608);
        // The state is created only on the first pass, when the slot still holds
        // Composer.Companion.getEmpty(); later passes get the same instance back from the slot
        // table.
        Object objA = composerI.rememberedValue();
        if (objA == Composer.Companion.getEmpty()) {
            objA = SnapshotStateKt.mutableStateOf((float) FontSize.FONT_SIZE_3.getValue(), SnapshotStateKt.structuralEqualityPolicy());
            composerI.updateRememberedValue(objA);
        }
        final androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) objA;
        composerI.endReplaceableGroup();
        // Overwritten on the first composition and whenever fontSize differs from the last one, so
        // the seed never shows. A drag lasts until the caller passes in a different size.
        if (composerI.changed(fontSize)) {
            mutableState.setValue((float) fontSize.getValue());
        }
        Alignment alignment = Alignment.Companion.getCenter();
        int i2 = i & 14 | 48;
        composerI.startReplaceableGroup(733328855);
        int i3 = i2 >> 3;
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, false, composerI, i3 & 112 | i3 & 14);
        composerI.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerI, 0);
        CompositionLocalMap compositionLocalMap = composerI.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
        int i4 = (i2 << 3 & 112) << 9 & 7168 | 6;
        if (!(composerI.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composerI.startReusableNode();
        if (composerI.getInserting()) {
            composerI.createNode(nodeFactory);
        } else {
            composerI.useNode();
        }
        Composer composerA = composerI;
        ValueClassCalls.updaterSet(composerA, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(composerA, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), compositeKeyHash)) {
            composerA.updateRememberedValue(compositeKeyHash);
            composerA.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(ValueClassCalls.skippableUpdater(composerI), composerI, i4 >> 3 & 112);
        composerI.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Slider height comes from R.dimen.sliderHeight.
        androidx.compose.ui.Modifier sliderModifier = ValueClassCalls.height(androidx.compose.ui.Modifier.Companion,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.sliderHeight, composerI, 0));
        float sliderValue = ((Number) mutableState.getValue()).floatValue();
        SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
        Color.Companion colorCompanion = Color.Companion;
        long activeTrackColor = ComposeCalls.getTransparent(colorCompanion);
        long activeTickColor = ComposeCalls.getTransparent(colorCompanion);
        long inactiveTickColor = ComposeCalls.getTransparent(colorCompanion);
        // Mask 993 sets bits 0 and 5–9, which leaves the thumb colour and the five disabled
        // colours to SliderDefaults. The active track and both tick colours are transparent and
        // the inactive track is gray, so no built-in ticks show and only the inactive part of the
        // track is visible.
        SliderColors sliderColors = ComposeCalls.sliderColors(sliderDefaults, 0L, activeTrackColor, activeTickColor, ComposeCalls.getGray(colorCompanion), inactiveTickColor, 0L, 0L, 0L, 0L, 0L, composerI, 0, 0, 993);
        // steps between the first and the last size
        int steps = list.size() - 2;
        // The range runs from the first to the last value as floats. Stops are spaced evenly
        // across it, so they land on the list values only when those values are evenly spaced.
        ClosedFloatingPointRange<Float> range = RangesKt.rangeTo((float) ((Number) CollectionsKt.first(list)).intValue(), (float) ((Number) CollectionsKt.last(list)).intValue());
        final class FontSliderValueChange extends Lambda implements Function1 {
            FontSliderValueChange() {
                super(1);
            }

            /**
             * Stores the raw slider value first, then reads it back, rounds it half to even and
             * maps it to a FontSize for the listener. Example: 4.0 gives roundSliderValue 4, which
             * becomes FontSize.Companion.fromValue(4). This runs on every value change during a
             * drag, so the listener can receive the same size many times.
             */
            public final void onValueChange(float f) {
                mutableState.setValue(f);
                fontSizeListener.onFontSizeSelected(FontSize.Companion.fromValue(FontSizeToolbarKt.roundSliderValue(((Number) mutableState.getValue()).floatValue())));
            }

            @Override
            public Object invoke(Object obj) {
                onValueChange(((Number) obj).floatValue());
                return Unit.INSTANCE;
            }
        }

        FontSliderValueChange fontSliderValueChange = new FontSliderValueChange();
        SliderKt.Slider(sliderValue, fontSliderValueChange, sliderModifier, false, null, sliderColors, null, steps, null, null, range, composerI, 905969664, 0, 88 | 0x300);
        // The ticks receive the same state value, so the hidden dot follows the thumb on each
        // recomposition.
        FontSizeTicks(list, ((Number) mutableState.getValue()).floatValue(), composerI, 8);
        composerI.endReplaceableGroup();
        composerI.endNode();
        composerI.endReplaceableGroup();
        composerI.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeK = composerI.endRestartGroup();
        if (scopeUpdateScopeK != null) {
            final class FontSliderContent extends Lambda implements Function2 {
                FontSliderContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i6) {
                    // Reruns through showFontSlider, which forwards to this private function with
                    // the same arguments.
                    FontSizeToolbarKt.showFontSlider(modifier, fontSize, list, fontSizeListener, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }

            scopeUpdateScopeK.updateScope(new FontSliderContent());
        }
    }

    /**
     * Full-width Box with a full-size Canvas that draws one round dot per entry of dates. The dots
     * are evenly spaced between 10 dp insets at mid-height, and the dot matching the rounded value
     * is transparent. Only the list's size and indexes are used, never its values.
     */
    public static final void FontSizeTicks(@NotNull final List<Integer> dates, final float value, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        Composer composerI = composer.startRestartGroup(-658705800);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-658705800, changed, -1, "com.elbelia.android.ui.keyboardtools.layouts.fontsize.Thicks (FontSizeToolbar.kt:161)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        composerI.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerI, 0);
        composerI.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerI, 0);
        CompositionLocalMap compositionLocalMap = composerI.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(composerI.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composerI.startReusableNode();
        if (composerI.getInserting()) {
            composerI.createNode(nodeFactory);
        } else {
            composerI.useNode();
        }
        Composer composerA = composerI;
        ValueClassCalls.updaterSet(composerA, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(composerA, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), compositeKeyHash)) {
            composerA.updateRememberedValue(compositeKeyHash);
            composerA.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(ValueClassCalls.skippableUpdater(composerI), composerI, 0);
        composerI.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The 10 dp inset is converted to pixels with the current LocalDensity and captured by the
        // draw lambda, so drawing uses the density read during composition.
        final float edgePadding = ComposeCalls.toPx(composerI.consume(CompositionLocalsKt.getLocalDensity()), 10.0F);
        final class FontSizeTicksCanvas extends Lambda implements Function1 {
            FontSizeTicksCanvas() {
                super(1);
            }

            public final void draw(@NotNull DrawScope Canvas) {
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                // Gap between dots. Example: a canvas 300 px wide at density 2 (inset 20 px) with
                // seven entries gives (300 - 40) / 6 ≈ 43.3, so the dots sit at x = 20, 63.3, up
                // to 280.
                float step = (ComposeCalls.width(ComposeCalls.getSize(Canvas)) - 2 * edgePadding) / (dates.size() - 1);
                Iterable iterable = (Iterable) dates;
                float f = value;
                float f2 = edgePadding;
                float strokeWidth = 18.0F;
                int i = 0;
                // The index i advances for every element. The hidden dot is the one whose index +
                // 1 equals the rounded value: 3.0 hides index 2, and a value outside 1 to size
                // hides no dot.
                for (Object obj : iterable) {
                    int nextIndex = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    ((Number) obj).intValue();
                    // the tick of the selected size is drawn in a different color
                    long tickColor = FontSizeToolbarKt.roundSliderValue(f) - 1 == i ? ComposeCalls.getTransparent(Color.Companion) : ColorKt.Color(4284243036L);
                    // A single point with a round cap and an 18 px stroke renders as an 18 px dot
                    // centred at (i * step + edgePadding, canvas centre y).
                    ComposeCalls.drawPoints$default(Canvas, CollectionsKt.listOf(ComposeCalls.boxOffset(i * step + f2, ComposeCalls.getY(ComposeCalls.getCenter(Canvas)))), ComposeCalls.getPoints(PointMode.Companion), tickColor, strokeWidth,
                            ComposeCalls.getRound(StrokeCap.Companion), null, 0.0F, null, 0, 480, null);
                    i = nextIndex;
                }
            }

            @Override
            public Object invoke(Object obj) {
                draw((DrawScope) obj);
                return Unit.INSTANCE;
            }
        }

        // The Canvas fills the Box. Its draw lambda runs in the draw phase, using the dates, value
        // and edgePadding captured in this composition.
        CanvasKt.Canvas(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F), new FontSizeTicksCanvas(), composerI, 6);
        composerI.endReplaceableGroup();
        composerI.endNode();
        composerI.endReplaceableGroup();
        composerI.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeK = composerI.endRestartGroup();
        if (scopeUpdateScopeK != null) {
            final class FontSizeTicksContent extends Lambda implements Function2 {
                FontSizeTicksContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i) {
                    FontSizeToolbarKt.FontSizeTicks(dates, value, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }

            scopeUpdateScopeK.updateScope(new FontSizeTicksContent());
        }
    }

    /**
     * Public forwarder to the private FontSlider, used by FontSlider's rerun lambda.
     */
    public static final void showFontSlider(androidx.compose.ui.Modifier modifier, FontSize size, List<Integer> sizes, FontSizeListener listener, Composer composer, int changed) {
        FontSlider(modifier, size, sizes, listener, composer, changed);
    }

    /**
     * Public wrapper over roundToInt, shared by the slider callback and the tick drawing so both
     * round the same way.
     */
    public static final int roundSliderValue(float f) {
        return roundToInt(f);
    }

    // rounds half to even
    private static final int roundToInt(float f) {
        // Goes through String.valueOf, so the float's shortest decimal form is rounded rather than
        // its exact binary value. Examples: 2.5 gives 2, 3.5 gives 4, 2.6 gives 3. NaN or infinity
        // makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(f));
        BigDecimal bigDecimalSetScale = bigDecimal.setScale(0, RoundingMode.HALF_EVEN);
        return bigDecimalSetScale.intValue();
    }
}
