/*
 * Builds a thread screen's top bar in Jetpack Compose, written with explicit composer calls.
 * topAppBar lays out the back entry in an outer row and the font-size, share, subscribe and save
 * entries in a nested row. Each entry passes through a small wrapper into menuItem, which draws
 * one 24dp icon button. Every function opens a restart group and folds the change state of its
 * parameters into a $dirty bit mask. All of them except subscribeMenu and topAppBar skip their
 * body when every parameter is known unchanged. Click lambdas act on the shared view model, and
 * each group or node opened during composition is closed in reverse order before endRestartGroup
 * registers a lambda that re-runs the function.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.elbelia.android.R;
import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.IconKt;
import androidx.compose.material.ShapesKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Updater;

/**
 * The class holds no fields, so all data arrives through parameters and the composer passed to
 * each static method.
 */
public final class TopAppBarMenusKt {

    public static final void backMenu(
            @NotNull Modifier modifier,
            @NotNull Function0<Unit> onClick,
            @Nullable Composer $composer,
            int $changed
    ) {
        int $dirty;
        Composer $composer2;
        // These checks throw before any composer group is opened, so a null argument never leaves
        // a half-started group behind.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The group key 40656168 identifies this call site in the slot table, and the same key is
        // reused in the trace call below. Each startRestartGroup here must be paired with the
        // endRestartGroup at the end of the method.
        $composer2 = $composer.startRestartGroup(40656168);
        // Compose packs each parameter into a 3-bit slot of $changed: slot 0 (mask 14) is modifier
        // and slot 1 (mask 112) is onClick. A zero slot means the caller gave no stability info,
        // so the composer compares the value itself.
        if (($changed & 14) == 0) {
            // 4 marks the argument as changed and 2 as unchanged, so later masks can tell the two
            // apart.
            $dirty = (($composer2.changed(modifier) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            // changedInstance compares by identity. A new lambda object therefore counts as
            // changed even if it does the same work.
            $dirty |= ($composer2.changedInstance(onClick) ? 32 : 16);
        }
        // Mask 91 covers both slots plus the force bit. The value 18 means both are known
        // unchanged and no forced recompose was asked, so the body can be skipped.
        if (($dirty & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This runs only while a composition trace is active, so it has no effect on the
                // UI when tracing is off.
                ComposerKt.traceEventStart(40656168, $dirty, -1, "com.elbelia.forum.feature.commercethreaddetail.BackMenu (TopAppBar.kt:70)");
            }
            // The flags are rebuilt for menuItem's layout. The modifier slot passes through
            // unchanged, 48 puts the static value 3 into slot 1 for the constant drawable id, and
            // shifting by 3 moves onClick from slot 1 into slot 2. For example, an unchanged
            // onClick in slot 1 (16) becomes 128, which is menuItem's unchanged value for slot 2.
            menuItem(
                    modifier,
                    R.drawable.ic_arrow_left,
                    onClick,
                    $composer2,
                    (($dirty & 14) | 48) | (($dirty << 3) & 896)
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read inside can trigger a recompose. In that
        // case no restart lambda is registered.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original arguments and $changed, so a recomposition
            // of this scope alone redraws the same entry without the parent running again.
            scope.updateScope((composer, fl) -> {
                // OR-ing in 1 sets the force bit, so the restarted call will not skip on stale
                // flags.
                backMenu(modifier, onClick, (Composer) composer, ComposerUtilsKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * This is the shared 24dp icon button behind every top bar entry. The slots are modifier (14),
     * drawable (112) and onClick (896).
     */
    public static final void menuItem(
            @NotNull Modifier modifier,
            int drawable,
            @NotNull Function0<Unit> onClick,
            @Nullable Composer $composer,
            int $changed
    ) {
        int $dirty;
        Composer $composer2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // menuItem uses three slots because drawable is a plain int parameter that sits between
        // modifier and onClick.
        $composer2 = $composer.startRestartGroup(2122421903);
        if (($changed & 14) == 0) {
            $dirty = (($composer2.changed(modifier) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            // changedInt compares the resource id as a primitive. A different id, such as the
            // filled or outline bell, marks slot 1 as changed and forces the icon to be redrawn.
            $dirty |= ($composer2.changedInt(drawable) ? 32 : 16);
        }
        if (($changed & 896) == 0) {
            // The values 256 and 128 are the changed and unchanged markers for slot 2, which is 4
            // and 2 shifted left by 6.
            $dirty |= ($composer2.changedInstance(onClick) ? 256 : 128);
        }
        // Mask 731 covers three slots plus the force bit. The value 146 is 2+16+128, meaning all
        // three parameters are known unchanged.
        if (($dirty & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2122421903, $dirty, -1, "com.elbelia.forum.feature.commercethreaddetail.BaseMenu (TopAppBar.kt:115)");
            }
            // The size is applied before the background, so the colour fills exactly the 24dp
            // square. The flag 6 marks the attribute id passed to colorAttr as static.
            Modifier background$default = ValueClassCalls.background(ValueClassCalls.size(modifier, DpKt.getDp(24)),
                    ThemeKt.colorAttr(R.attr.kk_rootViewBackground, $composer2, 6),
                    ShapesKt.rectangleShape());
            // Clipping comes before clickable in the chain, so the click feedback stays inside the
            // same rectangle as the background.
            Modifier clipped = ClipKt.clip(background$default, ShapesKt.rectangleShape());
            // This replaceable group holds the single remembered slot for the click wrapper. It
            // keeps the wrapper at a fixed position in the slot table.
            $composer2.startReplaceableGroup(-1397421901);
            // A value of 256 in slot 2 means onClick changed. In that case the cached click
            // wrapper is rebuilt instead of reused.
            boolean isChanged = (($dirty & 896) == 256);
            Object remembered = $composer2.rememberedValue();
            // Composer.Empty marks the first composition, when nothing has been remembered yet.
            if (isChanged || remembered == Composer.Companion.getEmpty()) {
                // The wrapper only forwards to onClick. Because it is stored in the slot table,
                // clickable receives the same instance on each recomposition until onClick
                // changes.
                remembered = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                $composer2.updateRememberedValue(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            // The remember group is closed here, before the Box groups open, so the two do not
            // overlap.
            $composer2.endReplaceableGroup();
            // The mask 7 tells clickable to use its defaults for enabled, onClickLabel and role;
            // only onClick is supplied.
            Modifier clickable = ClickableKt.clickable(clipped, false, null, null, clickHandler, 7, null);

            // This begins an inlined Box. Every start* group and node opened from here must be
            // closed in reverse order below, or the slot table becomes corrupted.
            $composer2.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // The content alignment is top-start and min-constraint propagation is off. The icon
            // below overrides the placement with its own align(center).
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = factory.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(clickable);

            // The node can only be attached through the applier the composer was built with. If
            // that applier is missing, invalidApplier aborts before a node is created.
            if (!($composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created. On later passes the existing node
            // at this position is reused, so node state is kept across recompositions.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer composerImpl = $composer2;
            // updaterSet writes the measure policy and composition locals into the node. Applying
            // the same values again on a later pass leaves the node as it is.
            ValueClassCalls.updaterSet(composerImpl, measurePolicy, factory.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(composerImpl, currentCompositionLocalMap, factory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = factory.getSetCompositeKeyHash();
            // The hash is written only on insert or when it differs, which avoids redundant node
            // updates on recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                composerImpl.updateRememberedValue(currentCompositeKeyHash);
                composerImpl.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            // The modifier chain of size, background, clip and clickable is attached to the node
            // only after the node exists and has its policy set.
            materializerOf.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);

            // This group wraps the Box content, which here is the single icon.
            $composer2.startReplaceableGroup(2058660585);
            Modifier.Companion companion = Modifier.Companion;
            // The icon is centred in the Box and given the same 24dp size, so it covers the whole
            // clickable area.
            Modifier align = BoxScopeInstance.INSTANCE.align(companion, alignment.getCenter());
            Modifier size = ValueClassCalls.size(align, DpKt.getDp(24));

            // The painter gets drawable's slot-1 flags shifted down into slot 0, so
            // painterResource can tell whether the id changed. Of the flag value 56, 48 marks the
            // constant description string static in slot 1. Every entry shares that same
            // description.
            IconKt.Icon(
                    PainterResources_androidKt.painterResource(drawable, $composer2, ($dirty >> 3) & 14),
                    "app bar menu",
                    size,
                    ThemeKt.colorAttr(R.attr.kk_dropdownIconTint, $composer2, 6),
                    $composer2,
                    56,
                    0);
            // These end calls close, in order, the content group, the node, the layout group and
            // the Box group opened above.
            $composer2.endReplaceableGroup();

            // endNode closes the node opened by startReusableNode. The node must be closed after
            // its content group and before the layout group.
            $composer2.endNode();

            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Trace end and endRestartGroup run on both the skip path and the compose path, so the
        // group stays balanced either way.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer, fl) -> {
                // Forcing bit 1 on restart makes the re-run compose its body even though $dirty
                // would otherwise show every slot unchanged.
                menuItem(modifier, drawable, onClick, (Composer) composer, ComposerUtilsKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * This is the font-size toggle entry, and it delegates to menuItem with a fixed icon.
     */
    public static final void fontSizeMenu(
            @NotNull Modifier modifier,
            @NotNull Function0<Unit> onClick,
            @Nullable Composer $composer,
            int $changed
    ) {
        int $dirty;
        Composer $composer2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The font-size entry follows the same two-slot layout as backMenu. Only the fixed
        // drawable differs.
        $composer2 = $composer.startRestartGroup(2053785137);
        if (($changed & 14) == 0) {
            $dirty = (($composer2.changed(modifier) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= ($composer2.changedInstance(onClick) ? 32 : 16);
        }
        // When the entry is skipped, menuItem is not called at all, and its previous slots are
        // kept as they are.
        if (($dirty & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2053785137, $dirty, -1, "com.elbelia.forum.feature.commercethreaddetail.FontSizeMenu (TopAppBar.kt:79)");
            }
            // The flags are remapped exactly as in backMenu: modifier stays in slot 0, drawable is
            // static in slot 1, and onClick moves to slot 2.
            menuItem(
                    modifier,
                    R.drawable.ic_font_size,
                    onClick,
                    $composer2,
                    (($dirty & 14) | 48) | (($dirty << 3) & 896)
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer, fl) -> {
                fontSizeMenu(modifier, onClick, (Composer) composer, ComposerUtilsKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The slots are shifted by one because save occupies slot 0. That puts modifier at 112 and
     * onClick at 896.
     */
    public static final void savePageMenu(
            boolean save,
            @NotNull Modifier modifier,
            @NotNull Function0<Unit> onClick,
            @Nullable Composer $composer,
            int $changed
    ) {
        int $dirty;
        Composer $composer2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        $composer2 = $composer.startRestartGroup(-1789709751);
        if (($changed & 14) == 0) {
            // changedBoolean compares the flag without boxing. Flipping save is the only way,
            // besides a new modifier or onClick, for this entry to recompose with a new icon.
            $dirty = (($composer2.changedBoolean(save) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            // The modifier sits in slot 1 here, so its changed and unchanged markers are 32 and 16
            // instead of 4 and 2.
            $dirty |= ($composer2.changed(modifier) ? 32 : 16);
        }
        if (($changed & 896) == 0) {
            $dirty |= ($composer2.changedInstance(onClick) ? 256 : 128);
        }
        if (($dirty & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1789709751, $dirty, -1, "com.elbelia.forum.feature.commercethreaddetail.SavePageMenu (TopAppBar.kt:106)");
            }
            // onClick already sits in slot 2 and passes straight through, and the modifier is
            // shifted down from slot 1 to slot 0. Slot 1 is left at 0, so menuItem compares the
            // drawable id itself, because the id depends on save.
            menuItem(
                    modifier,
                    save ? R.drawable.ic_save_page : R.drawable.ic_save_page_outline,
                    onClick,
                    $composer2,
                    ($dirty & 896) | (($dirty >> 3) & 14)
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer, fl) -> {
                savePageMenu(save, modifier, onClick, (Composer) composer, ComposerUtilsKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * This is the share entry, and it delegates to menuItem with a fixed icon.
     */
    public static final void shareMenu(
            @NotNull Modifier modifier,
            @NotNull Function0<Unit> onClick,
            @Nullable Composer $composer,
            int $changed
    ) {
        int $dirty;
        Composer $composer2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        $composer2 = $composer.startRestartGroup(1239355012);
        if (($changed & 14) == 0) {
            $dirty = (($composer2.changed(modifier) ? 4 : 2) | $changed);
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            // This uses the same slot layout as backMenu and fontSizeMenu, so the same skip test
            // with 91 and 18 applies.
            $dirty |= ($composer2.changedInstance(onClick) ? 32 : 16);
        }
        if (($dirty & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1239355012, $dirty, -1, "com.elbelia.forum.feature.commercethreaddetail.ShareMenu (TopAppBar.kt:88)");
            }
            // The flag remapping matches backMenu. A share tap therefore reaches menuItem's cached
            // wrapper unchanged when onClick is the same instance.
            menuItem(
                    modifier,
                    R.drawable.ic_share,
                    onClick,
                    $composer2,
                    (($dirty & 14) | 48) | (($dirty << 3) & 896)
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer, fl) -> {
                shareMenu(modifier, onClick, (Composer) composer, ComposerUtilsKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * This function never skips, because viewModel has no stability slot check. It recomposes on
     * every call and reads isSubscribed() fresh each time.
     */
    public static final void subscribeMenu(
            @NotNull CommerceThreadDetailViewModel viewModel,
            @NotNull Modifier modifier,
            @NotNull Function0<Unit> onClick,
            @Nullable Composer $composer,
            int $changed
    ) {
        Composer $composer2;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // No $dirty mask is computed here, so the body runs each time this group is composed or
        // restarted.
        $composer2 = $composer.startRestartGroup(-1135400559);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1135400559, $changed, -1, "com.elbelia.forum.feature.commercethreaddetail.SubscribeMenu (TopAppBar.kt:97)");
        }
        // The icon is picked from isSubscribed() at composition time. The modifier flags move from
        // slot 1 to slot 0 and the onClick flags stay in slot 2. Slot 1 is left at 0, so menuItem
        // compares the chosen drawable id.
        menuItem(
                modifier,
                viewModel.isSubscribed() ? R.drawable.ic_bell : R.drawable.ic_bell_outline,
                onClick,
                $composer2,
                (($changed >> 3) & 14) | ($changed & 896)
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer, fl) -> {
                // As in the other entries, the re-run uses the captured viewModel, modifier and
                // onClick with the force bit set.
                subscribeMenu(viewModel, modifier, onClick, (Composer) composer, ComposerUtilsKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * This is the top bar row: back on the left, then a nested row of font-size, share, subscribe
     * and save entries, spaced by space-between.
     */
    public static final void topAppBar(
            @NotNull CommerceThreadDetailViewModel viewModel,
            @NotNull Function0<Unit> onBackClicked,
            @Nullable Composer $composer,
            int $changed
    ) {
        Composer $composer2;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onBackClicked, "onBackClicked");

        // topAppBar has no skip check, so each composition or restart rebuilds both rows and
        // recreates the click lambdas below.
        $composer2 = $composer.startRestartGroup(-1113306092);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1113306092, $changed, -1, "com.elbelia.forum.feature.commercethreaddetail.TopAppBar (TopAppBar.kt:34)");
        }
        // The context is read during composition so the share lambda can capture it. Reading a
        // composition local inside the click would not be allowed.
        Context context = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Modifier.Companion companion = Modifier.Companion;
        // The mask 1 tells fillMaxWidth to use its default fraction. The 0.0f passed here is
        // therefore ignored.
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 0.0f, 1, null);
        // The padding of 16dp and 8dp is applied inside the full width, before the row measures
        // its children.
        Modifier padding = ValueClassCalls.padding(fillMaxWidth, DpKt.getDp(16), DpKt.getDp(8));

        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Arrangement instance = Arrangement.INSTANCE;
        Arrangement.Horizontal spaceBetween = instance.getSpaceBetween();
        $composer2.startReplaceableGroup(693286680);
        // The flag 54 is 6 plus 48, which marks both the horizontal arrangement and the vertical
        // alignment as static.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, $composer2, 54);
        $composer2.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion2.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(padding);
        if (!($composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(constructor);
        } else {
            $composer2.useNode();
        }
        Composer composerImpl = $composer2;
        ValueClassCalls.updaterSet(composerImpl, rowMeasurePolicy, companion2.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(composerImpl, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // This is the same hash check as in menuItem, except that the hash is boxed explicitly
        // before being compared and stored.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
            composerImpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            composerImpl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // The padded, full-width modifier is attached to the outer row's node here.
        materializerOf.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);

        $composer2.startReplaceableGroup(2058660585);
        // The row scope is only obtained here, and no child modifier calls a row-scoped function.
        RowScopeInstance instance2 = RowScopeInstance.INSTANCE;

        // The value 6 marks the modifier as static. onBackClicked's slot-1 flags pass straight
        // through, since backMenu uses the same slot.
        backMenu(companion, onBackClicked, $composer2, ($changed & 112) | 6);
        // This fixed 24dp spacer keeps a gap after the back entry. space-between then spreads any
        // leftover width among the back entry, this spacer and the inner row.
        SpacerKt.Spacer(ValueClassCalls.width(companion, DpKt.getDp(24)), $composer2, 6);
        $composer2.startReplaceableGroup(693286680);
        // The inner row uses start arrangement and top alignment. With flags 0, both values are
        // compared at runtime.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(instance.getStart(), Alignment.Companion.getTop(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap currentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
        // The inner row gets a plain modifier, so it wraps its children's width inside the outer
        // row.
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(companion);
        if (!($composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(constructor2);
        } else {
            $composer2.useNode();
        }
        Composer composerImpl2 = $composer2;
        ValueClassCalls.updaterSet(composerImpl2, rowMeasurePolicy2, companion2.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(composerImpl2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
        // The inner row repeats the insert-or-changed hash check on its own node.
        if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), currentCompositeKeyHash2)) {
            composerImpl2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            composerImpl2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        materializerOf2.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);

        $composer2.startReplaceableGroup(2058660585);
        // A 24dp spacer comes before each of the four entries, so they sit evenly spaced at the
        // end of the bar.
        SpacerKt.Spacer(ValueClassCalls.width(companion, DpKt.getDp(24)), $composer2, 6);

        // isFontSizeLarge() is read when the click happens, not during composition. Each tap
        // therefore flips whatever the current value is.
        Function0<Unit> fontSizeMenu = () -> {
            viewModel.setFontSizeLarge(!viewModel.isFontSizeLarge());
            return Unit.INSTANCE;
        };
        // The flag 6 marks the modifier static. Slot 1 is 0, so fontSizeMenu compares the lambda
        // instance itself.
        fontSizeMenu(companion, fontSizeMenu, $composer2, 6);
        SpacerKt.Spacer(ValueClassCalls.width(companion, DpKt.getDp(24)), $composer2, 6);

        Function0<Unit> shareMenu = () -> {
            // Share, subscribe and save do nothing until thread data has loaded.
            if (viewModel.getThreadData() == null) {
                return Unit.INSTANCE;
            }
            // The context consumed during composition is passed to shareThread.
            viewModel.shareThread(context);
            return Unit.INSTANCE;
        };
        // The share entry receives the same static-modifier flags as the font-size entry.
        shareMenu(companion, shareMenu, $composer2, 6);
        SpacerKt.Spacer(ValueClassCalls.width(companion, DpKt.getDp(24)), $composer2, 6);

        Function0<Unit> subscriberMenu = () -> {
            if (viewModel.getThreadData() == null) {
                return Unit.INSTANCE;
            }
            viewModel.onSubscribeClicked();
            return Unit.INSTANCE;
        };
        // The value 56 marks viewModel and modifier as static, and onClick is left for runtime
        // comparison.
        subscribeMenu(viewModel, companion, subscriberMenu, $composer2, 56);
        SpacerKt.Spacer(ValueClassCalls.width(companion, DpKt.getDp(24)), $composer2, 6);

        // As with share and subscribe, the lambda returns early until getThreadData() is non-null,
        // so a tap before loading does nothing.
        Function0<Unit> savePageMenu = () -> {
            if (viewModel.getThreadData() == null) {
                return Unit.INSTANCE;
            }
            viewModel.togglePageSave();
            return Unit.INSTANCE;
        };
        // isPageSaved() is read during composition and passed as save. It decides between the
        // filled and outline icons whenever topAppBar composes.
        savePageMenu(viewModel.isPageSaved(), companion, savePageMenu, $composer2, 48);

        // This closes the inner row's groups and node first, then the outer row's, in reverse
        // order of opening.
        $composer2.endReplaceableGroup();
        $composer2.endNode();

        // These two calls close the inner row's layout group and its row group.
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        // From here the outer row closes: its content group, its node, its layout group, and then
        // the row group opened first.
        $composer2.endReplaceableGroup();
        $composer2.endNode();

        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // No restart lambda is attached here unless endRestartGroup returns a scope. When one is,
        // it re-invokes topAppBar with the captured view model and back handler.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer, fl) -> {
                topAppBar(viewModel, onBackClicked, (Composer) composer, ComposerUtilsKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
