/*
 * Draws the community-landing topics block with Jetpack Compose. TopicSection lays out a
 * full-width column: the header, a spacer, then a body chosen by the topics state. The header
 * shows a title at the start edge and a clickable label at the end edge that sends
 * LandingAction.ScrollToTop to onEvent. A Success state feeds its topics to TopicList, a lazy
 * horizontal row spaced 8 apart, and a Loading state shows three shimmer placeholders.
 * TopicHeader, TopicSection and TopicsLoading can skip when their inputs report unchanged in an
 * int of bit flags. Every function registers a restart lambda that reruns it with the same
 * arguments.
 */
package unnamed;

import com.elbelia.android.communitylanding.LandingAction;

import java.util.List;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

public final class TopicSectionKt {
    /**
     * Draws the header Box. onEvent is the only input, and its changed state sits in the bits
     * masked by 0xE.
     */
    private static final void TopicHeader(Function1<? super LandingAction, Unit> onEvent, Composer composer, int changed) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(450651725);
        // When the caller left onEvent's bits at zero, the composer compares the instance with the
        // last one it saw and stores 4 if it changed or 2 if it is the same.
        if ((changed & 0xE) == 0) {
            dirty = (composer2.changedInstance(onEvent) ? 4 : 2) | changed;
        }
        // 0xB keeps bits 0, 1 and 3, so the header skips only when they read exactly 2. Example:
        // changed 0 with the same instance gives dirty 2, which skips while skipping. A new
        // instance gives 4, which redraws. A restart passes changed with bit 0 set, giving 3,
        // which also redraws.
        if ((dirty & 0xB) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(450651725, dirty, -1, "com.elbelia.android.communitylanding.topics.TopicHeader (TopicSection.kt:71)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier modifier2 = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The layout node is built inside nested groups. Each startReplaceableGroup and
            // startReusableNode below is closed in reverse order at the end of this branch, so
            // adding or removing one without its partner unbalances the composer.
            composer2.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Box children default to top-start; both texts override this with their own align
            // modifiers.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier2);
            if (!(composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A first composition creates the layout node, and later passes reuse the node already
            // in the slot.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = composer2;
            // The measure policy and composition locals are pushed to the node through updaterSet
            // on every pass. The key hash is written only on insert, or when it differs from the
            // remembered value.
            ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // Applies the fillMaxWidth modifier chain to the node just set up.
            materializer.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Title: the topics_header string in topic_title color, 14 sp semi-bold, centred
            // vertically at the start edge.
            String title = StringResources_androidKt.stringResource(R.string.topics_header, composer2, 0);
            long titleColor = ColorResources_androidKt.colorResource(R.color.topic_title, composer2, 0);
            long titleSize = TextUnitKt.getSp(14);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.getSemiBold();
            Modifier titleModifier = boxScope.align(modifier, alignment.getCenterStart());
            TextKt.Text(title, titleModifier, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131024);
            // The section label sits at the centre-end of the same Box at 12 sp normal weight; it
            // is the only clickable part of the header.
            String sectionText = StringResources_androidKt.stringResource(R.string.topics_section, composer2, 0);
            long sectionSize = TextUnitKt.getSp(12);
            FontWeight sectionWeight = fontWeights.getNormal();
            Modifier sectionModifier = boxScope.align(modifier, alignment.getCenterEnd());
            composer2.startReplaceableGroup(1419153598);
            // The remembered click handler is rebuilt only when onEvent's bits read 4 (changed) or
            // when nothing is stored yet. Otherwise the stored instance is reused, so the
            // clickable modifier sees the same lambda across passes. invalid reads only onEvent's
            // slot, so the handler follows whatever that slot reports.
            boolean invalid = (dirty & 0xE) == 4;
            Object remembered = composer2.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Captures onEvent from the enclosing call; each click sends the ScrollToTop
                // singleton.
                final class ScrollToTopClick extends Lambda implements Function0 {
                    ScrollToTopClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        onEvent.invoke(LandingAction.ScrollToTop.INSTANCE);
                    }
                }
                remembered = new ScrollToTopClick();
                composer2.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer2.endReplaceableGroup();
            // The clickable modifier wraps the end-aligned label, which is drawn in topic_subtitle
            // color.
            TextKt.Text(sectionText, ValueClassCalls.clickable$default(sectionModifier, false, null, null, onClick, 7, null), ColorResources_androidKt.colorResource(R.color.topic_subtitle, composer2, 0), sectionSize, null, sectionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131024);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no restart lambda is registered. Otherwise the lambda calls
        // TopicHeader again through invokeTopicHeader, with the original onEvent and with changed
        // passed through updateChangedFlags after bit 0 is set.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class TopicHeaderRestart extends Lambda implements Function2 {
                TopicHeaderRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int i) {
                    // The incoming int is ignored; the restart always rebuilds its flags from the
                    // changed value captured on the first call.
                    TopicSectionKt.invokeTopicHeader(onEvent, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new TopicHeaderRestart());
        }
    }

    /**
     * Draws the topics as a lazy horizontal row. It reads changed only for tracing and restarts
     * and has no skip check, so each call composes the row again.
     */
    private static final void TopicList(List<CommunityTopic> topics, boolean isCommerceEnabled, Function1<? super LandingAction, Unit> onEvent, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-445697988);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-445697988, changed, -1, "com.elbelia.android.communitylanding.topics.TopicList (TopicSection.kt:99)");
        }
        // Content block of the row. It adds one item per topic, each with a null key argument and
        // a content type from TopicTypeByIndex; with TopicKeySelector as the selector, that
        // content type is null for every topic.
        final class TopicListContent extends Lambda implements Function1 {
            TopicListContent() {
                super(1);
            }

            @Override
            public Object invoke(Object scope) {
                invoke((LazyListScope) scope);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull LazyListScope $this$LazyRow) {
                Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                List<CommunityTopic> list = topics;
                Function1<? super LandingAction, Unit> eventHandler = onEvent;
                boolean enabled = isCommerceEnabled;
                TopicKeySelector keySelector = TopicKeySelector.INSTANCE;
                // items receives the list size, so an empty list yields a row with no items. Each
                // item is drawn by a composableLambdaInstance around TopicItemContent, which is
                // given the list, the handler and the commerce flag.
                $this$LazyRow.items(list.size(), null, new TopicTypeByIndex(keySelector, list),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new TopicItemContent(list, eventHandler, enabled)));
            }
        }
        // Every LazyRow parameter keeps its default except the 8-unit spacedBy arrangement and the
        // content block.
        LazyDslKt.LazyRow(null, null, null, false, Arrangement.INSTANCE.spacedBy(8.0F), null, null, false, new TopicListContent(), composer2, 24576, 239);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class TopicListRestart extends Lambda implements Function2 {
                TopicListRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int i) {
                    // Restarts go through invokeTopicList with the same list, flag and handler,
                    // and with bit 0 set in changed.
                    TopicSectionKt.invokeTopicList(topics, isCommerceEnabled, onEvent, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new TopicListRestart());
        }
    }

    /**
     * Public entry point. Its changed int holds three 3-bit slots: topicsUIState under 0xE (4
     * changed, 2 same), isCommerceEnabled under 0x70 (32, 16) and onEvent under 0x380 (256, 128).
     * A slot is compared here only when the caller left it at zero.
     */
    public static final void TopicSection(@NotNull TopicsUiState topicsUIState, boolean isCommerceEnabled, @NotNull Function1<? super LandingAction, Unit> onEvent, @Nullable Composer composer, int changed) {
        // A null state or handler throws here, before any composer work starts.
        Intrinsics.checkNotNullParameter(topicsUIState, "topicsUIState");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Composer composer2 = composer.startRestartGroup(241330542);
        int dirty;
        if ((changed & 0xE) == 0) {
            dirty = (composer2.changed(topicsUIState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(isCommerceEnabled) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer2.changedInstance(onEvent) ? 256 : 128;
        }
        // 0x2DB keeps each slot's 'same' bit and bit 0 but drops the 'changed' bits. The result
        // therefore equals 146 (2+16+128) only when all three inputs report the same and bit 0 is
        // clear. Example: dirty 146 skips while skipping. A new topicsUIState makes dirty 148,
        // which masks to 144, so the column recomposes.
        if ((dirty & 0x2DB) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(241330542, dirty, -1, "com.elbelia.android.communitylanding.topics.TopicSection (TopicSection.kt:52)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The column fills the width, stacking its children from the top and aligning them to
            // the start edge.
            Modifier modifier2 = SizeKt.fillMaxWidth(modifier, 1.0F);
            composer2.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier2);
            if (!(composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = composer2;
            ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Shifting dirty right by 6 moves onEvent's slot (0x380) into the header's 0xE slot:
            // 256 becomes 4 and 128 becomes 2. The header thus inherits the comparison already
            // made here.
            TopicHeader(onEvent, composer2, dirty >> 6 & 0xE);
            // A spacer of height 12 separates the header from the state body.
            SpacerKt.Spacer(ValueClassCalls.height(modifier, 12.0F), composer2, 6);
            // Each state branch sits in its own group with a distinct key, so switching between
            // Loading and Success replaces the body instead of reusing the other branch's slots.
            // Any other state composes an empty group, leaving only the header and spacer.
            if (topicsUIState instanceof TopicsUiState.Loading) {
                composer2.startReplaceableGroup(-1627421019);
                TopicsLoading(composer2, 0);
                composer2.endReplaceableGroup();
            } else if (topicsUIState instanceof TopicsUiState.Success) {
                composer2.startReplaceableGroup(-1627420931);
                // TopicList's slots line up with this function's: onEvent stays under 0x380 and
                // isCommerceEnabled under 0x70. The list's slot gets the fixed value 8 instead of
                // a comparison result, because only topicsUIState, not the list itself, is
                // compared in this function.
                TopicList(((TopicsUiState.Success) topicsUIState).getTopics(), isCommerceEnabled, onEvent, composer2, dirty & 0x380 | (dirty & 0x70 | 8));
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-1627420848);
                composer2.endReplaceableGroup();
            }
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class TopicSectionRestart extends Lambda implements Function2 {
                TopicSectionRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int i) {
                    // Restarts call TopicSection directly with the original state, flag and
                    // handler, and with bit 0 set in changed.
                    TopicSectionKt.TopicSection(topicsUIState, isCommerceEnabled, onEvent, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new TopicSectionRestart());
        }
    }

    /**
     * Placeholder row shown while topics load. It takes no inputs, so changed is zero on a normal
     * call and the function skips whenever the composer is skipping. A restart sets bit 0, which
     * makes changed non-zero and forces a redraw.
     */
    public static final void TopicsLoading(@Nullable Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-220249330);
        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-220249330, changed, -1,
                        "com.elbelia.android.communitylanding.topics.TopicsLoading (TopicSection.kt:141)");
            }
            composer2.startReplaceableGroup(693286680);
            Modifier.Companion modifier = Modifier.Companion;
            // The row arranges its children from the start edge, aligns them to the top, and gets
            // no modifier beyond the empty Modifier.Companion.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = composer2;
            ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer2.startReplaceableGroup(2123928062);
            // Always draws three placeholders. Each is clipped to a rounded shape of radius 12,
            // sized 100 by 132, and followed by a spacer of width 8. The spacer after the last
            // placeholder is drawn too, so the row ends with trailing space.
            for (int i = 0; i < 3; i++) {
                Modifier.Companion itemModifier = Modifier.Companion;
                ShimmerItemKt.ShimmerItem(ValueClassCalls.size(ClipKt.clip(itemModifier, RoundedCornerShapeKt.RoundedCornerShape(12.0F)), 100.0F, 132.0F),
                        composer2, 0);
                SpacerKt.Spacer(ValueClassCalls.width(itemModifier, 8.0F), composer2, 6);
            }
            // Closes the loop's group, the content group, the node and the two outer groups,
            // mirroring the order in which they were opened.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class TopicsLoadingRestart extends Lambda implements Function2 {
                TopicsLoadingRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int i) {
                    TopicSectionKt.TopicsLoading(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new TopicsLoadingRestart());
        }
    }

    /**
     * Public pass-throughs to the private TopicHeader and TopicList. The restart lambdas of those
     * two functions re-enter through them with the arguments unchanged.
     */
    public static final void invokeTopicHeader(Function1 onEvent, Composer composer, int changed) {
        TopicSectionKt.TopicHeader(onEvent, composer, changed);
    }

    public static final void invokeTopicList(List list, boolean isCommerceEnabled, Function1 onEvent, Composer composer, int changed) {
        TopicSectionKt.TopicList(list, isCommerceEnabled, onEvent, composer, changed);
    }
}
