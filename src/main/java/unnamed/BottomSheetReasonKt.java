/*
 * Renders a reason picker as a bottom sheet scaffold. The sheet holds a vertically scrollable
 * column with a header (spacer, centred drag handle, bold title), followed by one clickable row
 * per ReasonItem. The scaffold body shows the caller's content. Data flows from BottomSheetReason
 * into two captured lambdas. The sheet lambda calls renderHeader and renderReasonList, which
 * forward to the private Header and ReasonList. Tapping a row passes that row's item to
 * onItemClick, and an active item is drawn in the accent colour with a check icon. Each of the
 * three composables opens a restart group and, when the composer returns a scope, registers an
 * updater that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.material.BottomSheetScaffoldState;
import com.elbelia.android.R;
import com.elbelia.forum.feature.deleteaccount.form.delete.ReasonItem;

import java.util.Iterator;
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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.DividerKt;

public final class BottomSheetReasonKt {
    /**
     * Composable entry point. bottomSheetScaffoldState is handed straight to the scaffold, so
     * expanding or collapsing the sheet is driven by the caller through that state. changed
     * carries the caller's change flags and is forwarded, shifted, into the scaffold call below.
     */
    public static final void BottomSheetReason(
            @NotNull BottomSheetScaffoldState bottomSheetScaffoldState,
            @NotNull List<ReasonItem> items,
            @NotNull Function1<? super ReasonItem, Unit> onItemClick,
            @NotNull Function2<? super Composer, ? super Integer, Unit> content,
            @Nullable Composer composer,
            int changed
    ) {
        // Each non-null parameter is checked up front, so a null argument fails here before any
        // group is opened on the composer.
        Intrinsics.checkNotNullParameter(bottomSheetScaffoldState, "bottomSheetScaffoldState");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(content, "content");

        // Opens the restart group for this call. Every path must reach endRestartGroup further
        // down, or the composer's group stack is left unbalanced. The same key is reused in the
        // trace event.
        Composer $composer = composer.startRestartGroup(-1560635983);

        // Trace events are emitted only while a composition trace is running. This traceEventStart
        // pairs with the traceEventEnd after the scaffold call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1560635983,
                    changed,
                    -1,
                    "com.elbelia.forum.feature.deleteaccount.form.delete.BottomSheetReason (BottomSheetReason.kt:29)"
            );
        }

        // Background colour for the sheet, looked up from the kk_rootViewBackground theme
        // attribute and passed to the scaffold together with the zero float below.
        long backgroundColor = MaterialColorHolder.colorAttr(R.attr.kk_rootViewBackground, $composer, 6);
        float peekHeight = 0.0F;
        // Sheet shape built with 10 for the first two corner arguments and 0 for the last two, so
        // only the first two corners are rounded.
        RoundedCornerShape sheetShape = ComposeCalls.RoundedCornerShape$default(10, 10, 0, 0, 12, null);

        // Sheet content: a scrollable column with the header and the reason list
        final class BottomSheetBody extends Lambda implements Function3 {
            BottomSheetBody() {
                super(3);
            }

            /**
             * Sheet content. Builds a Column layout node by hand: it opens groups, creates or
             * reuses the node, pushes the measure policy, locals and key hash, and applies the
             * modifier. It then emits the header and the reason list as children. items and
             * onItemClick are captured from the enclosing call.
             */
            public final void invoke(@NotNull ColumnScope $this$BottomSheetScaffold, @Nullable Composer composer1, int changed1) {
                Intrinsics.checkNotNullParameter($this$BottomSheetScaffold, "$this$BottomSheetScaffold");
                // Skips the whole body when the flag bits show no relevant change and the composer
                // reports that skipping is allowed; the previous output is kept.
                if ((changed1 & 0x51) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-233713472, changed1, -1,
                                "com.elbelia.forum.feature.deleteaccount.form.delete.BottomSheetReason.<anonymous> (BottomSheetReason.kt:34)");
                    }
                    // Full-width column that scrolls vertically. The scroll state starts at offset
                    // 0 and is remembered, so the scroll position survives recomposition. Without
                    // verticalScroll, a reason list taller than the sheet would be cut off.
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                            androidx.compose.ui.Modifier.Companion, 1.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer1, 0, 1), true, null, false);
                    // Two replaceable groups wrap the layout node. They are closed by the end
                    // calls after the children, together with the inner content group and the
                    // node, in reverse order of opening.
                    composer1.startReplaceableGroup(-483455358);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer1, 0);
                    composer1.startReplaceableGroup(-1323940314);
                    // The composite key hash and the current composition locals are captured
                    // before the node is created, so they describe this position in the tree.
                    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                    CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(columnModifier);
                    // Checks that the composer's applier is an Applier before a node is emitted;
                    // otherwise invalidApplier is called.
                    if (!(composer1.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer1.startReusableNode();
                    // On first composition a new node is created from the factory. On
                    // recomposition the existing node at this slot is reused instead.
                    if (composer1.getInserting()) {
                        composer1.createNode(constructor);
                    } else {
                        composer1.useNode();
                    }
                    Composer updater = composer1;
                    // Pushes the column measure policy and the captured composition locals onto
                    // the node.
                    ValueClassCalls.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                    // The key hash is remembered in the slot table and written to the node only on
                    // insertion or when it differs from the remembered value, so an unchanged hash
                    // costs no node update.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    // Materializes the column modifier (full width plus scroll) onto the node
                    // before its children are emitted.
                    skippableUpdate.invoke(ValueClassCalls.skippableUpdater(composer1), composer1, 0);
                    composer1.startReplaceableGroup(2058660585);
                    // Children: the header receives the shared ColumnScopeInstance so it can call
                    // align, and the rows are emitted below it in list order.
                    renderHeader(ColumnScopeInstance.INSTANCE, composer1, 6);
                    renderReasonList(items, onItemClick, composer1, 8);
                    // Closing order mirrors the opening: first the content group, then the node,
                    // then the two wrapping groups.
                    composer1.endReplaceableGroup();
                    composer1.endNode();
                    composer1.endReplaceableGroup();
                    composer1.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            /**
             * Untyped bridge used through Function3. It casts the arguments, unboxes the int from
             * a Number, and forwards to the typed invoke.
             */
            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }

        // Wraps the sheet body in a ComposableLambda keyed by the same number as its trace event,
        // so Compose keeps one tracked instance in the slot table across recompositions of this
        // call.
        ComposableLambda sheetContent = ComposableLambdaKt.composableLambda(
                $composer,
                -233713472,
                true,
                new BottomSheetBody()
        );

        // Scaffold body: the caller's content
        final class BottomSheetContentSlot extends Lambda implements Function3 {
            BottomSheetContentSlot() {
                super(3);
            }

            /**
             * Scaffold body slot: calls the caller's content with the slot's own composer. The
             * scaffold's PaddingValues is null-checked but not passed on, so content is not inset
             * by it.
             */
            public final void invoke(@NotNull PaddingValues it, @Nullable Composer composer1, int changed1) {
                Intrinsics.checkNotNullParameter(it, "it");
                if ((changed1 & 0x51) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1059902921, changed1, -1,
                                "com.elbelia.forum.feature.deleteaccount.form.delete.BottomSheetReason.<anonymous> (BottomSheetReason.kt:46)");
                    }
                    content.invoke(composer1, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                invoke((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }

        // Tracked ComposableLambda for the body slot, keyed like its trace event.
        ComposableLambda bodyContent = ComposableLambdaKt.composableLambda(
                $composer,
                -1059902921,
                true,
                new BottomSheetContentSlot()
        );

        // Hands the sheet lambda, scaffold state, shape, zero float, background colour and body
        // lambda to the scaffold, leaving the other slots at 0, false or null. The first flags
        // argument reads as 6 | ((changed << 6) & 896), because shift binds tighter than & and &
        // binds tighter than |. It moves the caller's 0xe bits up six places. For changed 6: 6 <<
        // 6 is 384, 384 & 896 is 384, and 6 | 384 gives 390.
        ComposeCalls.BottomSheetScaffold(
                (Function3) sheetContent,
                null,
                bottomSheetScaffoldState,
                null,
                null,
                null,
                0,
                false,
                sheetShape,
                0.0F,
                0L,
                0L,
                peekHeight,
                backgroundColor,
                0L,
                (Function3) bodyContent,
                $composer,
                6 | changed << 6 & 896,
                196992,
                20218
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Closes the restart group. The composer returns a scope only when this call may need to
        // be recomposed on its own, and null otherwise.
        ScopeUpdateScope updateScope = $composer.endRestartGroup();

        if (updateScope != null) {
            final class BottomSheetReasonUpdater extends Lambda implements Function2 {
                BottomSheetReasonUpdater() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Runs BottomSheetReason again with the arguments captured from this call. The new
                 * flags are changed with its lowest bit set, passed through updateChangedFlags.
                 */
                public final void invoke(@Nullable Composer composer1, int changed1) {
                    BottomSheetReason(bottomSheetScaffoldState, items, onItemClick, content, composer1,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new BottomSheetReasonUpdater());
        }
    }

    /**
     * Draws the sheet header inside the caller's column: a small top spacer, a drag handle box and
     * the title text. scope is the column scope used to centre the handle and the title
     * horizontally.
     */
    private static final void Header(ColumnScope scope, Composer composer, int changed) {
        int mChanged = changed;

        Composer $composer = composer.startRestartGroup(2034048560);

        // When the caller sent no change bits for scope (changed & 0xe is 0), the composer is
        // asked, and 4 (changed) or 2 (unchanged) is merged in. From BottomSheetBody changed is 6,
        // so 6 & 0xe is 6 and no query is made.
        if ((changed & 0xe) == 0) {
            mChanged = ($composer.changed(scope) ? 4 : 2) | changed;
        }

        // Skips only when the masked flags equal 2 and the composer allows skipping. With changed
        // 6, 6 & 0xb is 2, so the body is skipped whenever the composer is skipping. A value with
        // bit 1 or bit 8 set never skips here.
        if ((mChanged & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2034048560, mChanged, -1,
                        "com.elbelia.forum.feature.deleteaccount.form.delete.Header (BottomSheetReason.kt:51)");
            }

            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;

            // Top gap of space_small height before the drag handle.
            androidx.compose.foundation.layout.SpacerKt.Spacer(
                    ValueClassCalls.height(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small, $composer, 6)),
                    $composer,
                    0);

            // Drag handle
            androidx.compose.ui.Modifier modifierItem1 = ValueClassCalls.background$default(
                    androidx.compose.ui.draw.ClipKt.clip(ValueClassCalls.size(modifier,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.bottomsheet_header_width, $composer, 6),
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.bottomsheet_header_height, $composer, 6)),
                            MaterialTheme.INSTANCE.getShapes($composer, MaterialTheme.$stable).getSmall()),
                    ColorResources_androidKt.colorResource(R.color.gray_300, $composer, 6),
                    null,
                    2,
                    null
            );

            Alignment.Companion alignment = Alignment.Companion;

            // The handle is an empty Box sized bottomsheet_header_width by
            // bottomsheet_header_height. It is clipped to the theme's small shape before the
            // gray_300 background is drawn, so the background takes the rounded outline. align
            // centres it in the column.
            androidx.compose.foundation.layout.BoxKt.Box(scope.align(modifierItem1, alignment.getCenterHorizontally()), $composer,
                    0);

            // Title modifier: space_large padding, then centred horizontally in the column.
            androidx.compose.ui.Modifier titleModifier = scope.align(
                    ValueClassCalls.padding(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_large, $composer, 6)), alignment.getCenterHorizontally());

            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.label_choosereason, $composer, 6);
            long textColor = MaterialColorHolder.colorAttr(R.attr.kk_textColorPrimary, $composer, 6);
            FontWeight fontWeight = FontWeight.Companion.getBold();

            // Bold title in kk_textColorPrimary. The size comes from the text_subheading
            // dimension: dimensionResource gives a Dp and getSp reuses its number as sp, so a 16dp
            // dimension becomes 16.sp.
            ComposeCalls.Text(
                    text,
                    titleModifier,
                    textColor,
                    androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_subheading, $composer, 6)),
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    196608,
                    0,
                    131024
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // As in BottomSheetReason, the updater runs Header again with the same scope and adjusted
        // flags when this scope is recomposed on its own.
        ScopeUpdateScope updateScope = $composer.endRestartGroup();

        if (updateScope != null) {
            final class HeaderUpdater extends Lambda implements Function2 {
                HeaderUpdater() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer1, int changed1) {
                    renderHeader(scope, composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new HeaderUpdater());
        }
    }

    /**
     * Emits one row per item. Each row is a Box with the reason text and, for an active item, a
     * check icon, followed by a divider. Unlike Header there is no skip check, so the rows are
     * emitted every time this group runs.
     */
    private static final void ReasonList(
            List<ReasonItem> items,
            Function1<? super ReasonItem, Unit> onItemClick,
            Composer composer,
            int changed
    ) {
        Composer $composer = composer.startRestartGroup(-1178011882);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1178011882,
                    changed,
                    -1,
                    "com.elbelia.forum.feature.deleteaccount.form.delete.ReasonList (BottomSheetReason.kt:74)"
            );
        }

        // Rows are emitted in list order without keys, so composition matches them to earlier rows
        // by position. An empty list emits no rows but still opens and closes the restart group.
        Iterator it = ((Iterable) items).iterator();

        while (it.hasNext()) {
            ReasonItem item = (ReasonItem) it.next();

            androidx.compose.ui.Modifier.Companion modifierEntry = androidx.compose.ui.Modifier.Companion;

            // Click handler bound to this iteration's item, so each row reports its own ReasonItem
            // to onItemClick.
            final class ReasonClickHandler extends Lambda implements Function0 {
                ReasonClickHandler() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    onItemClick.invoke(item);
                }
            }

            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierEntry, 1.0F);

            // The full-width row is made clickable before the padding below is added, so the
            // padded area is part of the touch target. The padding puts space_normal in the first
            // and third arguments and space_small_normal in the second and fourth.
            fillMaxWidth = ValueClassCalls.clickable$default(fillMaxWidth, false,
                    null,
                    null,
                    new ReasonClickHandler(),
                    7,
                    null);

            androidx.compose.ui.Modifier fillMaxWidth1 = ValueClassCalls.padding(fillMaxWidth,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, $composer, 6),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small_normal, $composer, 6),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, $composer, 6),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small_normal, $composer, 6));

            // Box layout node for one reason row
            $composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Box policy aligning children to the top start without propagating minimum
            // constraints; the check icon overrides this with its own alignment.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
            // Same node-building sequence as the sheet column: capture the key hash and locals,
            // create or reuse the node, set the policy, locals and hash, then materialize the row
            // modifier.
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(fillMaxWidth1);
            if (!($composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = $composer;
            ValueClassCalls.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);

            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

            // Text modifier where only the third padding argument is non-zero, reserving
            // space_small_normal on that one side of the text.
            androidx.compose.ui.Modifier modifierEntry_2 = ValueClassCalls.padding$default(modifierEntry,
                    0.0F,
                    0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small_normal, $composer, 6),
                    0.0F, 11, null);

            String entryText = item.getText();

            // Active items use colorAccent for the text and others use kk_textColorSecondary. The
            // attribute is chosen before the lookup, so one call serves both cases.
            long entryTextColor = MaterialColorHolder.colorAttr(item.isActive() ? R.attr.colorAccent : R.attr.kk_textColorSecondary,
                    $composer, 0);
            long entryTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.text_body, $composer, 6));

            ComposeCalls.Text(
                    entryText,
                    modifierEntry_2,
                    entryTextColor,
                    entryTextSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    0,
                    0,
                    131056
            );

            // This group wraps the optional icon so the composition slots stay aligned whether or
            // not the icon is present between recompositions.
            $composer.startReplaceableGroup(1818963995);

            if (item.isActive()) {

                androidx.compose.ui.Modifier alignInRowModifierEntry = boxScope.align(modifierEntry,
                        alignment.getCenterEnd());

                // The check icon is aligned to the centre end of the row's Box, in the same box as
                // the text, and tinted with colorAccent to match the active text colour.
                androidx.compose.foundation.ImageKt.Image(
                        PainterResources_androidKt.painterResource(R.drawable.ic_check, $composer, 6),
                        "check",
                        alignInRowModifierEntry,
                        null,
                        null,
                        0.0F,
                        ComposeCalls.tint$default(
                                ColorFilter.Companion,
                                MaterialColorHolder.colorAttr(R.attr.colorAccent, $composer, 6),
                                0,
                                2,
                                null),
                        $composer,
                        56,
                        56);
            }

            // Closes the icon group, the box content group, the node and the two wrapping groups,
            // in reverse order of opening. One missing end call would leave later rows nested
            // inside this one.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // A divider follows every row, the last one included, coloured from kk_dividerColor.
            // The two zero floats are passed as its float arguments.
            long color = MaterialColorHolder.colorAttr(R.attr.kk_dividerColor, $composer, 6);
            float height = 0.0F;
            float width = height;

            ComposeCalls.Divider(
                    null,
                    color,
                    height,
                    width,
                    $composer,
                    0,
                    13);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Closes the restart group. When a scope is returned, the updater emits the list again
        // from the same items and onItemClick.
        ScopeUpdateScope updateScope = $composer.endRestartGroup();

        if (updateScope != null) {
            final class ReasonListUpdater extends Lambda implements Function2 {
                ReasonListUpdater() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer1, int changed1) {
                    renderReasonList(items, onItemClick, composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new ReasonListUpdater());
        }
    }

    /**
     * Public forwarder to Header, used by the sheet lambda with changed 6; the arguments pass
     * through unchanged.
     */
    public static final void renderHeader(ColumnScope scope, Composer composer, int changed) {
        Header(scope, composer, changed);
    }

    /**
     * Public forwarder to ReasonList with raw List and Function1 types; the sheet lambda calls it
     * with changed 8.
     */
    public static final void renderReasonList(
            List items,
            Function1 onItemClick,
            Composer composer,
            int changed
    ) {
        ReasonList(items, onItemClick, composer, changed);
    }
}
