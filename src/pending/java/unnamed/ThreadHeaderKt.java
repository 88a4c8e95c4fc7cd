/*
 * Builds a thread header in Compose: ThreadHeader lays out a full-width row holding the clickable
 * display name, a time string formatted from timeInSeconds, and the overflow menu built by
 * DropdownMore. DropdownMore keeps one remembered MutableState<Boolean> for whether the menu is
 * open; OpenMenuAction sets it true, while CloseMenuAction and the four DropdownMore...ItemClick
 * objects set it false through access$DropdownMore$lambda$2, and the item objects then run the
 * matching caller callback. Each menu entry is drawn by DropdownItemMore from a label and its
 * click object. DropdownItemMore and DropdownMore pack their inputs into dirty flags and may skip,
 * and all three composables register a restart lambda that replays their arguments. Every start
 * group call in a body must be matched by an end call in reverse order.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import com.elbelia.android.R;

/**
 * Composable header row for a thread: a clickable author name, a relative post time, and an
 * overflow menu with four actions.
 */
public final class ThreadHeaderKt {
    /**
     * Draws one menu entry. text and onClick fill the first two 3-bit slots of dirty (masks 0xe
     * and 0x70); when both report unchanged and the composer can skip, the group is skipped.
     * Otherwise onClick and a content lambda that shows text are passed to
     * AndroidMenu_androidKt.b. DropdownMore calls it with changed = 0, so neither slot is known in
     * advance and both inputs are compared here.
     */
    private static final void DropdownItemMore(String text, Function0<Unit> onClick, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1696253998);
        int dirty;
        // The caller left text's slot (bits 1-3) empty, so the composer compares it: 4 marks it
        // different, 2 marks it same. When the caller already filled the slot, its bits are kept
        // as they are.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for onClick in bits 4-6, using instance comparison: 32 means different, 16
        // means same.
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Skip the item when none of its inputs changed
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            // Worked example with changed = 0: both unchanged gives dirty = 2 | 16 = 18, and 18 &
            // 0x5b = 18, so the entry is skipped; a new text gives 4 | 16 = 20, and 20 & 0x5b =
            // 16, so the body runs.
            composer.skipToGroupEnd();
        } else {
            // Tracing is paired: the traceEventStart here is closed by the traceEventEnd at the
            // end of this branch, and both run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1696253998, dirty, -1, "com.elbelia.android.itemthread.DropdownItemMore (ThreadHeader.kt:155)");
            }
            // Content of the entry. It captures text from the enclosing call and checks only that
            // its RowScope receiver is non-null. A new instance is handed to composableLambda on
            // each pass, so the content holds the current text.
            final class DropdownItemContent extends Lambda implements Function3 {
                DropdownItemContent() {
                    super(3);
                }

                public final void invoke(@NotNull RowScope $this$DropdownMenuItem, @Nullable Composer itemComposer, int itemChanged) {
                    Intrinsics.checkNotNullParameter($this$DropdownMenuItem, "$this$DropdownMenuItem");
                    // The label is skipped when the bits selected by 0x51 equal 16 and
                    // itemComposer can skip; otherwise it is drawn again from the captured text.
                    if ((itemChanged & 0x51) == 16 && itemComposer.getSkipping()) {
                        itemComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2101305173, itemChanged, -1,
                                    "com.elbelia.android.itemthread.DropdownItemMore.<anonymous> (ThreadHeader.kt:157)");
                        }
                        // Weight, size and color are resolved inside composition on each pass: the
                        // size from R.dimen.menuItemTextSize, turned into a text unit by getSp,
                        // and the color from R.color.primaryText.
                        FontWeight textWeight = FontWeight.d.j();
                        long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.menuItemTextSize, itemComposer, 0));
                        long textColor = ColorResources_androidKt.colorResource(R.color.primaryText, itemComposer, 0);
                        // text goes in as the first argument, together with textColor, textSize
                        // and textWeight; the remaining arguments are left as null, zero or false.
                        TextKt.b(text, null, textColor, textSize, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, itemComposer, 196608, 0, 131026);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                /**
                 * Generic entry point called by the runtime: it unboxes the receiver, the composer
                 * and the int flags, then forwards to the typed invoke.
                 */
                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // dirty >> 3 & 0xe moves onClick's slot from bits 4-6 down to bits 1-3, the callee's
            // first slot, because onClick is the callee's first argument; for example, onClick
            // reported same gives 16 >> 3 = 2. The content key -2101305173 matches the
            // traceEventStart key inside DropdownItemContent.
            AndroidMenu_androidKt.b(onClick, null, false, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -2101305173, true, new DropdownItemContent()),
                    composer, dirty >> 3 & 0xe | 0x30000, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup is reached on both the skipped and the drawn path. A null scope means no
        // restart is needed, so no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays this call with the same text and onClick, so the runtime can recompose this
            // entry on its own.
            final class DropdownItemMoreRestart extends Lambda implements Function2 {
                DropdownItemMoreRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int restartChanged) {
                    // changed | 1 forces the restarted call to recompose instead of skipping,
                    // while keeping the original stability bits.
                    ThreadHeaderKt.access$DropdownItemMore(text, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // Registers how to rerun this item alone when state it read is invalidated.
            scope.updateScope(new DropdownItemMoreRestart());
        }
    }

    /**
     * Builds the overflow menu: a TopStart box holding a clickable icon row and the menu, whose
     * open state is a remembered MutableState<Boolean>. isSubscribed and the four callbacks fill
     * five 3-bit slots of dirty. The menu content keeps one remembered click object per item, each
     * pairing a callback with the shared state, so picking an item collapses the menu and then
     * runs that callback.
     */
    private static final void DropdownMore(boolean isSubscribed, Function0<Unit> onFirstClick, Function0<Unit> onSecondClick,
            Function0<Unit> onThirdClick, Function0<Unit> onFourthClick, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-569709740);
        // A slot is filled only when the caller left it empty. The values 4, 32, 256, 2048 and
        // 16384 mark slots one to five as different; 2, 16, 128, 1024 and 8192 mark them as same.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(isSubscribed) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onFirstClick) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onSecondClick) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onThirdClick) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(onFourthClick) ? 16384 : 8192;
        }
        // 0xb6db keeps the "changed" bit of each of the five parameter slots plus the force bit;
        // 9362 (0x2492) means every slot reported unchanged, so with a skippable composer the
        // whole menu is skipped.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            // Counter-example: if only onThirdClick changed, dirty = 2 + 16 + 128 + 2048 + 8192 =
            // 10386. Bit 11 (2048) is not in 0xb6db, so the masked value is 8338, not 9362, and
            // the body runs.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-569709740, dirty, -1, "com.elbelia.android.itemthread.DropdownMore (ThreadHeader.kt:101)");
            }
            // Expanded state starts false and lives in the composition, so it survives
            // recomposition but resets when this menu leaves the tree.
            composer.startReplaceableGroup(1631970854);
            // rememberedValue returns the empty marker only the first time this position is
            // composed. The new state is stored then, so later passes reuse the same instance and
            // keep the open or closed flag.
            Object remembered = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (remembered == composerCompanion.getEmpty()) {
                remembered = wza.j(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) remembered;
            // The state group closes before the box opens, which keeps the state slot outside the
            // layout groups that follow.
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The box aligns its children at TopStart and holds both the icon row and the menu, so
            // the two share one parent node.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
            // The key hash and composition locals are read before the node is emitted, so they can
            // be written onto it just below.
            composer.startReplaceableGroup(-1323940314);
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            // Layout nodes may only be emitted into an applier of the expected type; otherwise the
            // runtime reports an invalid applier.
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On first composition a new node is built from boxFactory; on later passes useNode
            // steps onto the existing node, so its properties are updated and the node is not
            // recreated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            // The measure policy and the resolved composition locals are handed over with the
            // node's setters on every pass, whether the node was created or reused.
            ValueClassCalls.updaterSet(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 boxHashSetter = nodeCompanion.getSetCompositeKeyHash();
            // The compound key hash is written only on first insertion or when it differs,
            // avoiding a redundant node update each pass.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, boxHashSetter);
            }
            // Applies the box's modifier, here the bare Modifier.Companion, after the node's own
            // properties are set.
            boxContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
            // Opens the box's content group; the first of the four end calls after the menu closes
            // it.
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            composer.startReplaceableGroup(1280247080);
            // The open action captures only the remembered state, so it is created once and never
            // invalidated by parameter changes.
            Object openAction = composer.rememberedValue();
            // An object is created only when the slot holds the empty marker, so OpenMenuAction is
            // built once for this menu position and reused for the icon row on every pass.
            if (openAction == composerCompanion.getEmpty()) {
                // Sets the shared flag to true. That state write makes DropdownMore compose again,
                // and the menu then receives expanded = true.
                final class OpenMenuAction extends Lambda implements Function0 {
                    OpenMenuAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        openMenu();
                        return Unit.INSTANCE;
                    }

                    public final void openMenu() {
                        ThreadHeaderKt.access$DropdownMore$lambda$2(expandedState, true);
                    }
                }
                openAction = new OpenMenuAction();
                composer.updateRememberedValue(openAction);
            }
            Function0 onIconClick = (Function0) openAction;
            composer.endReplaceableGroup();
            // The icon row's modifier is built from onIconClick. Because that is one remembered
            // instance, the same object goes into the modifier on each pass.
            androidx.compose.ui.Modifier iconRowModifier = ValueClassCalls.clickable$default(modifierCompanion, false, null, null,
                    onIconClick, 7, null);
            composer.startReplaceableGroup(693286680);
            // The icon row places its children from Start at Top; it holds only the icon.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignmentCompanion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(iconRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            ValueClassCalls.updaterSet(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowHashSetter = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowHashSetter);
            }
            // Applies iconRowModifier, which carries onIconClick, to the row node just emitted.
            rowContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon size comes from R.dimen.iconSize. The painter is DrawableIds.moreIcon,
            // tinted with R.color.iconTint. All three are resolved in composition.
            androidx.compose.ui.Modifier iconModifier = ValueClassCalls.size(modifierCompanion,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.iconSize, composer, 0));
            nn5.b(PainterResources_androidKt.painterResource(DrawableIds.moreIcon, composer, 0), null, iconModifier, null, null, 0.0F,
                    ColorFilter.a.c(ColorFilter.b, ColorResources_androidKt.colorResource(R.color.iconTint, composer, 0), 0, 2, null), composer, 56, 56);
            // The closing Q and t calls must mirror the z and G calls above in reverse order, or
            // the composer's group stack is corrupted.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The flag is read after the icon row, so the menu receives the current value.
            // OpenMenuAction, CloseMenuAction and each item click are the only writers shown.
            boolean expanded = DropdownMore$lambda$1(expandedState);
            composer.startReplaceableGroup(1280247521);
            // Dismissing the menu by tapping outside only collapses it and calls none of the item
            // callbacks.
            Object closeAction = composer.rememberedValue();
            if (closeAction == composerCompanion.getEmpty()) {
                // Sets the shared flag to false and nothing else. It is remembered like
                // OpenMenuAction and passed to the menu as onDismiss.
                final class CloseMenuAction extends Lambda implements Function0 {
                    CloseMenuAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        closeMenu();
                        return Unit.INSTANCE;
                    }

                    public final void closeMenu() {
                        ThreadHeaderKt.access$DropdownMore$lambda$2(expandedState, false);
                    }
                }
                closeAction = new CloseMenuAction();
                composer.updateRememberedValue(closeAction);
            }
            Function0 onDismiss = (Function0) closeAction;
            composer.endReplaceableGroup();
            // Menu content: draws four entries in a fixed order, each through
            // access$DropdownItemMore with a label and a remembered click object. It captures
            // isSubscribed, the four callbacks and expandedState from the enclosing call.
            final class DropdownMenuContent extends Lambda implements Function3 {
                DropdownMenuContent() {
                    super(3);
                }

                public final void invoke(@NotNull ColumnScope $this$DropdownMenu, @Nullable Composer menuComposer, int menuChanged) {
                    Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                    if ((menuChanged & 0x51) == 16 && menuComposer.getSkipping()) {
                        menuComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(82537979, menuChanged, -1,
                                    "com.elbelia.android.itemthread.DropdownMore.<anonymous>.<anonymous> (ThreadHeader.kt:116)");
                        }
                        // The first label is R.string.goToLastPost. ThreadHeader passes
                        // onGoToLastPostClicked as onFirstClick, so this label and its callback
                        // belong together.
                        String firstText = ibb.b(R.string.goToLastPost, menuComposer, 0);
                        // Each item's remember sits in its own replaceable group, which keeps its
                        // slot apart from the other items' slots.
                        menuComposer.startReplaceableGroup(1291992238);
                        // Each item click is rebuilt only when its own callback instance changes,
                        // so a new lambda from the caller replaces the cached one on the next
                        // recomposition.
                        boolean firstInvalid = menuComposer.changed(onFirstClick);
                        Function0<Unit> firstClick = onFirstClick;
                        // The click object receives the same state instance that the open and
                        // close actions use, so its handleClick collapses this menu before it runs
                        // firstClick.
                        androidx.compose.runtime.MutableState<Boolean> firstState = expandedState;
                        Object firstAction = menuComposer.rememberedValue();
                        // Example: the caller passes a new lambda for onFirstClick; changed
                        // returns true, so a new DropdownMoreFirstItemClick replaces the cached
                        // one. If the lambda is the same instance, the cached object is reused.
                        if (firstInvalid || firstAction == Composer.Companion.getEmpty()) {
                            firstAction = new DropdownMoreFirstItemClick(firstClick, firstState);
                            menuComposer.updateRememberedValue(firstAction);
                        }
                        Function0 firstItemClick = (Function0) firstAction;
                        menuComposer.endReplaceableGroup();
                        // Passing 0 leaves every slot of changed unknown, so DropdownItemMore
                        // compares firstText and firstItemClick itself.
                        ThreadHeaderKt.access$DropdownItemMore(firstText, firstItemClick, menuComposer, 0);
                        // The second item toggles its label by subscription state but always calls
                        // the same onSecondClick.
                        String secondText = ibb.b(isSubscribed ? R.string.unsubscribeThread : R.string.subscribeThread,
                                menuComposer, 0);
                        // ThreadHeader fills onSecondClick with onThreadSubscriptionClicked. The
                        // cached click object depends only on onSecondClick, not on isSubscribed,
                        // so switching the label does not rebuild it.
                        menuComposer.startReplaceableGroup(1291992669);
                        boolean secondInvalid = menuComposer.changed(onSecondClick);
                        Function0<Unit> secondClick = onSecondClick;
                        androidx.compose.runtime.MutableState<Boolean> secondState = expandedState;
                        Object secondAction = menuComposer.rememberedValue();
                        if (secondInvalid || secondAction == Composer.Companion.getEmpty()) {
                            secondAction = new DropdownMoreSecondItemClick(secondClick, secondState);
                            menuComposer.updateRememberedValue(secondAction);
                        }
                        Function0 secondItemClick = (Function0) secondAction;
                        menuComposer.endReplaceableGroup();
                        ThreadHeaderKt.access$DropdownItemMore(secondText, secondItemClick, menuComposer, 0);
                        // Third entry: R.string.ignoreUser with onThirdClick, which ThreadHeader
                        // fills with onIgnoreClicked.
                        String thirdText = ibb.b(R.string.ignoreUser, menuComposer, 0);
                        menuComposer.startReplaceableGroup(1291992913);
                        boolean thirdInvalid = menuComposer.changed(onThirdClick);
                        Function0<Unit> thirdClick = onThirdClick;
                        androidx.compose.runtime.MutableState<Boolean> thirdState = expandedState;
                        Object thirdAction = menuComposer.rememberedValue();
                        if (thirdInvalid || thirdAction == Composer.Companion.getEmpty()) {
                            thirdAction = new DropdownMoreThirdItemClick(thirdClick, thirdState);
                            menuComposer.updateRememberedValue(thirdAction);
                        }
                        Function0 thirdItemClick = (Function0) thirdAction;
                        menuComposer.endReplaceableGroup();
                        ThreadHeaderKt.access$DropdownItemMore(thirdText, thirdItemClick, menuComposer, 0);
                        // Fourth entry: R.string.reportThread with onFourthClick, which
                        // ThreadHeader fills with onReportThreadClicked.
                        String fourthText = ibb.b(R.string.reportThread, menuComposer, 0);
                        menuComposer.startReplaceableGroup(1291993161);
                        boolean fourthInvalid = menuComposer.changed(onFourthClick);
                        Function0<Unit> fourthClick = onFourthClick;
                        androidx.compose.runtime.MutableState<Boolean> fourthState = expandedState;
                        Object fourthAction = menuComposer.rememberedValue();
                        if (fourthInvalid || fourthAction == Composer.Companion.getEmpty()) {
                            fourthAction = new DropdownMoreFourthItemClick(fourthClick, fourthState);
                            menuComposer.updateRememberedValue(fourthAction);
                        }
                        Function0 fourthItemClick = (Function0) fourthAction;
                        menuComposer.endReplaceableGroup();
                        ThreadHeaderKt.access$DropdownItemMore(fourthText, fourthItemClick, menuComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                /**
                 * Generic entry point: it unboxes the receiver, the composer and the flags, then
                 * forwards to the typed invoke.
                 */
                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // expanded and onDismiss are the first two arguments. The menu call runs on every
            // pass, whether the menu is open or closed, with expanded carrying the state. The
            // content key 82537979 matches the trace key inside DropdownMenuContent.
            AndroidMenu_androidKt.a(expanded, onDismiss, null, 0L, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 82537979, true, new DropdownMenuContent()),
                    composer, 1572912, 60);
            // Closes the outer box groups opened before the icon row; the order must match the
            // opening order exactly.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Reached on both the skipped and the composed path, after all the box groups have closed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays the original isSubscribed and the four callbacks. Each call registers a
            // fresh restart object, so a restart uses the arguments of the latest call.
            final class DropdownMoreRestart extends Lambda implements Function2 {
                DropdownMoreRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int restartChanged) {
                    ThreadHeaderKt.access$DropdownMore(isSubscribed, onFirstClick, onSecondClick, onThirdClick,
                            onFourthClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new DropdownMoreRestart());
        }
    }

    /**
     * Reads the expanded flag; reading it inside composition subscribes this scope to later
     * changes.
     */
    private static final boolean DropdownMore$lambda$1(androidx.compose.runtime.MutableState<Boolean> expandedState) {
        return expandedState.getValue_2().booleanValue();
    }

    /**
     * Writing the flag schedules recomposition of every scope that read it.
     */
    private static final void DropdownMore$lambda$2(androidx.compose.runtime.MutableState<Boolean> expandedState, boolean expanded) {
        expandedState.setValue(expanded);
    }

    /**
     * Lays out the header: a full-width row whose first child is an inner row holding the
     * clickable name and the time text, and whose second child is DropdownMore. No dirty flags are
     * computed and getSkipping is not checked, so each call runs the body and passes its own
     * changed bits on to its children: displayNameOrUsername's slot to the name text, and
     * isSubscribed with the four menu callbacks to DropdownMore.
     */
    public static final void ThreadHeader(@NotNull LocalizationProvider localizationProvider,
            @NotNull String displayNameOrUsername, long timeInSeconds, boolean isSubscribed,
            @NotNull Function0<Unit> onUserClicked, @NotNull Function0<Unit> onGoToLastPostClicked,
            @NotNull Function0<Unit> onThreadSubscriptionClicked, @NotNull Function0<Unit> onIgnoreClicked,
            @NotNull Function0<Unit> onReportThreadClicked, @Nullable Composer parentComposer, int changed) {
        // The null checks throw before startRestartGroup is called, so a null object argument
        // fails before any group is opened. timeInSeconds and isSubscribed are primitives and are
        // not checked.
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        Intrinsics.checkNotNullParameter(displayNameOrUsername, "displayNameOrUsername");
        Intrinsics.checkNotNullParameter(onUserClicked, "onUserClicked");
        Intrinsics.checkNotNullParameter(onGoToLastPostClicked, "onGoToLastPostClicked");
        Intrinsics.checkNotNullParameter(onThreadSubscriptionClicked, "onThreadSubscriptionClicked");
        Intrinsics.checkNotNullParameter(onIgnoreClicked, "onIgnoreClicked");
        Intrinsics.checkNotNullParameter(onReportThreadClicked, "onReportThreadClicked");
        Composer composer = parentComposer.startRestartGroup(5704160);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(5704160, changed, -1, "com.elbelia.android.itemthread.ThreadHeader (ThreadHeader.kt:54)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The outer row fills the whole width (fraction 1.0F) and centers its children vertically.
        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment.Vertical rowAlignment = alignmentCompanion.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Same emit pattern as in DropdownMore: a node is created when inserting, otherwise the
        // existing node is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = composer;
        ValueClassCalls.updaterSet(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rowHashSetter = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, rowHashSetter);
        }
        rowContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        androidx.compose.ui.Modifier infoModifier = n4a.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
        Alignment.Vertical infoAlignment = alignmentCompanion.getCenterVertically();
        // Nested row for the name and the time, also centered vertically. The four end calls
        // before DropdownMore close it.
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy infoPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), infoAlignment, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        int infoHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> infoFactory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> infoContent = LayoutKt.modifierMaterializerOf(infoModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(infoFactory);
        } else {
            composer.useNode();
        }
        Composer infoUpdater = composer;
        ValueClassCalls.updaterSet(infoUpdater, infoPolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(infoUpdater, infoLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 infoHashSetter = nodeCompanion.getSetCompositeKeyHash();
        if (infoUpdater.getInserting() || !Intrinsics.areEqual(infoUpdater.rememberedValue(), infoHash)) {
            infoUpdater.updateRememberedValue(infoHash);
            infoUpdater.apply(infoHash, infoHashSetter);
        }
        infoContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // This group holds only the remembered name click, which keeps that slot in the same place
        // across passes.
        composer.startReplaceableGroup(1895379758);
        // Recreate the click action only when onUserClicked changed
        int clickInvalid = ((changed & 0xe000 ^ 0x6000) <= 16384 || !composer.changed(onUserClicked))
                && (changed & 0x6000) != 16384 ? 0 : 1;
        Object userAction = composer.rememberedValue();
        // Traced on onUserClicked's slot (bits 13-15): changed = 0 makes the xor 24576, above
        // 16384, so composer.changed decides. A slot reported different (16384) gives xor 8192 and
        // masked value 16384, which forces 1. A slot reported same (8192) gives xor 16384 and
        // masked value 8192, which gives 0 without any comparison.
        if (clickInvalid != 0 || userAction == Composer.Companion.getEmpty()) {
            final class UserClickAction extends Lambda implements Function0 {
                UserClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                /**
                 * Calls the onUserClicked captured when this object was created, which is why the
                 * object has to be rebuilt when the callback changes.
                 */
                public final void handleClick() {
                    onUserClicked.invoke();
                }
            }
            userAction = new UserClickAction();
            composer.updateRememberedValue(userAction);
        }
        Function0 onNameClick = (Function0) userAction;
        composer.endReplaceableGroup();
        // Only the name text gets the modifier built from onNameClick; the time text is passed
        // null and has no click handling.
        androidx.compose.ui.Modifier nameModifier = ValueClassCalls.clickable$default(modifierCompanion, false, null, null,
                onNameClick, 7, null);
        int headerTextSizeId = R.dimen.headerTextSize;
        // The name and the time both take their size from R.dimen.headerTextSize. The name uses
        // fontWeights.k() and R.color.primaryText; the time uses fontWeights.j() and
        // R.color.secondaryText.
        long nameTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(headerTextSizeId, composer, 0));
        FontWeight.a fontWeights = FontWeight.d;
        FontWeight nameWeight = fontWeights.k();
        // changed >> 3 & 0xe moves displayNameOrUsername's slot from bits 4-6 to the callee's
        // first slot, since that string is the callee's first argument.
        TextKt.b(displayNameOrUsername, nameModifier, ColorResources_androidKt.colorResource(R.color.primaryText, composer, 0), nameTextSize, null,
                nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                changed >> 3 & 0xe | 0x30000, 0, 131024);
        // The bullet separator is prepended here, so the time reads as a suffix to the name, e.g.
        // " • 5m" after the display name.
        String timeText = " \u2022 " + TimeFormatter.formatTime$default(
                composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()), timeInSeconds, TimeUnit.SECONDS, null,
                localizationProvider.getLocalization(), null, 40, null);
        // timeInSeconds is formatted with TimeUnit.SECONDS, the context from LocalContext and the
        // localization from localizationProvider, and the result follows the bullet prefix built
        // above.
        long timeTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(headerTextSizeId, composer, 0));
        FontWeight timeWeight = fontWeights.j();
        TextKt.b(timeText, null, ColorResources_androidKt.colorResource(R.color.secondaryText, composer, 0), timeTextSize, null, timeWeight, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
        // Closes the inner row in reverse order: its content group, the node, the -1323940314
        // group, then the 693286680 group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Each parameter uses 3 bits of changed, so shifting by 12 moves ThreadHeader's slots for
        // the four menu callbacks (bits 15-26) down onto DropdownMore's slots 1-4 (bits 3-14).
        int shiftedChanged = changed >> 12;
        // isSubscribed sits in bits 12-14 here; shifting by 9 puts it into bits 0-2 (mask 0xe
        // after the stability bit), which is DropdownMore's first slot.
        DropdownMore(isSubscribed, onGoToLastPostClicked, onThreadSubscriptionClicked, onIgnoreClicked,
                onReportThreadClicked, composer, changed >> 9 & 0xe | shiftedChanged & 0x70 | shiftedChanged & 0x380
                        | shiftedChanged & 0x1c00 | 0xe000 & shiftedChanged);
        // The same four closing steps for the outer row. They come after DropdownMore, so the menu
        // sits inside the outer row.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a restart that replays all nine captured inputs with a new composer and
        // updated flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class ThreadHeaderRestart extends Lambda implements Function2 {
                ThreadHeaderRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int restartChanged) {
                    ThreadHeaderKt.ThreadHeader(localizationProvider, displayNameOrUsername, timeInSeconds,
                            isSubscribed, onUserClicked, onGoToLastPostClicked, onThreadSubscriptionClicked,
                            onIgnoreClicked, onReportThreadClicked, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ThreadHeaderRestart());
        }
    }

    /**
     * Public static bridges that the local classes and the DropdownMore...ItemClick classes use to
     * reach the private functions; each only forwards its arguments unchanged.
     */
    public static final void access$DropdownItemMore(String text, Function0 onClick, Composer composer, int changed) {
        DropdownItemMore(text, onClick, composer, changed);
    }

    public static final void access$DropdownMore(boolean isSubscribed, Function0 onFirstClick, Function0 onSecondClick,
            Function0 onThirdClick, Function0 onFourthClick, Composer composer, int changed) {
        DropdownMore(isSubscribed, onFirstClick, onSecondClick, onThirdClick, onFourthClick, composer, changed);
    }

    /**
     * Called by each DropdownMore...ItemClick.handleClick and by the open and close actions to
     * write the shared expanded flag.
     */
    public static final void access$DropdownMore$lambda$2(androidx.compose.runtime.MutableState expandedState, boolean expanded) {
        DropdownMore$lambda$2(expandedState, expanded);
    }
}
