/*
 * Draws a text-alignment toolbar with Jetpack Compose. AlignmentToolbar lays out a themed
 * full-width box that holds an "Align" label and a row of four AlignmentMenu items, for left,
 * center, right and justify. A remembered MutableState, seeded once from initialAlignment, decides
 * which item is highlighted. Clicking an item writes the new value into that state through
 * updateAlignment and then reports it to the AlignmentCallback. Both composables follow the
 * Compose calling convention: they open a restart group, compare arguments against $changed
 * bitmasks to skip unchanged work, emit layout nodes in strictly nested groups and register a
 * lambda that re-invokes them on recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.IconKt;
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
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import com.elbelia.android.R;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class AlignmentToolbar {
    /**
     * Draws one clickable toolbar item: an icon above its label, inside a padded column whose
     * background reflects the theme and the selection. $changed carries change bits the caller
     * already knows, three per parameter starting at bit 1, with bit 0 reserved for a forced
     * recomposition. The method fills in any slot the caller left at zero.
     */
    public static final void AlignmentMenu(int $iconRes, @NotNull final String text, final boolean selected, @NotNull final Function0<Unit> onClick, @Nullable Composer $composer, int $changed) {
        int $changed2 = $changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(561359628);
        // The slot for iconRes is bits 1 to 3 (mask 14). When the caller left it at zero, the
        // composer compares the value and stores 4 for different or 2 for same. The next three
        // checks do the same for text (mask 112, values 32 or 16), selected (896, 256 or 128) and
        // onClick (7168, 2048 or 1024).
        if (($changed & 14) == 0) {
            if ($composer2.changed($iconRes)) {
                $changed2 |= 4;
            } else {
                $changed2 |= 2;
            }
        }
        if (($changed & 112) == 0) {
            $changed2 |= $composer2.changed(text) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $changed2 |= $composer2.changed(selected) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            // onClick is compared by identity. The toolbar creates a new listener object on every
            // pass, so this slot reports a change whenever the toolbar body runs.
            $changed2 |= $composer2.changedInstance(onClick) ? 2048 : 1024;
        }
        // The body is skipped only when every argument is reported unchanged and no force is
        // requested. 1170 is 2+16+128+1024, the four "same" values, and mask 5851 also keeps bit
        // 0, so a forced call such as the one from RecomposeLambda never matches.
        if (($changed2 & 5851) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(561359628, $changed2, -1, "com.example.android.ui.keyboardtools.layouts.alignment.AlignmentMenu (AlignmentToolbar.kt:110)");
            }
            long it;
            // In dark theme the background is always menuBackgroundDark; otherwise selected
            // chooses between menuBackgroundSelected and transparent. The separate replaceable
            // groups keep the slots of the two branches apart when the theme switches.
            if (DarkThemeKt.isSystemInDarkTheme($composer2, 0)) {
                $composer2.startReplaceableGroup(1798435845);
                it = ColorResources_androidKt.colorResource(R.color.menuBackgroundDark, $composer2, 0);
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(1798435903);
                it = selected ? ColorResources_androidKt.colorResource(R.color.menuBackgroundSelected, $composer2, 0) : ComposeCalls.getTransparent(Color.Companion);
                $composer2.endReplaceableGroup();
            }
            // Modifier order matters here: background and clickable come before the 8 dp padding,
            // so both the colour and the click target cover the padded area and not just the
            // content.
            androidx.compose.ui.Modifier $this$rowContentCluster$iv = ValueClassCalls.padding(ValueClassCalls.clickable$default(ValueClassCalls.background$default(androidx.compose.ui.Modifier.Companion, it, null, 2, null), false, null, null, onClick, 7, null), 8.0F);
            // The column's children are centered horizontally and stacked from the top.
            Alignment.Horizontal verticalAlignment$iv = Alignment.Companion.getCenterHorizontally();
            $composer2.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnChildren$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), verticalAlignment$iv, $composer2, 48);
            $composer2.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are read before the node
            // is emitted, so that they can be written onto it below.
            int $changed$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory$iv = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv2 = factory$iv.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv = LayoutKt.modifierMaterializerOf($this$rowContentCluster$iv);
            // The node can only be emitted into the expected applier type; otherwise ComposablesKt.invalidApplier() is
            // called before the node is built.
            if (!($composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // A new layout node is created on first composition; on later passes the existing node
            // at this position is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv2);
            } else {
                $composer2.useNode();
            }
            Composer $this$Row_u24lambda_u2413_u240 = $composer2;
            ValueClassCalls.updaterSet($this$Row_u24lambda_u2413_u240, columnChildren$iv, factory$iv.getSetMeasurePolicy());
            ValueClassCalls.updaterSet($this$Row_u24lambda_u2413_u240, localMap$iv, factory$iv.getSetResolvedCompositionLocals());
            Function2 block$iv$iv$iv = factory$iv.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, which avoids a redundant apply on every pass.
            if ($this$Row_u24lambda_u2413_u240.getInserting() || !Intrinsics.areEqual($this$Row_u24lambda_u2413_u240.rememberedValue(), Integer.valueOf($changed$iv))) {
                $this$Row_u24lambda_u2413_u240.updateRememberedValue($changed$iv);
                $this$Row_u24lambda_u2413_u240.apply(Integer.valueOf($changed$iv), block$iv$iv$iv);
            }
            // Applies the modifier chain to the node before the children are emitted.
            materializerOf$iv.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Icon receives the iconRes change bits (mask 14) for its painter. It receives the
            // text bits (mask 112) unchanged, because text is its second argument too. Default
            // mask 12 leaves its modifier and tint at their defaults.
            ComposeCalls.Icon(PainterResources_androidKt.painterResource($iconRes, $composer2, $changed2 & 14), text, null, 0L, $composer2, ($changed2 & 112) | 8, 12);
            // Text takes text as its first argument, so the text bits are shifted from slot 1 to
            // slot 0. For example, an unchanged text stored as 16 gives (16 >> 3) & 14 = 2, the
            // "same" value. Default mask 131070, bits 1 to 16, leaves every other argument at its
            // default.
            ComposeCalls.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, ($changed2 >> 3) & 14, 0, 131070);
            // These end calls close, innermost first, the content group, the node, the node-setup
            // group and the column group. They must mirror the start calls exactly, or the
            // composition's slot table becomes inconsistent.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            // Recomposes the menu item with the same arguments when its scope is invalidated.
            final class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer $composer, int $force) {
                    // ORing in 1 sets the force bit, so the replayed call fails the skip test and
                    // runs the body even when all arguments match.
                    AlignmentToolbar.AlignmentMenu($iconRes, text, selected, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            updateScope.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Builds the whole toolbar. width is applied as the box height, and initialAlignment seeds the
     * highlighted item only on first composition. callback is told about every click after the
     * local state has changed. The change bits use the same three-per-parameter layout as
     * AlignmentMenu.
     */
    public static final void AlignmentToolbar(int width, @NotNull final TextAlignment initialAlignment, @NotNull final AlignmentCallback callback, @Nullable Composer $composer, int $changed) {
        int $changed2 = $changed;
        Intrinsics.checkNotNullParameter(initialAlignment, "initialAlignment");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Composer $composer2 = $composer.startRestartGroup(658474307);
        if (($changed & 14) == 0) {
            $changed2 |= $composer2.changed(width) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $changed2 |= $composer2.changed(initialAlignment) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $changed2 |= $composer2.changed(callback) ? 256 : 128;
        }
        // 146 is 2+16+128, meaning all three arguments are unchanged. Mask 731 also keeps the
        // force bit, so a forced recomposition always runs the body.
        if (($changed2 & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(658474307, $changed2, -1, "com.example.android.ui.keyboardtools.layouts.alignment.AlignmentToolbar (AlignmentToolbar.kt:43)");
            }
            $composer2.startReplaceableGroup(1277847088);
            // The alignment state is remembered across recompositions. mutableStateOf runs only
            // while the slot is still empty, so a later, different initialAlignment does not reset
            // the selection. Because of structural equality, setting the value already held
            // triggers no recomposition.
            Object value$iv$iv = $composer2.rememberedValue();
            Object obj = value$iv$iv;
            if (value$iv$iv == Composer.Companion.getEmpty()) {
                Object element$iv$iv = SnapshotStateKt.mutableStateOf(initialAlignment, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(element$iv$iv);
                obj = element$iv$iv;
            }
            final androidx.compose.runtime.MutableState alignment$delegate = (androidx.compose.runtime.MutableState) obj;
            $composer2.endReplaceableGroup();
            long it;
            // The toolbar background follows the system theme, choosing either
            // toolbarBackgroundDark or toolbarBackground.
            if (DarkThemeKt.isSystemInDarkTheme($composer2, 0)) {
                $composer2.startReplaceableGroup(1277847190);
                it = ColorResources_androidKt.colorResource(R.color.toolbarBackgroundDark, $composer2, 0);
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(1277847272);
                it = ColorResources_androidKt.colorResource(R.color.toolbarBackground, $composer2, 0);
                $composer2.endReplaceableGroup();
            }
            // The box fills the available width, gets the themed background and takes its height
            // from the width argument.
            androidx.compose.ui.Modifier $this$rowContentCluster$iv = ValueClassCalls.height(ValueClassCalls.background$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), it, null, 2, null), width);
            $composer2.startReplaceableGroup(733328855);
            // Box children are placed at the top start unless they set their own alignment, as
            // both children below do.
            androidx.compose.ui.layout.MeasurePolicy boxChildren$iv = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int $changed$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory$iv = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv2 = factory$iv.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv = LayoutKt.modifierMaterializerOf($this$rowContentCluster$iv);
            if (!($composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv2);
            } else {
                $composer2.useNode();
            }
            Composer $this$Box_u24lambda_u245 = $composer2;
            ValueClassCalls.updaterSet($this$Box_u24lambda_u245, boxChildren$iv, factory$iv.getSetMeasurePolicy());
            ValueClassCalls.updaterSet($this$Box_u24lambda_u245, localMap$iv, factory$iv.getSetResolvedCompositionLocals());
            Function2 block$iv$iv$iv = factory$iv.getSetCompositeKeyHash();
            if ($this$Box_u24lambda_u245.getInserting() || !Intrinsics.areEqual($this$Box_u24lambda_u245.rememberedValue(), Integer.valueOf($changed$iv))) {
                $this$Box_u24lambda_u245.updateRememberedValue($changed$iv);
                $this$Box_u24lambda_u245.apply(Integer.valueOf($changed$iv), block$iv$iv$iv);
            }
            materializerOf$iv.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The literal label is pinned to the top center of the box. Changed flag 6 reports it
            // as static, and default mask 131068 means only the text and the modifier are
            // supplied.
            ComposeCalls.Text("Align", boxScope.align(androidx.compose.ui.Modifier.Companion, Alignment.Companion.getTopCenter()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 6, 0, 131068);
            // The row is centered in the box and spans its full width. SpaceAround spreads the
            // four items evenly, with half-size gaps at the edges, and the items are centered
            // vertically.
            androidx.compose.ui.Modifier $this$rowContentCluster$iv2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(androidx.compose.ui.Modifier.Companion, Alignment.Companion.getCenter()), 1.0F);
            Alignment.Vertical verticalAlignment$iv = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical horizontalArrangement$iv = Arrangement.INSTANCE.getSpaceAround();
            $composer2.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy columnChildren$iv = RowKt.rowMeasurePolicy(horizontalArrangement$iv, verticalAlignment$iv, $composer2, 54);
            $composer2.startReplaceableGroup(-1323940314);
            // The row is emitted as a child node with the same setup steps as the box: key hash,
            // locals, node creation or reuse, measure policy, then modifier.
            int $changed$iv2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv2 = $composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory$iv22 = factory$iv.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv2 = LayoutKt.modifierMaterializerOf($this$rowContentCluster$iv2);
            if (!($composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv22);
            } else {
                $composer2.useNode();
            }
            Composer $this$Row_u24lambda_u245 = $composer2;
            ValueClassCalls.updaterSet($this$Row_u24lambda_u245, columnChildren$iv, factory$iv.getSetMeasurePolicy());
            ValueClassCalls.updaterSet($this$Row_u24lambda_u245, localMap$iv2, factory$iv.getSetResolvedCompositionLocals());
            Function2 block$iv$iv$iv2 = factory$iv.getSetCompositeKeyHash();
            if ($this$Row_u24lambda_u245.getInserting() || !Intrinsics.areEqual($this$Row_u24lambda_u245.rememberedValue(), Integer.valueOf($changed$iv2))) {
                $this$Row_u24lambda_u245.updateRememberedValue($changed$iv2);
                $this$Row_u24lambda_u245.apply(Integer.valueOf($changed$iv2), block$iv$iv$iv2);
            }
            materializerOf$iv2.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each listener captures the shared state and the callback. It updates the state
            // first, so the highlight moves on the next recomposition, and then notifies the
            // callback. The other three listeners differ only in the value they set.
            final class SelectLeft extends Lambda implements Function0 {
                SelectLeft() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    select();
                    return Unit.INSTANCE;
                }

                public final void select() {
                    AlignmentToolbar.updateAlignment(alignment$delegate, TextAlignment.LEFT);
                    callback.onAlignmentChanged(TextAlignment.LEFT);
                }
            }
            // selected is true for the item whose value equals the current state. Passing $changed
            // as 0 makes AlignmentMenu compare every argument itself.
            AlignmentMenu(R.drawable.align_left, StringResources_androidKt.stringResource(R.string.alignLeft, $composer2, 0), getAlignment(alignment$delegate) == TextAlignment.LEFT, new SelectLeft(), $composer2, 0);
            final class SelectCenter extends Lambda implements Function0 {
                SelectCenter() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    select();
                    return Unit.INSTANCE;
                }

                public final void select() {
                    AlignmentToolbar.updateAlignment(alignment$delegate, TextAlignment.CENTER);
                    callback.onAlignmentChanged(TextAlignment.CENTER);
                }
            }
            AlignmentMenu(R.drawable.align_center, StringResources_androidKt.stringResource(R.string.alignCenter, $composer2, 0), getAlignment(alignment$delegate) == TextAlignment.CENTER, new SelectCenter(), $composer2, 0);
            final class SelectRight extends Lambda implements Function0 {
                SelectRight() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    select();
                    return Unit.INSTANCE;
                }

                public final void select() {
                    AlignmentToolbar.updateAlignment(alignment$delegate, TextAlignment.RIGHT);
                    callback.onAlignmentChanged(TextAlignment.RIGHT);
                }
            }
            AlignmentMenu(R.drawable.align_right, StringResources_androidKt.stringResource(R.string.alignRight, $composer2, 0), getAlignment(alignment$delegate) == TextAlignment.RIGHT, new SelectRight(), $composer2, 0);
            final class SelectJustify extends Lambda implements Function0 {
                SelectJustify() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    select();
                    return Unit.INSTANCE;
                }

                public final void select() {
                    AlignmentToolbar.updateAlignment(alignment$delegate, TextAlignment.JUSTIFY);
                    callback.onAlignmentChanged(TextAlignment.JUSTIFY);
                }
            }
            AlignmentMenu(R.drawable.align_justify, StringResources_androidKt.stringResource(R.string.alignJustify, $composer2, 0), getAlignment(alignment$delegate) == TextAlignment.JUSTIFY, new SelectJustify(), $composer2, 0);
            // These eight end calls close, innermost first, the row content group, the row node,
            // the row setup group, the row group, the box content group, the box node, the box
            // setup group and the box group. They mirror the start calls exactly.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = $composer2.endRestartGroup();
        if (updateScope != null) {
            // Recomposes the toolbar with the same arguments when its scope is invalidated.
            final class RecomposeLambda extends Lambda implements Function2 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer $composer, int $force) {
                    AlignmentToolbar.AlignmentToolbar(width, initialAlignment, callback, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            updateScope.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Reading through MutableState.getValue registers the read, so a later setAlignment recomposes
     * the scope that read it.
     */
    private static final TextAlignment getAlignment(androidx.compose.runtime.MutableState<TextAlignment> mutableState) {
        return mutableState.getValue();
    }

    private static final void setAlignment(androidx.compose.runtime.MutableState<TextAlignment> mutableState, TextAlignment alignment) {
        mutableState.setValue(alignment);
    }

    /**
     * Public wrapper that the four listener classes use to change the remembered alignment.
     */
    public static final void updateAlignment(androidx.compose.runtime.MutableState $alignment$delegate, TextAlignment alignment) {
        setAlignment($alignment$delegate, alignment);
    }
}
