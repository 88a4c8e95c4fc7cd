/*
 * Builds a moderator menu with explicit Compose composer calls. moderatorMenuBottomSheet shows
 * nothing while visible is false. Otherwise it passes four things to ji7.a: a dismiss wrapper,
 * sheet state, a theme-dependent container colour and a column content lambda. The column holds a
 * title and three menuItem calls, each with a remembered click handler built around the one
 * onEvent callback. menuItem forwards to menuItemContent, which draws a clickable row of icon,
 * spacer and a title-over-label column. Each function opens composer groups and nodes that must
 * close in reverse order, then registers a restart lambda that calls it again with the original
 * changed flags plus the force bit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.elbelia.android.communitylanding.LandingAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.SheetState;
import com.elbelia.android.R;

/**
 * Renders a modal bottom sheet with a title and three menu items, and keeps the Compose
 * restart-group bookkeeping that lets it recompose alone.
 */
public final class ModeratorMenuBottomSheetKt {
    /**
     * composer is annotated nullable but is dereferenced at once, so callers must pass the active
     * composer; changed holds the caller's per-parameter comparison slots.
     */
    public static final void moderatorMenuBottomSheet(final boolean visible, @NotNull final Function1<? super LandingAction, Unit> onEvent, @NotNull final Function0<Unit> onDismissRequest, @Nullable Composer composer, final int changed) {
        int dirty;
        // These checks throw before any group is opened, so a null callback fails without leaving
        // the composer holding an unclosed restart group.
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        // Every path below ends this group exactly once: the hidden branch ends it before
        // returning, and the shown and skipped branches end it at the bottom.
        Composer startRestartGroup = composer.startRestartGroup(-1560172317);
        // Each parameter owns a 3-bit slot in changed: bits 1-3 for visible, 4-6 for onEvent, 7-9
        // for onDismissRequest. When a slot is zero the caller did not know, so the value is
        // compared here and the slot set to 4/2, 32/16 or 256/128 (changed/same).
        if ((changed & 14) == 0) {
            // Example: with changed = 0 and visible switching from true to false, changed(visible)
            // is true and dirty becomes 4; if visible is the same as last time, dirty becomes 2.
            dirty = (startRestartGroup.changed(visible) ? 4 : 2) | changed;
        } else {
            // The caller already filled visible's slot, so that value is used as given and the
            // composer is not asked.
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // changedInstance compares by identity, so a new lambda object that behaves the same
            // still sets 32.
            dirty |= startRestartGroup.changedInstance(onEvent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changedInstance(onDismissRequest) ? 256 : 128;
        }
        // 731 masks the three "changed" bits plus the force bit; 146 means every slot says "same"
        // (2|16|128), so the body can be skipped when the composer allows it.
        if ((dirty & 731) == 146 && startRestartGroup.getSkipping()) {
            // Skipping leaves the previously emitted sheet in place, and the restart lambda is
            // still registered after this branch.
            startRestartGroup.skipToGroupEnd();
        } else {
            // Each traceEventStart on this path is matched by one traceEventEnd, on the hidden
            // branch and on the shown branch alike.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1560172317, dirty, -1, "com.elbelia.android.communitylanding.communitymenu.ModeratorMenuBottomSheet (ModeratorMenuBottomSheet.kt:37)");
            }
            // When hidden, nothing is emitted, but the restart scope must still be closed and
            // given a restart lambda, or a later change to visible could not recompose this
            // function.
            if (!visible) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // endRestartGroup may return null, in which case no restart lambda is attached and
                // the function simply returns.
                ScopeUpdateScope earlyScope = startRestartGroup.endRestartGroup();
                if (earlyScope != null) {
                    final class EarlyRestartLambda extends Lambda implements Function2 {
                        EarlyRestartLambda() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            // Function2 bridge: it unboxes the Integer flags and returns Unit so
                            // the typed invoke below can run.
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(@Nullable Composer composer2, int i3) {
                            // The "| 1" marks the call as forced so the restarted call does not
                            // skip itself on the unchanged flags.
                            ModeratorMenuBottomSheetKt.moderatorMenuBottomSheet(visible, onEvent, onDismissRequest, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                        }
                    }
                    // The lambda captures changed, not dirty, so the restarted call compares its
                    // parameters again from the caller's original slots.
                    earlyScope.updateScope(new EarlyRestartLambda());
                }
                // Returning here keeps the bottom endRestartGroup from running, since the group
                // has already been closed on this path.
                return;
            }
            // The sheet state is created before the early return is impossible to reach, so it
            // only exists while the sheet is shown; hiding and showing again starts from a fresh
            // state.
            SheetState sheetState = ji7.n(false, null, startRestartGroup, 0, 3);
            // ye1.a is only called in the dark-theme branch. Its own replaceable group confines
            // any slots added or removed by switching theme, so the slots after it keep their
            // positions.
            startRestartGroup.startReplaceableGroup(155151153);
            // dark theme uses its own sheet colour
            long containerColor = h13.a(startRestartGroup, 0) ? ye1.a(ThemeColorResIds.darkThemeColor, startRestartGroup, 0) : Color.Companion.h();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.startReplaceableGroup(155151310);
            // True only when the dismiss slot reports "changed" (256); then the remembered wrapper
            // is rebuilt so it never calls a stale onDismissRequest.
            boolean dismissChanged = (dirty & 896) == 256;
            // The rememberedValue read and any updateRememberedValue must stay in this order and
            // inside group 155151310, since both act on the same slot.
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The second test covers the first composition, when the slot still holds the empty
            // marker.
            if (dismissChanged || rememberedValue == Composer.Companion.getEmpty()) {
                final class DismissLambda extends Lambda implements Function0 {
                    DismissLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        doInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void doInvoke() {
                        onDismissRequest.invoke();
                    }
                }
                // Example: on the first show the slot holds the empty marker, so a wrapper is
                // built even when dirty reports 128 (same) for onDismissRequest.
                rememberedValue = new DismissLambda();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Within this group the slot is only written with a DismissLambda, so the cast to
            // Function0 holds.
            Function0 function0 = (Function0) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            final class SheetContentLambda extends Lambda implements Function3 {
                SheetContentLambda() {
                    super(3);
                }

                /**
                 * Lays out the sheet body as a horizontally centred column: title, then the three
                 * menu items in fixed order.
                 */
                public final void content(@NotNull ColumnScope columnScope, @Nullable Composer composer2, int i3) {
                    // The string is the parameter name reported if the receiver scope is null.
                    Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                    // 81 checks the scope and composer slots; 16 means the composer slot is
                    // unchanged, so the body may be skipped.
                    if ((i3 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1570734694, i3, -1, "com.elbelia.android.communitylanding.communitymenu.ModeratorMenuBottomSheet.<anonymous> (ModeratorMenuBottomSheet.kt:50)");
                        }
                        // Centres the title and every menu row horizontally inside the sheet.
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        // onEvent is copied into one local so the three click blocks below compare
                        // and capture the same reference.
                        Function1<? super LandingAction, Unit> eventHandler = onEvent;
                        composer2.startReplaceableGroup(-483455358);
                        androidx.compose.ui.Modifier.Companion aVar = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        // The composite key hash identifies this position in the composition and
                        // is written onto the node further down.
                        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                        // The column is materialised with the bare Modifier, so it adds no padding
                        // or size of its own.
                        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializer = LayoutKt.modifierMaterializerOf(aVar);
                        // The column node can only be inserted into the expected applier type;
                        // otherwise ComposablesKt.invalidApplier() is called before going on.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        // A reusable node is opened here and is closed by the endNode after the
                        // last menu item.
                        composer2.startReusableNode();
                        // While inserting, a new layout node is built; on recomposition the
                        // existing node is reused.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = composer2;
                        // The measure policy and composition locals are pushed onto the node on
                        // each pass, so theme or local changes reach it without recreating it.
                        ValueClassCalls.updaterSet(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The composite key hash is rewritten only on insert or when it differs,
                        // so an unchanged node is not touched.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        // The modifier is materialised only after the node exists, because it
                        // writes into the current node.
                        modifierMaterializer.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        // Only the bottom padding is given; the mask 7 marks start, top and end as
                        // defaults.
                        androidx.compose.ui.Modifier titlePadding = ValueClassCalls.padding$default(aVar, 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(DimenResIds.spacing, composer2, 0), 7, null);
                        String title = ibb.b(R.string.moderatorMenuTitle, composer2, 0);
                        long titleColor = ColorResources_androidKt.colorResource(ColorResIds.textColor, composer2, 0);
                        FontWeight fontWeight = FontWeight.d.m();
                        // The dimension resource's number is reused as sp. For example, a resource
                        // of 16 dp becomes 16.sp, which scales with font size rather than density.
                        ztb.a(title, titlePadding, titleColor, androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenResIds.textSize, composer2, 0)), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131024);
                        // Icons and strings are resolved from resources on every pass through this
                        // lambda, and the three items always appear in the same fixed order.
                        Painter firstIcon = PainterResources_androidKt.painterResource(R.drawable.first_item_icon, composer2, 0);
                        String firstTitle = ibb.b(R.string.firstItemTitle, composer2, 0);
                        String firstLabel = ibb.b(R.string.firstItemLabel, composer2, 0);
                        // Each item uses a distinct group key, so its remembered click handler
                        // keeps its own slot.
                        composer2.startReplaceableGroup(-327036960);
                        // Each click handler is remembered per event handler instance and rebuilt
                        // only when onEvent is a different object.
                        boolean changedInstance = composer2.changed(eventHandler);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                            // The wrapper holds eventHandler. Keeping an old wrapper after onEvent
                            // changes would send clicks to the previous callback.
                            rememberedValue2 = new ModeratorMenuFirstItemClick(eventHandler);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        Function0 firstClick = (Function0) rememberedValue2;
                        composer2.endReplaceableGroup();
                        // The final 8 is the changed-flags value passed into menuItem for its
                        // first parameter slot.
                        ModeratorMenuBottomSheetKt.menuItem(firstIcon, firstTitle, firstLabel, firstClick, composer2, 8);
                        // The second item repeats the first item's pattern under its own group key
                        // and resources.
                        Painter secondIcon = PainterResources_androidKt.painterResource(R.drawable.second_item_icon, composer2, 0);
                        String secondTitle = ibb.b(R.string.secondItemTitle, composer2, 0);
                        String secondLabel = ibb.b(R.string.secondItemLabel, composer2, 0);
                        composer2.startReplaceableGroup(-327036628);
                        boolean changedInstance2 = composer2.changed(eventHandler);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = new ModeratorMenuSecondItemClick(eventHandler);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        Function0 secondClick = (Function0) rememberedValue3;
                        composer2.endReplaceableGroup();
                        ModeratorMenuBottomSheetKt.menuItem(secondIcon, secondTitle, secondLabel, secondClick, composer2, 8);
                        // The third item follows the same pattern, and is the last row placed in
                        // the column.
                        Painter thirdIcon = PainterResources_androidKt.painterResource(R.drawable.third_item_icon, composer2, 0);
                        String thirdTitle = ibb.b(R.string.thirdItemTitle, composer2, 0);
                        String thirdLabel = ibb.b(R.string.thirdItemLabel, composer2, 0);
                        composer2.startReplaceableGroup(-327036281);
                        boolean changedInstance3 = composer2.changed(eventHandler);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                            rememberedValue4 = new ModeratorMenuThirdItemClick(eventHandler);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        Function0 thirdClick = (Function0) rememberedValue4;
                        composer2.endReplaceableGroup();
                        ModeratorMenuBottomSheetKt.menuItem(thirdIcon, thirdTitle, thirdLabel, thirdClick, composer2, 8);
                        // These closing calls must mirror the opening z/G calls above in reverse
                        // order, or the slot table groups become unbalanced.
                        composer2.endReplaceableGroup();
                        // endNode closes the column node opened by startReusableNode, between the
                        // content group and the node group.
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The content lambda is wrapped with key 1570734694, the same key used inside it for
            // tracing; the 4058 mask marks which sheet parameters take their defaults.
            ji7.a(function0, null, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null, null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 1570734694, true, new SheetContentLambda()), startRestartGroup, 0, 384, 4058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart lambda so this function can be recomposed alone with the same
        // arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i3) {
                    // As with the hidden path, changed rather than dirty is passed on, so the
                    // parameters are compared afresh on restart.
                    ModeratorMenuBottomSheetKt.moderatorMenuBottomSheet(visible, onEvent, onDismissRequest, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }

    /**
     * Draws one clickable full-width row: icon, a spacer, then a column holding the bold title
     * above the label.
     */
    private static final void menuItemContent(final Painter painter, final String title, final String label, final Function0<Unit> onClick, Composer composer, final int changed) {
        // There is no getSkipping check anywhere in this function, so every call re-emits the
        // whole row.
        Composer startRestartGroup = composer.startRestartGroup(-1234505445);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1234505445, changed, -1, "com.elbelia.android.communitylanding.communitymenu.MenuItem (ModeratorMenuBottomSheet.kt:84)");
        }
        androidx.compose.ui.Modifier.Companion aVar = androidx.compose.ui.Modifier.Companion;
        // Full width with a fraction of 1.0 makes the entire row width respond to clicks, not just
        // the icon and text.
        androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(aVar, 1.0F);
        startRestartGroup.startReplaceableGroup(1091082571);
        // rebuild the click wrapper only when onClick may have changed
        boolean clickChanged = (((changed & 7168) ^ 3072) > 2048 && startRestartGroup.changed(onClick)) || (changed & 3072) == 2048;
        Object rememberedValue = startRestartGroup.rememberedValue();
        // Example: the sheet passes changed = 8, so changed & 7168 is 0, and 0 ^ 3072 = 3072 >
        // 2048, so composer.changed(onClick) decides. A slot of 1024 (same) gives 2048, which is
        // not above 2048, and 1024 & 3072 is not 2048, so the old wrapper stays. A slot of 2048
        // forces a rebuild.
        if (clickChanged || rememberedValue == Composer.Companion.getEmpty()) {
            final class ClickLambda extends Lambda implements Function0 {
                ClickLambda() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    doInvoke();
                    return Unit.INSTANCE;
                }

                public final void doInvoke() {
                    onClick.invoke();
                }
            }
            rememberedValue = new ClickLambda();
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        Function0 function02 = (Function0) rememberedValue;
        startRestartGroup.endReplaceableGroup();
        // The mask 7 leaves enabled, label and role at their defaults, so only the click handler
        // is set.
        androidx.compose.ui.Modifier clickable = ValueClassCalls.clickable$default(fillMaxWidth, false, null, null, function02, 7, null);
        float horizontalPadding = PrimitiveResources_androidKt.dimensionResource(DimenResIds.paddingStart, startRestartGroup, 0);
        // The spacing dimension is used three times: for vertical padding, for the gap after the
        // icon, and for the gap between title and label.
        int spacingRes = DimenResIds.spacing;
        // Horizontal padding comes from paddingStart and vertical padding from spacing.
        androidx.compose.ui.Modifier padded = ValueClassCalls.padding(clickable, horizontalPadding, PrimitiveResources_androidKt.dimensionResource(spacingRes, startRestartGroup, 0));
        startRestartGroup.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Horizontal start = arrangement.getStart();
        Alignment.Companion alignment = Alignment.Companion;
        // Top alignment lines the icon up with the top of the title rather than the centre of both
        // texts.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializer = LayoutKt.modifierMaterializerOf(padded);
        // The applier check, node creation and updater steps mirror the sheet column's, here for
        // the row node.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        ValueClassCalls.updaterSet(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        modifierMaterializer.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // All three items share the same content description string, and each icon is tinted from
        // ColorResIds.iconTint.
        sk5.a(painter, "moderator menu icon", null, ColorResources_androidKt.colorResource(ColorResIds.iconTint, startRestartGroup, 0), startRestartGroup, 56, 4);
        // A width-only modifier of the spacing dimension is passed to n2b.a between the icon and
        // the text column.
        n2b.a(ValueClassCalls.width(aVar, PrimitiveResources_androidKt.dimensionResource(spacingRes, startRestartGroup, 0)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-483455358);
        // Start alignment keeps the left edges of the title and the label aligned.
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializer2 = LayoutKt.modifierMaterializerOf(aVar);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor2);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater2 = startRestartGroup;
        ValueClassCalls.updaterSet(updater2, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
            updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
            updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
        }
        modifierMaterializer2.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        long titleColor = ColorResources_androidKt.colorResource(ColorResIds.titleColor, startRestartGroup, 0);
        FontWeight fontWeight = FontWeight.d.m();
        // Example: with changed = 8 from the sheet, (8 >> 3) & 14 and (8 >> 6) & 14 are both 0, so
        // the text calls compare the title and label themselves.
        int textSizeRes = DimenResIds.textSize;
        // (changed >> 3) & 14 moves the title's slot into the first parameter slot of the text
        // call; 196608 flags the explicit font weight.
        ztb.a(title, null, titleColor, androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSizeRes, startRestartGroup, 0)), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, ((changed >> 3) & 14) | 196608, 0, 131026);
        // A height-only modifier of the spacing dimension separates the title from the label.
        n2b.a(ValueClassCalls.height(aVar, PrimitiveResources_androidKt.dimensionResource(spacingRes, startRestartGroup, 0)), startRestartGroup, 0);
        // The label uses the same text size as the title but no font weight.
        ztb.a(label, null, ColorResources_androidKt.colorResource(ColorResIds.labelColor, startRestartGroup, 0), androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSizeRes, startRestartGroup, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, (changed >> 6) & 14, 0, 131058);
        // Closes the inner column and then the row, in the reverse order they were opened.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // From here the outer row closes in order: its content group, its node, the node's
        // key-hash group and finally the row group.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // No early return exists in this function, so this runs on every call and the restart
        // lambda is always refreshed when a scope is returned.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i3) {
                    // The restart goes through the public menuItem, which forwards straight back
                    // into menuItemContent with the forced flags.
                    ModeratorMenuBottomSheetKt.menuItem(painter, title, label, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }

    /**
     * Public entry point with a raw Function0 type, and the only caller of menuItemContent outside
     * its own restart lambda.
     */
    public static final void menuItem(Painter painter, String title, String label, Function0 onClick, Composer composer, int changed) {
        // Flags are forwarded unchanged, so the slot layout expected by menuItemContent is the
        // caller's own.
        menuItemContent(painter, title, label, onClick, composer, changed);
    }
}
