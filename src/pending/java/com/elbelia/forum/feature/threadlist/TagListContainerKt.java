/*
 * Composable that lays out at most five tag chips from a tag collection in a wrapping row, then
 * adds one extra chip when the collection's total exceeds five. It opens nested composer groups
 * and a layout node, emits the chips inside them, and closes them in reverse order. A restart
 * action is then registered so the runtime can rerun it with the same collection and listener.
 * Clicks go to the optional listener, and with no listener the chips do nothing.
 */
package com.elbelia.forum.feature.threadlist;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import com.elbelia.android.R;
import com.elbelia.forum.model.TagCollection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposablesKt;
import unnamed.ComposeDensity;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.tooling.CompositionData;
import unnamed.DimensionResources;
import unnamed.FlowRowMeasure;
import unnamed.FlowRowScopeHolder;
import kotlin.jvm.functions.Function2;
import unnamed.HtmlFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ModifierMaterializer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import unnamed.StringResources;
import unnamed.TagChipKt;
import unnamed.TriFunction;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import unnamed.ValueClassCalls;

public final class TagListContainerKt {
    /**
     * Bit value 2 in defaults marks listener as omitted, in which case it is replaced by null
     * before use, and changed carries the caller's change flags into the trace and restart calls.
     */
    public static final void TagListContainer(@NotNull final TagCollection tagCollection, @Nullable ThreadListAdapter.Listener listener, @Nullable Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(tagCollection, "tagCollection");
        // Opens the restart group that endRestartGroup closes near the end, so everything emitted
        // in between belongs to this scope.
        Composer restartComposer = composer.startRestartGroup(-1748002970);
        if ((defaults & 2) != 0) {
            listener = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1748002970, changed, -1, "com.elbelia.forum.feature.threadlist.TagListContainer (TagListContainer.kt:30)");
        }
        // Start and end padding come from the normal space dimension and bottom padding is 12 dp.
        Modifier modifier = PaddingKt.padding(Modifier.Companion, DimensionResources.dimensionResource(R.dimen.space_normal, restartComposer, 6), 0.0f, DimensionResources.dimensionResource(R.dimen.space_normal, restartComposer, 6), DpKt.getDp(12), 2, null);
        ComposeDensity arrangement = ComposeDensity.INSTANCE;
        // Chips are spaced apart by the small space dimension, and rows are arranged from the top.
        ComposeDensity.HorizontalOrVertical horizontalArrangement = arrangement.spacedBy(DimensionResources.dimensionResource(R.dimen.space_small, restartComposer, 6));
        ComposeDensity.Vertical verticalArrangement = arrangement.getTop();
        restartComposer.startReplaceableGroup(1098475987);
        // The measure policy and the composition-local map are captured before the node starts so
        // that they can be set on it whether it is created or reused.
        MeasurePolicy measurePolicy = FlowRowMeasure.measurePolicy(horizontalArrangement, verticalArrangement, Integer.MAX_VALUE, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        final int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionData localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = companion.getConstructor();
        final TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ModifierMaterializer.of(modifier);
        if (!(restartComposer.getCompositionContext() instanceof CompositionContext)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On first composition a node is built from the factory, and on later passes the existing
        // node is reused, so the setters below run in both cases.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
        } else {
            restartComposer.useNode();
        }
        Composer updater = restartComposer;
        ValueClassCalls.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, localMap, companion.getSetCompositionLocalMap());
        final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when inserting or when it differs from the
        // remembered value, so unchanged recompositions skip the update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        FlowRowScopeHolder flowRowScope = FlowRowScopeHolder.INSTANCE;
        restartComposer.startReplaceableGroup(-2138198727);
        // At most five tags are shown inline
        int min = Math.min(5, tagCollection.getTags().size());
        // Example: with 3 tags, min is 3 and three chips are drawn, with 8 tags only indexes 0 to
        // 4 are drawn, and an empty list draws none.
        for (int index = 0; index < min; index++) {
            // Copying into final locals gives each click action its own index instead of the loop
            // variable.
            final ThreadListAdapter.Listener tagListener = listener;
            final int tagIndex = index;
            final class TagClickAction extends Lambda<Unit> implements Function0<Unit> {
                TagClickAction() {
                    super(0);
                }

                public final void invokeBody() {
                    ThreadListAdapter.Listener listener2 = tagListener;
                    if (listener2 != null) {
                        // The tag is looked up again by its captured index when tapped, and with
                        // no listener the tap is ignored.
                        listener2.onTagClick(tagCollection.getTags().get(tagIndex));
                    }
                }

                @Override
                public Unit invoke() {
                    invokeBody();
                    return Unit.INSTANCE;
                }
            }
            Function0<Unit> clickListenerCallback = new TagClickAction();
            String tag = tagCollection.getTags().get(tagIndex);
            TagChipKt.TagChip(tag, clickListenerCallback, restartComposer, 0, 0);
        }
        restartComposer.endReplaceableGroup();
        restartComposer.startReplaceableGroup(-1292524472);
        // This depends on getTotal rather than on the list size, so the extra chip can appear even
        // when fewer than six tags are in the list.
        if (tagCollection.getTotal() > 5) {
            final ThreadListAdapter.Listener moreListener = listener;
            final class MoreTagsClickAction extends Lambda<Unit> implements Function0<Unit> {
                MoreTagsClickAction() {
                    super(0);
                }

                public final void invokeBody() {
                    ThreadListAdapter.Listener listener2 = moreListener;
                    if (listener2 != null) {
                        listener2.onMoreTagsClick();
                    }
                }

                @Override
                public Unit invoke() {
                    invokeBody();
                    return Unit.INSTANCE;
                }
            }
            TagChipKt.TagChip(HtmlFormatter.trim(StringResources.stringResource(R.string.threadlist_taglist_other, restartComposer, 6)).toString(), new MoreTagsClickAction(), restartComposer, 0, 0);
        }
        restartComposer.endReplaceableGroup();
        // Closes the content group, the node and then the two layout groups, each in the reverse
        // order of its opening above.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When a scope is returned, a restart action is attached so that the runtime can rerun
        // this function on its own.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            final ThreadListAdapter.Listener scopeListener = listener;
            final class RecomposeAction extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RecomposeAction() {
                    super(2);
                }

                public final void invoke(@Nullable Composer composer2, int flags) {
                    // Reruns with the same collection, the listener as resolved above and the
                    // original defaults, with changed given its lowest bit set and passed through
                    // updateChangedFlags.
                    TagListContainerKt.TagListContainer(tagCollection, scopeListener, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RecomposeAction());
        }
    }
}
