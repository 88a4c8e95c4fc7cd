/*
 * Draws tappable category rows with Jetpack Compose: one row per channel, plus two fixed rows
 * labelled from the allCategories and otherCategories strings. Each of the three public entry
 * points picks an id, a label and an icon lambda and passes them to ItemCategory. ItemCategory
 * lays out a full-width clickable Row of icon, spacer, weighted label, spacer and trailing icon,
 * and a tap calls the navigation callback with that row's id. Every composable opens a restart
 * group and folds parameter changes into a dirty bitmask to decide whether it may skip. After
 * closing the group, it registers a lambda that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import com.elbelia.forum.model.Channel;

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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.ContentScale;
import com.elbelia.android.R;

public final class CommunityCategoriesLayouts {
    /**
     * Builds the row for one channel: the channel's id and name go to ItemCategory, and its icon
     * URL is drawn by a content lambda. The channel and the callback must be non-null, or the
     * checks below throw.
     */
    public static final void ItemCategoriesSection(@NotNull final Channel channel, @NotNull final Function1<? super String, Unit> navigateToCommunityIndex, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(channel, "category");
        Intrinsics.checkNotNullParameter(navigateToCommunityIndex, "navigateToCommunityIndex");
        // Everything composed up to endRestartGroup belongs to this function's recompose scope, so
        // no path may return before that call.
        Composer restartComposer = composer.startRestartGroup(101168563);
        // Trace start and end are guarded by the same check, so each start that is emitted gets
        // its end after the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(101168563, changed, -1, "com.elbelia.android.communitydiscovery.layouts.ItemCategoriesSection (CategoriesSection.kt:46)");
        }
        // Leading-icon content for the row. It captures channel, so it always draws the icon URL
        // of the channel passed on this composition.
        final class CategoriesSectionContentLambda extends Lambda implements Function2 {
            CategoriesSectionContentLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                // 11 covers bits 0, 1 and 3. The value 2 means the caller reported nothing changed
                // and did not force a rerun, so the image is skipped when the composer allows it.
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-727424686, innerChanged, -1, "com.elbelia.android.communitydiscovery.layouts.ItemCategoriesSection.<anonymous> (CategoriesSection.kt:52)");
                }
                // The image is sized with R.dimen.iconSize, the same dimension the trailing icon
                // uses, and cropped to fill that size.
                NetworkImageKt.networkImage(ValueClassCalls.size(androidx.compose.ui.Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.iconSize, innerComposer, 0)), channel.getIconUrl(), false, 0, 0, ContentScale.Companion.getCrop(), null, innerComposer, 196608, 92);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // changed << 3 & 896 moves this function's callback slot (bits 4–6) into ItemCategory's
        // callback slot (bits 7–9), so a code of 32 here becomes 256 there. 3072 fills the icon
        // slot, so ItemCategory does not compare the lambda instance. The id and name slots stay
        // 0, so ItemCategory compares those itself.
        ItemCategory(channel.getId(), channel.getName(), navigateToCommunityIndex, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -727424686, true, new CategoriesSectionContentLambda()), restartComposer, changed << 3 & 896 | 3072);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup gives null when no recompose scope is needed, and then no restart lambda
        // is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class CategoriesSectionLambda extends Lambda implements Function2 {
                CategoriesSectionLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                    // Reruns with the captured arguments. changed | 1 sets bit 0, so the rerun is
                    // forced rather than skipped.
                    CommunityCategoriesLayouts.ItemCategoriesSection(channel, navigateToCommunityIndex, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new CategoriesSectionLambda());
        }
    }

    /**
     * Composes one row: id is only read by the click handler, name is the label and icon is the
     * leading content. Slots in changed are id in bits 1–3, name in bits 4–6, callback in bits 7–9
     * and icon in bits 10–12.
     */
    private static final void ItemCategory(final String id, final String name, final Function1<? super String, Unit> navigateToCommunityIndex, final Function2<? super Composer, ? super Integer, Unit> icon, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1606580039);
        // A slot left 0 by the caller means the value must be compared with the last composition.
        // The comparison writes 4 (changed) or 2 (same) into id's slot, and 32/16, 256/128 and
        // 2048/1024 into the next three slots.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(id) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(name) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(navigateToCommunityIndex) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(icon) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, the "same" code of all four slots, and 5843 also covers bit 0.
        // Example: a new name writes 32 instead of 16, the masked value loses 16 and becomes 1154,
        // and the row is recomposed.
        if ((dirty & 5843) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1606580039, dirty, -1, "com.elbelia.android.communitydiscovery.layouts.ItemCategory (CategoriesSection.kt:98)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            restartComposer.startReplaceableGroup(-815708206);
            // The click handler is remembered until the id or the navigation callback changes.
            boolean keysChanged = ((dirty & 896) == 256) | ((dirty & 14) == 4);
            Object onClick = restartComposer.rememberedValue();
            // The handler is also built on first composition, when nothing is remembered yet. A
            // changed name alone keeps the old handler, because the handler never reads the name.
            if (keysChanged || onClick == Composer.Companion.getEmpty()) {
                final class ItemCategoryClickLambda extends Lambda implements Function0 {
                    ItemCategoryClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        // Passes this row's own id, for example "-1" for the row built by
                        // ItemCategoryAll.
                        navigateToCommunityIndex.invoke(id);
                    }
                }
                onClick = new ItemCategoryClickLambda();
                restartComposer.updateRememberedValue(onClick);
            }
            Function0 clickHandler = (Function0) onClick;
            restartComposer.endReplaceableGroup();
            androidx.compose.ui.Modifier clickable = ValueClassCalls.clickable$default(fillWidth, false, null, null, clickHandler, 7, null);
            // The same horizontalSpacing dimension is used for the row's horizontal padding and
            // for both spacers, so all horizontal gaps in the row match.
            int horizontalSpacing = R.dimen.horizontalSpacing;
            androidx.compose.ui.Modifier padded = ValueClassCalls.padding(clickable, PrimitiveResources_androidKt.dimensionResource(horizontalSpacing, restartComposer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.verticalSpacing, restartComposer, 0));
            // The groups opened here and below, and the reusable node, are closed in reverse order
            // at the end of this branch. Reordering those calls would unbalance the composition.
            restartComposer.startReplaceableGroup(693286680);
            // Children are packed from the start and aligned to the top. The weighted label below
            // takes up the free width.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = uiNode.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate = LayoutKt.modifierMaterializerOf(padded);
            // Fails through invalidApplier when the composer's applier is not an Applier, before
            // any node is created or reused.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new node is created only while inserting. Otherwise the node from the previous
            // composition is reused and updated in place.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ValueClassCalls.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is stored and pushed to the node only on insert, or when it differs
            // from the remembered value, so an unchanged hash causes no update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the padded modifier chain to the node before the row's children are
            // composed.
            skippableUpdate.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, Integer.valueOf(0));
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // (dirty >> 9) & 14 moves the icon slot from bits 10–12 down to bits 1–3 for the
            // lambda's own flags, so an icon marked 2048 arrives as 4.
            icon.invoke(restartComposer, Integer.valueOf((dirty >> 9) & 14));
            androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(horizontalSpacing, restartComposer, 0)), restartComposer, 0);
            // Weight 1 with fill set gives the label all width not used by the icons and spacers,
            // which holds the trailing icon at the row's end.
            androidx.compose.ui.Modifier weighted = rowScope.weight(modifierCompanion, 1.0f, true);
            long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.textSize, restartComposer, 0));
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            // (dirty >> 3) & 14 moves the name slot (bits 4–6) into Text's first slot, so a name
            // marked 32 arrives as 4. The text size reuses the number of the textSize dimension as
            // sp; for example, 16dp gives 16.sp.
            ComposeCalls.Text(name, weighted, ColorResources_androidKt.colorResource(R.color.category_label, restartComposer, 0), textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, (dirty >> 3) & 14 | 196608, 0, 131024);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(horizontalSpacing, restartComposer, 0)), restartComposer, 0);
            androidx.compose.ui.Modifier iconModifier = ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.iconSize, restartComposer, 0));
            ComposeCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.trailing_icon, restartComposer, 0), "", iconModifier, ColorResources_androidKt.colorResource(R.color.category_icon_tint, restartComposer, 0), restartComposer, 56, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda reuses the same four captured arguments, including the same icon
        // lambda instance.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class ItemCategoryLambda extends Lambda implements Function2 {
                ItemCategoryLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                    CommunityCategoriesLayouts.ItemCategory(id, name, navigateToCommunityIndex, icon, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ItemCategoryLambda());
        }
    }

    /**
     * Builds a row with id "-1", a label from R.string.allCategories and the icon lambda from
     * getLambda1.
     */
    public static final void ItemCategoryAll(@NotNull final Function1<? super String, Unit> navigateToCommunityIndex, @Nullable Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(navigateToCommunityIndex, "navigateToCommunityIndex");
        Composer restartComposer = composer.startRestartGroup(1898381616);
        // The callback is the only parameter, in bits 1–3. When the caller left that slot 0, the
        // callback is compared by instance, giving 4 for a new instance and 2 for the same one.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(navigateToCommunityIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when the callback slot reads 2, bits 0 and 3 are clear and the composer
        // allows skipping.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1898381616, dirty, -1, "com.elbelia.android.communitydiscovery.layouts.ItemCategoryAll (CategoriesSection.kt:61)");
            }
            // (dirty << 6) & 896 moves the callback slot from bits 1–3 to ItemCategory's bits 7–9,
            // so 4 becomes 256. 3072 again fills the icon slot.
            ItemCategory("-1", androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.allCategories, restartComposer, 0), navigateToCommunityIndex, ComposableSingletonsCategoriesSection.INSTANCE.getLambda1(), restartComposer, ((dirty << 6) & 896) | 3072);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class ItemCategoryAllLambda extends Lambda implements Function2 {
                ItemCategoryAllLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                    // Reruns with the captured callback, with bit 0 set so the rerun is not
                    // skipped.
                    CommunityCategoriesLayouts.ItemCategoryAll(navigateToCommunityIndex, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ItemCategoryAllLambda());
        }
    }

    /**
     * Has the same shape as ItemCategoryAll, but the id is "-2", the label comes from
     * R.string.otherCategories and the icon from getLambda2.
     */
    public static final void ItemCategoryOthers(@NotNull final Function1<? super String, Unit> navigateToCommunityIndex, @Nullable Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(navigateToCommunityIndex, "navigateToCommunityIndex");
        Composer restartComposer = composer.startRestartGroup(660755536);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(navigateToCommunityIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(660755536, dirty, -1, "com.elbelia.android.communitydiscovery.layouts.ItemCategoryOthers (CategoriesSection.kt:77)");
            }
            // A tap on this row passes "-2" to the callback.
            ItemCategory("-2", androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.otherCategories, restartComposer, 0), navigateToCommunityIndex, ComposableSingletonsCategoriesSection.INSTANCE.getLambda2(), restartComposer, ((dirty << 6) & 896) | 3072);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class ItemCategoryOthersLambda extends Lambda implements Function2 {
                ItemCategoryOthersLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                    CommunityCategoriesLayouts.ItemCategoryOthers(navigateToCommunityIndex, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ItemCategoryOthersLambda());
        }
    }

    /**
     * Public pass-through to the private ItemCategory with identical arguments and flags, so code
     * outside this class can compose a single row.
     */
    public static final void ItemCategoryDelegate(String id, String name, Function1 navigateToCommunityIndex, Function2 icon, Composer composer, int changed) {
        ItemCategory(id, name, navigateToCommunityIndex, icon, composer, changed);
    }
}
