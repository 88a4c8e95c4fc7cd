package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.forum.model.User;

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
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Updater;

/**
 * Composables for a thread list item whose thread was deleted: a tappable header that toggles an
 * expandable block showing the thread starter and title.
 */
public final class ItemThreadDeletedKt {

    /**
     * Variant without deleter or reason: the header gets null for both, so it shows the plain
     * deleted label and a tinted icon, and a tap on the header text does nothing.
     */
    public static final void ItemThreadDeleted(@NotNull final User threadStarter, @NotNull final String threadTitle, @NotNull final Function0<Unit> onThreadStarterClicked, @Nullable Composer $composer, final int $changed) {
        // These checks run before startRestartGroup, so a null argument throws before any group is
        // opened and the composer is not left with an unclosed group.
        Intrinsics.checkNotNullParameter(threadStarter, "threadStarter");
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
        Intrinsics.checkNotNullParameter(onThreadStarterClicked, "onThreadStarterClicked");
        // The restart group lets the runtime re-run only this function when its inputs change;
        // every group opened below must be closed in the same order before endRestartGroup.
        Composer $composer2 = $composer.startRestartGroup(-1458720313);
        // The trace event uses the same key as the restart group. The matching traceEventEnd near
        // the end is guarded by the same check, so a start is never left without its end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1458720313, $changed, -1, "com.elbelia.android.itemthread.ItemThreadDeleted (ItemThreadDeleted.kt:86)");
        }
        // The expanded flag is remembered so it survives recomposition and starts collapsed; it is
        // not saved across process death or configuration change.
        $composer2.startReplaceableGroup(1547859096);
        // The slot holds whatever this position stored on the previous pass. Together with
        // updateRememberedValue below, this keeps one MutableState for this call site across
        // recompositions.
        Object value = $composer2.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // The empty sentinel only appears on first composition, so the state is created once per
        // call site.
        if (value == composerCompanion.getEmpty()) {
            // The mask 2 makes the default-argument helper supply its own policy for the second
            // parameter, so the only real input is the initial value FALSE.
            value = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            $composer2.updateRememberedValue(value);
        }
        // Both the toggle lambda and the read before the content call use this one object, so a
        // tap writes exactly the state that the next pass reads.
        final MutableState expanded = (MutableState) value;
        $composer2.endReplaceableGroup();
        // Fills the width and paints the background colour token behind the whole column.
        Modifier a$composer$iv = ValueClassCalls.background$default(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(ColorTokens.background, $composer2, 0), null, 2, null);
        // Groups -483455358 and -1323940314 opened here are closed by the last two
        // endReplaceableGroup calls after endNode. Top arrangement with start alignment stacks the
        // header above the expandable content.
        $composer2.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        // This hash records the node's position in the composition. It is the value compared below
        // to decide whether setCompositeKeyHash must be applied again.
        int compKeyHash$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv$iv = nodeCompanion.getConstructor();
        // The background and width modifier is turned into an updater here. It is invoked only
        // after the node exists and its measure policy and locals are set, so the modifier is
        // applied to a configured node.
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update$iv$iv = LayoutKt.materializerOf(a$composer$iv);
        // Node creation below assumes the standard UI applier; any other applier fails here rather
        // than corrupting the tree.
        if (!($composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // The node opened here stays open while the header and content are composed as its
        // children. It is closed by endNode only after the children group has been closed.
        $composer2.startReusableNode();
        // On first composition a new layout node is created; on later passes the existing node is
        // reused and only its properties are updated.
        if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv$iv);
        } else {
            $composer2.useNode();
        }
        Composer composer = $composer2;
        // The measure policy, composition locals and key hash are all written before the children
        // are composed, so the column is set up before anything is placed inside it.
        ValueClassCalls.updaterSet(composer, measurePolicy$iv, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(composer, localMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when it is new or has changed,
        // avoiding redundant node updates.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compKeyHash$iv))) {
            // The stored hash is what the next pass compares against. Storing it first and then
            // applying it keeps the slot and the node in step.
            composer.updateRememberedValue(Integer.valueOf(compKeyHash$iv));
            composer.apply(Integer.valueOf(compKeyHash$iv), setCompositeKeyHash);
        }
        update$iv$iv.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, Integer.valueOf(0));
        // Group 2058660585 wraps the column's children. It must close before endNode, which is the
        // order used after the content call.
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance item$iv = ColumnScopeInstance.INSTANCE;
        // This instance fills the header's onDeletedByClicked slot. With deletedBy null, the
        // header never creates its link handler, so the header itself gives this callback no path
        // to be called.
        DeletedThreadNoOpAction noOpAction = DeletedThreadNoOpAction.instance;
        // This group key differs from the one the longer overload uses for its toggle lambda, so
        // the two overloads keep separate slot data for their cached lambdas.
        $composer2.startReplaceableGroup(-1643762082);
        Object it$iv = $composer2.rememberedValue();
        // The toggle lambda captures only the remembered state object, which never changes
        // identity, so it is built once and never rebuilt.
        if (it$iv == composerCompanion.getEmpty()) {
            // The class is instantiated only inside the empty-slot branch, so later passes reuse
            // the cached instance and the header receives the same reference each time.
            final class ThreadDeletedHeaderClickAction extends Lambda implements Function0 {
                ThreadDeletedHeaderClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    toggle();
                    return Unit.INSTANCE;
                }

                public final void toggle() {
                    // Flips the flag; writing a snapshot state schedules recomposition of readers,
                    // which reopens or closes the content.
                    ItemThreadDeletedKt.writeContentExpanded(expanded, !ItemThreadDeletedKt.readContentExpanded(expanded));
                }
            }

