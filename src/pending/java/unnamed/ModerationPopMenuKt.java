/*
 * Renders a moderation menu from a list of items. ModerationPopMenu passes the expanded flag, the
 * hide callback, a width modifier of 250 and a content lambda to the menu call. That lambda walks
 * menuItems in order, remembers one ModerationMenuItemClick per item, and hands it with the item
 * to PopMenuItem. PopMenuItem lays the item's text out in a padded row and passes the handler and
 * that row to the item call. Both functions open a restart group on the Composer and register a
 * lambda that re-runs them with the same captured arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

public final class ModerationPopMenuKt {
    /**
     * Forwards every argument unchanged to PopMenuItem; both the item loop and PopMenuItem's
     * restart lambda call it.
     */
    public static final void showPopMenuItem(ModerationMenuItem item, Function0 onClick, Composer composer, int i) {
        PopMenuItem(item, onClick, composer, i);
    }

    /**
     * The bits of i describe the parameters' change state; the slice for expanded (mask 0xe) and
     * the slice for hideMenu (mask 0x70) are passed on to the menu call below.
     */
    public static final void ModerationPopMenu(boolean expanded, @NotNull Function0<Unit> hideMenu, @NotNull List<ModerationMenuItem> menuItems, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(hideMenu, "hideMenu");
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        // Pairs with endRestartGroup at the end, which every path through the method reaches.
        Composer h = composer.startRestartGroup(523960916);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(523960916, i, -1, "com.elbelia.forum.feature.community.membership.memberlist.composable.ModerationPopMenu (ModerationPopMenu.kt:18)");
        }
        // Captures menuItems and hideMenu from the enclosing call, so each run of
        // ModerationPopMenu builds a fresh content lambda over its own arguments.
        final class MenuItemsContent extends Lambda implements Function3 {
            MenuItemsContent() {
                super(3);
            }

            public final void invoke(@NotNull ColumnScope $this$DropdownMenu, @Nullable Composer yw3, int flags) {
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // 0x51 masks bits 0, 4 and 6, and 16 means bit 4 set with bits 0 and 6 clear; only
                // then, and only if the composer allows skipping, is the body skipped. For
                // example, flags 17 has bit 0 set and never skips.
                if ((flags & 0x51) == 16 && yw3.getSkipping()) {
                    yw3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1711043705, flags, -1, "com.elbelia.forum.feature.community.membership.memberlist.composable.ModerationPopMenu.<anonymous> (ModerationPopMenu.kt:24)");
                    }
                    Iterable iterable = (Iterable) menuItems;
                    Function0<Unit> onHide = hideMenu;
                    int index = 0;
                    for (Object o : iterable) {
                        int next = index + 1;
                        // index is only a running count: if it wraps past Integer.MAX_VALUE to a
                        // negative value, throwIndexOverflow is called instead of continuing.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        ModerationMenuItem item = (ModerationMenuItem) o;
                        // remembered click handler, recreated when the item or hide callback changes
                        yw3.startReplaceableGroup(-830340930);
                        // The bitwise | runs both changed calls on every pass so each records its
                        // current argument; with || a true first result would skip the second and
                        // leave the stored onHide out of step.
                        boolean changed = yw3.changed(item) | yw3.changed(onHide);
                        Object remembered = yw3.rememberedValue();
                        // A new handler is built on first composition, when the slot still holds
                        // the empty sentinel, or when either input differs; otherwise the stored
                        // instance is reused, so PopMenuItem sees the same onClick and may skip.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ModerationMenuItemClick(item, onHide);
                            yw3.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        yw3.endReplaceableGroup();
                        // Passing 0 leaves every change bit unset, so PopMenuItem asks the
                        // composer itself about item and onClick.
                        ModerationPopMenuKt.showPopMenuItem(item, onClick, yw3, 0);
                        index = next;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The content lambda is wrapped with key -1711043705, the same key its trace event uses;
        // the flags forward the caller's bits for expanded and hideMenu and add constant bits.
        AndroidMenu_androidKt.a(
            expanded,
            hideMenu,
            ValueClassCalls.width(androidx.compose.ui.Modifier.Companion, 250.0F),
            0L,
            null,
            null,
            (Function3) ComposableLambdaKt.composableLambda(h, -1711043705, true, new MenuItemsContent()),
            h,
            i & 0xe | 0x180180 | i & 0x70,
            56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the lambda
        // registered below re-invokes ModerationPopMenu with the captured expanded, hideMenu and
        // menuItems.
        ScopeUpdateScope recomposeScopeOwner = h.endRestartGroup();
        if (recomposeScopeOwner != null) {
            final class RestartModerationPopMenu extends Lambda implements Function2 {
                RestartModerationPopMenu() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer yw3, int flags) {
                    // i | 1 sets bit 0 on the original flags before updateChangedFlags adjusts
                    // them for the re-run.
                    ModerationPopMenuKt.ModerationPopMenu(expanded, hideMenu, menuItems, yw3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            recomposeScopeOwner.updateScope(new RestartModerationPopMenu());
        }
    }

    private static final void PopMenuItem(ModerationMenuItem item, Function0<Unit> onClick, Composer composer, int i) {
        int i2;
        Composer h = composer.startRestartGroup(316574111);
        // Bits under mask 14 already set by the caller are kept; when they are zero the composer
        // is asked about item and records 4 if it changed or 2 if it is the same.
        if ((i & 14) == 0) {
            i2 = i | (h.changed(item) ? 4 : 2);
        } else {
            i2 = i;
        }
        // onClick is handled the same way under mask 112, compared by instance: 32 when it
        // differs, 16 when it is the same. For example, i = 0 with both inputs unchanged gives i2
        // = 2 | 16 = 18.
        if ((i & 112) == 0) {
            i2 |= h.changedInstance(onClick) ? 32 : 16;
        }
        // 91 masks bits 0, 1, 3, 4 and 6, and 18 is bits 1 and 4, so skipping needs both inputs
        // reported as the same and bit 0 clear. i2 = 18 can skip; i2 = 20 (item changed, 4 | 16)
        // or 19 (bit 0 set) cannot.
        if ((i2 & 91) == 18 && h.getSkipping()) {
            h.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(316574111, i2, -1, "com.elbelia.forum.feature.community.membership.memberlist.composable.PopMenuItem (ModerationPopMenu.kt:35)");
            }
            // Captures item, so each run of PopMenuItem that reaches this branch builds a fresh
            // row lambda.
            final class MenuItemContent extends Lambda implements Function3 {
                MenuItemContent() {
                    super(3);
                }

                public final void invoke(@NotNull RowScope $this$DropdownMenuItem, @Nullable Composer yw3, int flags) {
                    Intrinsics.checkNotNullParameter($this$DropdownMenuItem, "$this$DropdownMenuItem");
                    if ((flags & 0x51) == 16 && yw3.getSkipping()) {
                        yw3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2035017948, flags, -1, "com.elbelia.forum.feature.community.membership.memberlist.composable.PopMenuItem.<anonymous> (ModerationPopMenu.kt:37)");
                        }
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier paddedModifier = ValueClassCalls.padding(modifierCompanion, 16.0F);
                        ModerationMenuItem menuItem = item;
                        // row layout holding the item's text
                        yw3.startReplaceableGroup(693286680);
                        // A start-arranged, top-aligned row policy, set on the node below through
                        // the measure-policy setter.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), yw3, 0);
                        yw3.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(yw3, 0);
                        CompositionLocalMap localMap = yw3.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(paddedModifier);
                        if (!(yw3.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        yw3.startReusableNode();
                        // While inserting, a new node is built from the constructor factory;
                        // otherwise the node already in the slot is reused and the setters below
                        // refresh it.
                        if (yw3.getInserting()) {
                            yw3.createNode(factory);
                        } else {
                            yw3.useNode();
                        }
                        Composer updater = yw3;
                        ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The key hash is applied only when the node is new or the stored hash
                        // differs, so a recomposition with the same hash skips the call.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        // Materialises the padded modifier onto the node before the row's children
                        // are emitted.
                        skippableContent.invoke(ValueClassCalls.skippableUpdater(yw3), yw3, 0);
                        yw3.startReplaceableGroup(2058660585);
                        androidx.compose.ui.Modifier weightedModifier = n4a.a(RowScopeInstance.INSTANCE, modifierCompanion, 1.0F, false, 2, null);
                        // getText returns a function called with this composer and 0, and its
                        // result is cast to String; a non-String result throws ClassCastException
                        // here.
                        TextKt.b((String) menuItem.getText().invoke(yw3, 0), weightedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, yw3, 0, 0, 131068);
                        // The closes mirror the opens in reverse: inner group, node, then the two
                        // outer groups. Dropping or reordering one unbalances the composer's group
                        // stack.
                        yw3.endReplaceableGroup();
                        yw3.endNode();
                        yw3.endReplaceableGroup();
                        yw3.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // (i2 >> 3) & 14 moves onClick's bits from mask 112 down to mask 14, the slot of the
            // first argument, because onClick is passed first; for example, i2 = 18 gives 2,
            // keeping the same-state bit.
            AndroidMenu_androidKt.b(
                onClick,
                null,
                false,
                null,
                null,
                (Function3) ComposableLambdaKt.composableLambda(h, 2035017948, true, new MenuItemContent()),
                h,
                ((i2 >> 3) & 14) | 196608,
                30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart that re-enters through showPopMenuItem with the same item and
        // onClick; i | 1 sets bit 0 on the original flags before updateChangedFlags adjusts them.
        ScopeUpdateScope recomposeScopeOwner = h.endRestartGroup();
        if (recomposeScopeOwner != null) {
            final class RestartPopMenuItem extends Lambda implements Function2 {
                RestartPopMenuItem() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer yw3, int flags) {
                    ModerationPopMenuKt.showPopMenuItem(item, onClick, yw3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            recomposeScopeOwner.updateScope(new RestartPopMenuItem());
        }
    }
}