            it$iv = new ThreadDeletedHeaderClickAction();
            $composer2.updateRememberedValue(it$iv);
        }
        // This lambda becomes the header's onHeaderToggle. The header wraps it again in its own
        // remembered click lambda before handing it to clickable.
        Function0 function02 = (Function0) it$iv;
        $composer2.endReplaceableGroup();
        // 3510 marks the two nulls and both lambdas as static, so the header can skip
        // recomposition when only the expanded flag changes.
        ThreadDeletedHeader(null, null, noOpAction, function02, $composer2, 3510);
        // Reading the state here subscribes this scope, so a toggle recomposes this function and
        // passes the new value down.
        boolean isExpanded = isContentExpanded(expanded);
        // This instance fills the content's onThreadTitleClicked slot. The 24576 in the flags
        // below lands in that slot, and the content's check gives (24576 ^ 24576) = 0 and 24576 !=
        // 16384, so its title wrapper is built once.
        DeletedThreadNoOpCallback noOpCallback = DeletedThreadNoOpCallback.instance;
        // Shifting by 3 moves the caller's change bits for threadTitle and onThreadStarterClicked
        // into the slots those arguments take in the callee; 896 and 7168 mask exactly those
        // slots, and 24640 marks the remaining arguments as static.
        int i2 = $changed << 3;
        // The title tap goes to a no-op, so in this variant only the starter name reacts to taps.
        ThreadDeletedExpandableContent(isExpanded, threadStarter, threadTitle, onThreadStarterClicked, noOpCallback, $composer2, i2 & 896 | 24640 | i2 & 7168);
        // Closing runs in reverse of opening: the children group first, then the column node, then
        // the -1323940314 and -483455358 groups.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means nothing read state that could invalidate this call, so no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // The lambda captures the three original arguments and the original $changed, so a restart
        // recomposes with exactly the values of the last call.
        if (endRestartGroup != null) {
            final class ItemThreadDeletedUpdater extends Lambda implements Function2 {
                ItemThreadDeletedUpdater() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int i) {
                    // Setting bit 0 forces the re-run to recompose instead of skipping, while
                    // updateChangedFlags keeps the other parameters' known-stable bits.
                    ItemThreadDeletedKt.ItemThreadDeleted(threadStarter, threadTitle, onThreadStarterClicked, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }

            // Registering the lambda lets the runtime re-run this overload alone, with a fresh
            // composer, when state read inside it is invalidated.
            endRestartGroup.updateScope(new ItemThreadDeletedUpdater());
        }
    }

    /**
     * Full variant: the header names the deleting user and the reason, and the deleter name and
     * thread title are tappable.
     */
    public static final void ItemThreadDeleted(@NotNull final User threadStarter, @NotNull final String threadTitle, @NotNull final User deletedBy, @NotNull final String reason, @NotNull final Function0<Unit> onThreadStarterClicked, @NotNull final Function0<Unit> onThreadTitleClicked, @NotNull final Function0<Unit> onDeletedByClicked, @Nullable Composer $composer, final int $changed) {
        // All seven arguments are checked before the restart group opens, so a null argument
        // throws before any composer state changes.
        Intrinsics.checkNotNullParameter(threadStarter, "threadStarter");
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
        Intrinsics.checkNotNullParameter(deletedBy, "deletedBy");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(onThreadStarterClicked, "onThreadStarterClicked");
        Intrinsics.checkNotNullParameter(onThreadTitleClicked, "onThreadTitleClicked");
        Intrinsics.checkNotNullParameter(onDeletedByClicked, "onDeletedByClicked");
        // The key differs from the shorter overload's, so each overload keeps its own restart
        // group and remembered slots even though both build the same layout.
        Composer $composer2 = $composer.startRestartGroup(-1384658295);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1384658295, $changed, -1, "com.elbelia.android.itemthread.ItemThreadDeleted (ItemThreadDeleted.kt:61)");
        }
        // This is the same remembered flag as in the shorter overload, under its own group key.
        // This overload reads and writes it through the header-named accessors, which do the same
        // thing as the content-named ones.
        $composer2.startReplaceableGroup(1547858317);
        Object value = $composer2.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (value == composerCompanion.getEmpty()) {
            value = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            $composer2.updateRememberedValue(value);
        }
        final MutableState expanded = (MutableState) value;
        $composer2.endReplaceableGroup();
        Modifier a$composer$iv = ValueClassCalls.background$default(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(ColorTokens.background, $composer2, 0), null, 2, null);
        $composer2.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int compKeyHash$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv$iv = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update$iv$iv = LayoutKt.materializerOf(a$composer$iv);
        if (!($composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv$iv);
        } else {
            $composer2.useNode();
        }
        Composer composer = $composer2;
        ValueClassCalls.updaterSet(composer, measurePolicy$iv, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(composer, localMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compKeyHash$iv))) {
            composer.updateRememberedValue(Integer.valueOf(compKeyHash$iv));
            composer.apply(Integer.valueOf(compKeyHash$iv), setCompositeKeyHash);
        }
        update$iv$iv.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, Integer.valueOf(0));
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance item$iv = ColumnScopeInstance.INSTANCE;
        // This is a separate key for the cached toggle lambda. The lambda captures only the
        // remembered state object, so one instance serves every later pass.
        $composer2.startReplaceableGroup(-1643762859);
        Object it$iv = $composer2.rememberedValue();
        if (it$iv == composerCompanion.getEmpty()) {
            final class ThreadDeletedHeaderClickAction extends Lambda implements Function0 {
                ThreadDeletedHeaderClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    toggle();
                    return Unit.INSTANCE;
                }

                public final void toggle() {
                    // The toggle reads and writes through the public wrappers, because this local
                    // class cannot reach the private accessors directly.
                    ItemThreadDeletedKt.writeHeaderExpanded(expanded, !ItemThreadDeletedKt.readHeaderExpanded(expanded));
                }
            }

            it$iv = new ThreadDeletedHeaderClickAction();
            $composer2.updateRememberedValue(it$iv);
        }
        Function0 function02 = (Function0) it$iv;
        $composer2.endReplaceableGroup();
        // Shifts move the caller's change bits for reason and onDeletedByClicked into the header's
        // parameter slots; 3080 marks the toggle lambda as static and deletedBy as uncertain.
        ThreadDeletedHeader(deletedBy, reason, onDeletedByClicked, function02, $composer2, $changed >> 6 & 112 | 3080 | $changed >> 12 & 896);
        boolean isExpanded = isHeaderExpanded(expanded);
        int i2 = $changed >> 3;
        // Maps the caller's bits for title, starter callback and title callback into the content's
        // slots; 64 flags threadStarter as uncertain so it is always compared.
        ThreadDeletedExpandableContent(isExpanded, threadStarter, threadTitle, onThreadStarterClicked, onThreadTitleClicked, $composer2, $changed << 3 & 896 | 64 | i2 & 7168 | i2 & 57344);
        // The closing order matches the shorter overload: the children group, then the column
        // node, then the two layout groups.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ItemThreadDeletedByUpdater extends Lambda implements Function2 {
                ItemThreadDeletedByUpdater() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int i) {
                    // This re-runs the seven-argument overload with all captured arguments.
                    // Setting bit 0 of $changed makes the re-run compose instead of skipping.
                    ItemThreadDeletedKt.ItemThreadDeleted(threadStarter, threadTitle, deletedBy, reason, onThreadStarterClicked, onThreadTitleClicked, onDeletedByClicked, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new ItemThreadDeletedByUpdater());
        }
    }

    /**
     * These accessors read and write the remembered Boolean; both state objects start false.
     */
    private static final boolean isHeaderExpanded(MutableState<Boolean> $this$isHeaderExpanded$delegate) {
        // A read during composition subscribes the calling scope to this state. The same read
        // inside the click lambda runs at tap time, outside composition, and only feeds the
        // negation.
        return $this$isHeaderExpanded$delegate.getValue().booleanValue();
    }

    private static final void setHeaderExpanded(MutableState<Boolean> $this$setHeaderExpanded$delegate, boolean value) {
        // The Boolean is boxed into the state. A write that changes the value invalidates the
        // scopes that read it, and the next frame recomposes them.
        $this$setHeaderExpanded$delegate.setValue(Boolean.valueOf(value));
    }

    private static final boolean isContentExpanded(MutableState<Boolean> $this$isContentExpanded$delegate) {
        // This accessor is the same as isHeaderExpanded. The shorter overload uses it, so both
        // overloads end up calling getValue on their own state object.
        return $this$isContentExpanded$delegate.getValue().booleanValue();
    }

    private static final void setContentExpanded(MutableState<Boolean> $this$setContentExpanded$delegate, boolean value) {
        $this$setContentExpanded$delegate.setValue(Boolean.valueOf(value));
    }

    /**
     * Draws nothing when collapsed; when expanded, a padded divider above a column with the
     * starter's name and then the thread title, each clickable.
     */
    private static final void ThreadDeletedExpandableContent(final boolean expanded, final User threadStarter, final String threadTitle, final Function0<Unit> onThreadStarterClicked, final Function0<Unit> onThreadTitleClicked, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(9247465);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(9247465, $changed, -1, "com.elbelia.android.itemthread.ThreadDeletedExpandableContent (ItemThreadDeleted.kt:195)");
        }
        // With expanded false, none of the calls in this branch run, so nothing is drawn and no
        // click wrappers exist. The trace end and restart registration below still run on every
        // pass.
        if (expanded) {
            Modifier.Companion companion = Modifier.Companion;
            // i holds 1. It is the value titleChanged takes when the title click wrapper must be
            // rebuilt.
            int i = 1;
            Modifier dividerModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // The same padding resource sets the divider's horizontal inset and the column's
            // padding, so the divider's ends line up with the text edges.
            int paddingRes = SpacingTokens.contentPadding;
            // The divider fills the width minus horizontal content padding, with thickness from
            // the divider size token.
            DividerKt.a(ValueClassCalls.height(ValueClassCalls.padding$default(dividerModifier, PrimitiveResources_androidKt.dimensionResource(paddingRes, $composer2, 0), 0.0f, 2, null), PrimitiveResources_androidKt.dimensionResource(SpacingTokens.dividerSize, $composer2, 0)), ColorResources_androidKt.colorResource(ColorTokens.divider, $composer2, 0), 0.0f, 0.0f, $composer2, 0, 12);
            // Padding applies on all sides here, unlike the divider, which is padded only
            // horizontally through the default-argument helper.
            Modifier a$composer$iv = ValueClassCalls.padding(SizeKt.fillMaxWidth(companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(paddingRes, $composer2, 0));
            // The nested column opens groups -483455358 and -1323940314 and a node; they are
            // closed in reverse order after the title text.
            $composer2.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int compKeyHash$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv$iv = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update$iv$iv = LayoutKt.materializerOf(a$composer$iv);
            if (!($composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            Composer composer = $composer2;
            ValueClassCalls.updaterSet(composer, measurePolicy$iv, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(composer, localMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compKeyHash$iv))) {
                composer.updateRememberedValue(Integer.valueOf(compKeyHash$iv));
                composer.apply(Integer.valueOf(compKeyHash$iv), setCompositeKeyHash);
            }
            update$iv$iv.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, Integer.valueOf(0));
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance item$iv = ColumnScopeInstance.INSTANCE;
            Modifier a$composer$iv2 = SizeKt.fillMaxWidth(companion, 1.0F);
            // Each interaction source is remembered at its own group key, so the name and title
            // keep their own instances as long as the branch keeps composing.
            $composer2.startReplaceableGroup(-323549219);
            Object it$iv$iv = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (it$iv$iv == composerCompanion.getEmpty()) {
                it$iv$iv = InteractionSourceKt.MutableInteractionSource();
                $composer2.updateRememberedValue(it$iv$iv);
            }
            MutableInteractionSource threadStarterInteraction = (MutableInteractionSource) it$iv$iv;
            $composer2.endReplaceableGroup();
            $composer2.startReplaceableGroup(-323549114);
            // the click lambda is rebuilt when the callback parameter is marked as changed
            int starterChanged = (($changed & 7168 ^ 3072) > 2048 && $composer2.changed(onThreadStarterClicked)) || ($changed & 3072) == 2048 ? 1 : 0;
            Object value = $composer2.rememberedValue();
            if (starterChanged != 0 || value == composerCompanion.getEmpty()) {
                final class TitleClickAction extends Lambda implements Function0 {
                    TitleClickAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        onThreadStarterClicked.invoke();
                    }
                }

                // The wrapper holds the onThreadStarterClicked it was built with. Rebuilding when
                // starterChanged is 1 swaps in the new callback, and otherwise the stored wrapper
                // keeps the old one.
                value = new TitleClickAction();
                $composer2.updateRememberedValue(value);
            }
            // Passing the same remembered instance each pass means clickable sees an unchanged
            // handler unless the callback really changed.
            Function0 function02 = (Function0) value;
            $composer2.endReplaceableGroup();
            // Each clickable keeps its own remembered interaction source, so press state for the
            // name and the title stays separate across recomposition.
            Modifier a$composer$iv3 = ValueClassCalls.clickable$default(a$composer$iv2, threadStarterInteraction, null, false, null, null, function02, 28, null);
            // The starter's display name is shown trimmed; the same trimming is used for the
            // deleter name in the header.
            String displayName = UserUtilsKt.getTrimmedDisplayName(threadStarter);
            long starterFontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(SpacingTokens.threadStarterTextSize, $composer2, 0));
            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
            FontWeight fontWeight = fontWeightCompanion.k();
            // The name is shown in the threadStarterText colour at the size taken from the
            // threadStarterTextSize dimension resource.
            TextKt.b(displayName, a$composer$iv3, ColorResources_androidKt.colorResource(ColorTokens.threadStarterText, $composer2, 0), starterFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131024);
            Modifier a$composer$iv4 = SizeKt.fillMaxWidth(companion, 1.0F);
            $composer2.startReplaceableGroup(-323548595);
            Object it$iv$iv2 = $composer2.rememberedValue();
            if (it$iv$iv2 == composerCompanion.getEmpty()) {
                it$iv$iv2 = InteractionSourceKt.MutableInteractionSource();
                $composer2.updateRememberedValue(it$iv$iv2);
            }
            MutableInteractionSource threadTitleInteraction = (MutableInteractionSource) it$iv$iv2;
            $composer2.endReplaceableGroup();
            $composer2.startReplaceableGroup(-323548490);
            // Same rebuild rule for onThreadTitleClicked, using the bit slot at 57344 with 16384
            // meaning changed.
            int titleChanged = ((57344 & $changed ^ 24576) <= 16384 || !$composer2.changed(onThreadTitleClicked)) && ($changed & 24576) != 16384 ? 0 : i;
            Object value2 = $composer2.rememberedValue();
            if (titleChanged != 0 || value2 == composerCompanion.getEmpty()) {
                final class ThreadTitleClickAction extends Lambda implements Function0 {
                    ThreadTitleClickAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        // Unlike the starter text, the title text goes through its own remembered
                        // wrapper. A change in either callback rebuilds only its own wrapper.
                        onThreadTitleClicked.invoke();
                    }
                }

                value2 = new ThreadTitleClickAction();
                $composer2.updateRememberedValue(value2);
            }
            Function0 function04 = (Function0) value2;
            $composer2.endReplaceableGroup();
            Modifier a$composer$iv5 = ValueClassCalls.clickable$default(a$composer$iv4, threadTitleInteraction, null, false, null, null, function04, 28, null);
            // The title has its own size and colour resources, separate from the starter name's,
            // so the two lines can be styled apart.
            long titleFontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(SpacingTokens.threadTitleTextSize, $composer2, 0));
            FontWeight fontWeight2 = fontWeightCompanion.k();
            // Passes the caller's threadTitle change bits into Text's first slot so the text can
            // skip when the title is unchanged.
            TextKt.b(threadTitle, a$composer$iv5, ColorResources_androidKt.colorResource(ColorTokens.threadTitleText, $composer2, 0), titleFontSize, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, $changed >> 6 & 14 | 196608, 0, 131024);
            // This closes, in reverse order, the children group, the column node and the column's
            // two layout groups, all inside the expanded branch so that opens and closes stay
            // paired.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart scope is ended whether or not the branch ran, so collapsed content still
        // registers its restart lambda.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ExpandableContentUpdater extends Lambda implements Function2 {
                ExpandableContentUpdater() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int i) {
                    // The restart goes through showExpandableContent because this local class
                    // cannot call the private composable directly. It passes the captured expanded
                    // value and callbacks unchanged.
                    ItemThreadDeletedKt.showExpandableContent(expanded, threadStarter, threadTitle, onThreadStarterClicked, onThreadTitleClicked, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new ExpandableContentUpdater());
        }
    }

    /**
     * Row of leading icon, a weighted text column and a trailing icon; a tap anywhere on the row
     * runs onHeaderToggle.
     */
    private static final void ThreadDeletedHeader(final User deletedBy, final String reason, final Function0<Unit> onDeletedByClicked, final Function0<Unit> onHeaderToggle, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-543467397);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-543467397, $changed, -1, "com.elbelia.android.itemthread.ThreadDeletedHeader (ItemThreadDeleted.kt:112)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Padding comes before clickable in the chain, so the clickable area is the padded inner
        // region and taps in the padding margin do not run the toggle.
        Modifier a$composer$iv = ValueClassCalls.padding(SizeKt.fillMaxWidth(companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(SpacingTokens.contentPadding, $composer2, 0));
        $composer2.startReplaceableGroup(-220483244);
        Object it$iv$iv = $composer2.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (it$iv$iv == composerCompanion.getEmpty()) {
            it$iv$iv = InteractionSourceKt.MutableInteractionSource();
            $composer2.updateRememberedValue(it$iv$iv);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) it$iv$iv;
        $composer2.endReplaceableGroup();
        $composer2.startReplaceableGroup(-220483155);
        // the click lambda is rebuilt when the callback parameter is marked as changed
        int toggleChanged = (($changed & 7168 ^ 3072) > 2048 && $composer2.changed(onHeaderToggle)) || ($changed & 3072) == 2048 ? 1 : 0;
        Object value = $composer2.rememberedValue();
        if (toggleChanged != 0 || value == composerCompanion.getEmpty()) {
            final class ThreadDeletedHeaderClickAction extends Lambda implements Function0 {
                ThreadDeletedHeaderClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    click();
                    return Unit.INSTANCE;
                }

                public final void click() {
                    // The tap is forwarded to whatever onHeaderToggle this wrapper captured. From
                    // the public overloads, that is their cached flag toggle.
                    onHeaderToggle.invoke();
                }
            }

            value = new ThreadDeletedHeaderClickAction();
            $composer2.updateRememberedValue(value);
        }
        Function0 function02 = (Function0) value;
        $composer2.endReplaceableGroup();
        // The mask 28 leaves the interaction source, the indication and the click lambda as given,
        // and lets the helper default the enabled flag, label and role.
        Modifier a$composer$iv2 = ValueClassCalls.clickable$default(a$composer$iv, interactionSource, null, false, null, null, function02, 28, null);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment.Vertical vertical$iv$iv = alignmentCompanion.getCenterVertically();
        Arrangement arrangement = Arrangement.INSTANCE;
        // Children are spaced by the header spacing token and centred vertically.
        Arrangement.HorizontalOrVertical spacedBy$iv = arrangement.o(PrimitiveResources_androidKt.dimensionResource(SpacingTokens.headerSpacing, $composer2, 0));
        $composer2.startReplaceableGroup(693286680);
        // The row's measure policy combines the spacing and vertical centring computed above. The
        // row node's groups close after the trailing icon.
        androidx.compose.ui.layout.MeasurePolicy measurePolicy$iv = RowKt.rowMeasurePolicy(spacedBy$iv, vertical$iv$iv, $composer2, 48);
        $composer2.startReplaceableGroup(-1323940314);
        int compKeyHash$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv$iv = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update$iv$iv2 = LayoutKt.materializerOf(a$composer$iv2);
        if (!($composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv$iv);
        } else {
            $composer2.useNode();
        }
        Composer composer = $composer2;
        ValueClassCalls.updaterSet(composer, measurePolicy$iv, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(composer, localMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compKeyHash$iv))) {
            composer.updateRememberedValue(Integer.valueOf(compKeyHash$iv));
            composer.apply(Integer.valueOf(compKeyHash$iv), setCompositeKeyHash);
        }
        update$iv$iv2.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, Integer.valueOf(0));
        $composer2.startReplaceableGroup(2058660585);
        RowScopeInstance item$iv = RowScopeInstance.INSTANCE;
        // One icon size resource serves both the leading and the trailing icon, so the two always
        // render at the same size.
        int iconSizeRes = SpacingTokens.iconSize;
        Modifier leadingIconModifier = ValueClassCalls.size(companion, PrimitiveResources_androidKt.dimensionResource(iconSizeRes, $composer2, 0));
        Painter leadingIcon = PainterResources_androidKt.painterResource(IconResources.leadingIcon, $composer2, 0);
        $composer2.startReplaceableGroup(1133636576);
        // the icon is only tinted when nobody is shown as the deleter
        ColorFilter colorFilter = deletedBy != null ? null : ColorFilter.Companion.c(ColorFilter.Companion, ColorResources_androidKt.colorResource(ColorTokens.leadingIconTint, $composer2, 0), 0, 2, null);
        $composer2.endReplaceableGroup();
        // The leading image has a null content description, so it carries no text for
        // accessibility.
        ImageKt.Image(leadingIcon, null, leadingIconModifier, null, null, 0.0f, colorFilter, $composer2, 56, 56);
        // Weight 1 lets the text column take all width left over after the two fixed-size icons.
        Modifier weightModifier = RowScope.weight$default(item$iv, companion, 1.0f, false, 2, null);
        $composer2.startReplaceableGroup(-483455358);
        // The inner column is laid out inside the row's weighted space with top arrangement and
        // start alignment. Its groups close before the trailing icon is added.
        androidx.compose.ui.layout.MeasurePolicy measurePolicy$iv2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int compKeyHash$iv3 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap$iv2 = $composer2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> factory$iv$iv2 = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update$iv$iv3 = LayoutKt.materializerOf(weightModifier);
        if (!($composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv$iv2);
        } else {
            $composer2.useNode();
        }
        Composer composer2 = $composer2;
        ValueClassCalls.updaterSet(composer2, measurePolicy$iv2, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(composer2, localMap$iv2, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compKeyHash$iv3))) {
            composer2.updateRememberedValue(Integer.valueOf(compKeyHash$iv3));
            composer2.apply(Integer.valueOf(compKeyHash$iv3), setCompositeKeyHash2);
        }
        update$iv$iv3.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, Integer.valueOf(0));
        $composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance item$iv3 = ColumnScopeInstance.INSTANCE;
        // With a deleter, the name is styled and tagged so only taps on the name run
        // onDeletedByClicked; without one, a plain deleted label is shown.
        if (deletedBy != null) {
            $composer2.startReplaceableGroup(-585417647);
            // The annotated text is rebuilt on every pass that reaches this branch. The SpanStyle
            // mask 65534 marks every parameter except the first as default, so only the
            // deletedByName colour is set.
            final AnnotatedString text = buildStyledText(StringResources_androidKt.stringResource(StringKeys.deletedByPrefix, $composer2, 0), UserUtilsKt.getTrimmedDisplayName(deletedBy),
                    new SpanStyle(ColorResources_androidKt.colorResource(ColorTokens.deletedByName, $composer2, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, null, 65534, null));
            // The handler captures the built text, deletedBy and onDeletedByClicked. On each tap
            // it computes the name again and looks for that tag at the tapped offset.
            final class LinkHandler extends Lambda implements Function1 {
                LinkHandler() {
                    super(1);
                }

                public final void onClick(int offset) {
                    // Taps elsewhere in the text, such as on the prefix, find no matching
                    // annotation and do nothing.
                    ItemThreadDeletedKt.checkLinkClick(text, offset, UserUtilsKt.getTrimmedDisplayName(deletedBy), new LinkClickAction(onDeletedByClicked));
                }

                @Override
                public Object invoke(Object p1) {
                    onClick(((Number) p1).intValue());
                    return Unit.INSTANCE;
                }
            }

            // The TextStyle mask 16777208 leaves its first three arguments as given, so the
            // colour, the size and the weight set here are the only non-default fields.
            ClickableTextKt.a(text, SizeKt.fillMaxWidth(companion, 1.0F),
                    new TextStyle(ColorResources_androidKt.colorResource(ColorTokens.headerText, $composer2, 0), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(SpacingTokens.headerTextSize, $composer2, 0)), FontWeight.Companion.j(), null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null),
                    false, 0, 0, null, new LinkHandler(), $composer2, 48, 120);
            $composer2.endReplaceableGroup();
        } else {
            $composer2.startReplaceableGroup(-585416380);
            // Without a deleter, the header shows only the threadDeletedLabel string and no click
            // handler of its own, so taps reach only the row's toggle.
            String deletedLabel = StringResources_androidKt.stringResource(StringKeys.threadDeletedLabel, $composer2, 0);
            long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(SpacingTokens.headerTextSize, $composer2, 0));
            FontWeight fontWeight = FontWeight.Companion.j();
            TextKt.b(deletedLabel, null, ColorResources_androidKt.colorResource(ColorTokens.headerText, $composer2, 0), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer2, 196608, 0, 131026);
            $composer2.endReplaceableGroup();
        }
        $composer2.startReplaceableGroup(1133638537);
        // The reason line is omitted entirely when reason is null; an empty string still renders
        // the formatted line.
        if (reason != null) {
            // The reason is passed as the single format argument of deletedReasonFormat, so its
            // placement inside the sentence is decided by the string resource.
            String reasonText = StringResources_androidKt.stringResource(StringKeys.deletedReasonFormat, new Object[]{reason}, $composer2, 64);
            long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(SpacingTokens.headerTextSize, $composer2, 0));
            FontWeight fontWeight = FontWeight.Companion.j();
            TextKt.b(reasonText, null, ColorResources_androidKt.colorResource(ColorTokens.headerText, $composer2, 0), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer2, 196608, 0, 131026);
        }
        // This closes the reason group, which is opened whatever the value of reason. Then the
        // inner column's children group, its node and its two layout groups close, in reverse
        // order of opening.
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        Modifier trailingIconModifier = ValueClassCalls.size(companion, PrimitiveResources_androidKt.dimensionResource(iconSizeRes, $composer2, 0));
        // Trailing icon tinted with its own colour token; it is drawn with no content description,
        // so it is decorative only.
        IconKt.b(PainterResources_androidKt.painterResource(IconResources.trailingIcon, $composer2, 0), null, trailingIconModifier, ColorResources_androidKt.colorResource(ColorTokens.trailingIconTint, $composer2, 0), $composer2, 56, 0);
        // This closes the row's children group, the row node and its two layout groups, mirroring
        // how they were opened.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class ThreadDeletedHeaderUpdater extends Lambda implements Function2 {
                ThreadDeletedHeaderUpdater() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int i) {
                    // The re-run goes through showThreadDeletedHeader with the captured deleter,
                    // reason and callbacks, so a restart reproduces the same branch choices.
                    ItemThreadDeletedKt.showThreadDeletedHeader(deletedBy, reason, onDeletedByClicked, onHeaderToggle, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }

            endRestartGroup.updateScope(new ThreadDeletedHeaderUpdater());
        }
    }

    /**
     * Public wrappers so the nested lambda classes can reach the private state accessors.
     */
    public static final boolean readHeaderExpanded(MutableState $this$readHeaderExpanded) {
        return isHeaderExpanded($this$readHeaderExpanded);
    }

    public static final void writeHeaderExpanded(MutableState $this$writeHeaderExpanded, boolean value) {
        setHeaderExpanded($this$writeHeaderExpanded, value);
    }

    public static final boolean readContentExpanded(MutableState $this$readContentExpanded) {
        return isContentExpanded($this$readContentExpanded);
    }

    public static final void writeContentExpanded(MutableState $this$writeContentExpanded, boolean value) {
        setContentExpanded($this$writeContentExpanded, value);
    }

    /**
     * Entry point used by the restart lambda to re-run the private expandable content with its
     * original arguments.
     */
    public static final void showExpandableContent(boolean expanded, User threadStarter, String threadTitle, Function0 onThreadStarterClicked, Function0 onThreadTitleClicked, Composer $composer, int $changed) {
        // The caller's $changed is forwarded unchanged, so the bits set by the restart lambda
        // reach the private composable as they are.
        ThreadDeletedExpandableContent(expanded, threadStarter, threadTitle, onThreadStarterClicked, onThreadTitleClicked, $composer, $changed);
    }

    /**
     * Same for the private header composable.
     */
    public static final void showThreadDeletedHeader(User deletedBy, String reason, Function0 onDeletedByClicked, Function0 onHeaderToggle, Composer $composer, int $changed) {
        ThreadDeletedHeader(deletedBy, reason, onDeletedByClicked, onHeaderToggle, $composer, $changed);
    }

    public static final void checkLinkClick(AnnotatedString $this$checkLinkClick, int i, String tag, Function0 callback) {
        // This is the public path the header's link handler uses to reach the private tag check.
        // The arguments are passed in the same order.
        invokeIfLinkClicked($this$checkLinkClick, i, tag, callback);
    }

    // Appends the prefix, then the styled name annotated with itself so a tap on it can be recognised.
    private static final AnnotatedString buildStyledText(String prefix, String tag, SpanStyle boldStyle) {
        // The builder collects the prefix, the styled name and one annotation. Nothing is shared
        // between calls, since each call makes a new builder.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        // The trailing space puts the name one character after the prefix. Example: a 4-character
        // prefix occupies offsets 0 to 3, the space is at 4, and the name starts at 5.
        builder.append(prefix + " ");
        // The index returned here marks the style on the builder's stack. The pop below uses it to
        // close everything pushed from this point on.
        int spanStyleStart = builder.pushStyle(boldStyle);
        try {
            // The name is pushed as both tag and annotation value, so the tap check can find it by
            // the same name string that the link handler computes again.
            builder.pushStringAnnotation(tag, tag);
            builder.append(tag);
            Unit result = Unit.INSTANCE;
        } finally {
            // Popping to the style's index closes both the annotation and the style pushed after
            // it. Doing this in finally keeps the builder balanced even if append throws.
            builder.pop(spanStyleStart);
        }
        return builder.toAnnotatedString();
    }

    // Runs the callback when the annotation found at the tapped offset carries the given tag.
    private static final void invokeIfLinkClicked(AnnotatedString $this$invokeIfLinkClicked, int offset, String tag, Function0<Unit> onClick) {
        // Takes the first annotation covering the tapped offset; a tap outside every annotation
        // yields null and is ignored.
        AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull($this$invokeIfLinkClicked.h(offset, offset));
        // Example: with the name starting at offset 5, a tap at offset 2 falls in the prefix and
        // finds no range, so nothing runs. A tap at offset 6 finds the name's range, and the
        // callback runs when that range matches the tag.
        if (range != null && Intrinsics.areEqual(range.e(), tag)) {
            onClick.invoke();
        }
    }
}
