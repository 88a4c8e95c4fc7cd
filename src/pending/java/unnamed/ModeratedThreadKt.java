/*
 * Draws a clickable, rounded card for a thread marked as moderated as a Jetpack Compose
 * composable, with every group and layout node opened and closed by hand on the composer. A column
 * holds a row with an icon and label, then a divider, the bold thread title and the snippet. How
 * many lines the title and snippet may show depends on the frame size in the UI state, and tapping
 * the card sends a navigate action for the thread detail to onEvent. The call runs inside a
 * restart group, and Compose can later re-run it with the same arguments through the scope
 * registered at its end.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import com.elbelia.android.communitylanding.CommunityLandingAction;
import com.elbelia.android.communitylanding.LandingAction;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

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
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.DpKt;
import com.elbelia.android.R;

/**
 * Holds the single composable function as a static method, so it can be called from Java with an
 * explicit composer and changed mask.
 */
public final class ModeratedThreadKt {
    /**
     * Draws the moderated-thread card for uiState; composer is the active Compose composer and
     * changed carries the caller's change flags.
     */
    public static final void ModeratedThread(
            @NotNull Modifier modifier,
            @NotNull DeletedThreadUiState uiState,
            @NotNull Locale locale,
            @NotNull Function1<? super LandingAction, Unit> onEvent,
            @Nullable Composer composer,
            int changed
    ) {
        // All four non-null parameters are checked before any composer group opens, so a null
        // argument fails without leaving a group half open.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        // The group key must stay stable across compositions; changing it discards remembered
        // state.
        Composer restartComposer = composer.startRestartGroup(-1010572984);
        if (ComposerKt.isTraceInProgress()) {
            // Tracing runs only while a trace is being recorded, and it uses the same key as the
            // restart group so the trace lines up with this call.
            ComposerKt.traceEventStart(-1010572984, changed, -1,
                    "com.elbelia.android.communitylanding.explore.ModeratedThread (ModeratedThread.kt:47)");
        }

        // Thread and frame size are read once per composition; the click handler and both
        // line-count choices use these copies.
        ForumThread thread = uiState.getThread();
        FrameSize frameSize = uiState.getFrameSize();
        // One spacing value, in dp, is shared by the corner radius, padding and gaps.
        float spacing = 8;
        // The click handler captures thread and onEvent, so a click sends the thread as it was
        // when this composition ran.
        final class ThreadClick extends Lambda implements Function0 {
            ThreadClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                // A Function0 must return an Object, so the real work happens in invoke_2 and
                // Unit.INSTANCE is returned.
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // Wraps a thread-detail action with the CommunityDetail referrer in a
                // NavigateAction and hands it to the caller's onEvent.
                onEvent.invoke(new NavigateAction(new CommunityLandingAction.ThreadDetail(thread, ElbeliaSectionReferrer.CommunityDetail.INSTANCE)));
            }
        }

        // Clip comes before clickable so the click ripple follows the rounded corners, then
        // background and padding.
        Modifier modifierThread = ValueClassCalls.padding(ValueClassCalls.background$default(ValueClassCalls.clickable$default(Clipping.clip(modifier,
                CornerShapes.rounded(DpKt.getDp(spacing))), false, null, null, new ThreadClick(), 7, null),
                ColorResources.colorResource(DarkTheme.isSystemInDarkTheme(restartComposer, 0) ? Colors.backgroundDark : Colors.backgroundLight,
                        restartComposer, 0),
                null, 2, null), DpKt.getDp(spacing));
        // Opens the column's outer replaceable group; it is closed by the last of the four end
        // calls after the snippet.
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // Children are stacked from the top and aligned to the start edge, giving the order icon
        // row, divider, title, snippet.
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        // The key hash and composition locals are captured before the node is created so they can
        // be written onto it below.
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = uiNode.getConstructor();
        // The materializer applies the clickable, clipped, padded card modifier to this column's
        // node once that node exists.
        Function3<SkippableNodeUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifierThread);
        // Node creation only works on the expected applier; any other kind fails here.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }

        // Opens the column's layout node; endNode after the snippet closes it, and every child
        // emitted in between belongs to it.
        restartComposer.startReusableNode();
        // A new node is created on first composition; on recomposition the existing node is
        // reused.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
        } else {
            restartComposer.useNode();
        }

        // The measure policy and resolved locals are written through the updater, which applies a
        // value only when it differs from the one already stored.
        Composer updater = NodeUpdater.of(restartComposer);
        NodeUpdater.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
        NodeUpdater.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        // The key hash is only re-applied when inserting or when it changed, avoiding needless
        // node updates.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }

        // Runs only after the node is created or reused and updated, because the modifier must be
        // applied to that node.
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0);
        // Column content; every start group below must be matched by an end call in the same
        // order.
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Centering vertically keeps the 16 dp icon and the text label lined up on one axis inside
        // the row.
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        restartComposer.startReplaceableGroup(693286680);
        Modifier.Companion companionModifier = Modifier.Companion;
        // The value 48 passes the changed flags for the row's arguments.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
        // The row gets the empty Modifier.Companion, so it adds no padding or size of its own
        // beyond what the card already has.
        Function3<SkippableNodeUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(companionModifier);
        // Same applier check, node creation and updates as for the column, now for the row's own
        // node.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }

        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }

        // The row keeps its own key hash, separate from the column's, so each node is updated on
        // its own terms.
        Composer rowUpdater = NodeUpdater.of(restartComposer);
        NodeUpdater.set(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
        NodeUpdater.set(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }

        // Applies the row's empty modifier after the row node has been created or reused.
        rowMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The icon is fixed at 16 dp square, independent of the shared spacing value.
        Modifier iconModifier = ValueClassCalls.size(companionModifier, DpKt.getDp(16));
        // The content description lets screen readers announce the icon.
        IconComposables.icon(PainterResources_androidKt.painterResource(R.drawable.moderated_thread_icon, restartComposer, 0), "moderated thread",
                iconModifier,
                ColorResources.colorResource(DarkTheme.isSystemInDarkTheme(restartComposer, 0) ? Colors.iconTintDark : Colors.iconTintLight,
                        restartComposer, 0),
                restartComposer, 440, 0);
        // An 8 dp horizontal gap separates the icon from the label.
        SpacerKt.Spacer(ValueClassCalls.width(companionModifier, DpKt.getDp(spacing)), restartComposer, 6);
        String label = StringResources.stringResource(R.string.moderatedThreadLabel, restartComposer, 0);
        // The numeric value of the dimension resource is reused as an sp text size; a resource of
        // 12 gives 12 sp.
        long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(DimensionResources.dimensionResource(R.dimen.labelTextSize, restartComposer, 0));
        // Primary text color is a theme token resolved to a color for both the label and the
        // title.
        int primaryColor = TextColors.primary;
        Texts.text(label, null, ThemeColors.color(primaryColor, restartComposer, 0), labelSize, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, restartComposer, 0, 0, 131058);
        // Closes the row's groups and node in the reverse of the order they were opened.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // A divider with vertical padding taken from a dimension resource separates the icon row
        // from the title.
        Dividers.divider(ValueClassCalls.padding$default(companionModifier, 0.0F, DimensionResources.dimensionResource(R.dimen.dividerVerticalPadding, restartComposer, 0),
                1, null), 0.0F, 0L, restartComposer, 0, 6);
        long titleColor = ThemeColors.color(primaryColor, restartComposer, 0);
        String title = thread.getTitle();
        FrameSize.CompactFrame compactFrame = FrameSize.CompactFrame.INSTANCE;
        int titleMaxLines;
        // Compact frames show one title line, medium and tall two; any other frame size throws.
        if (Intrinsics.areEqual(frameSize, compactFrame)) {
            titleMaxLines = 1;
        } else {
            if (!Intrinsics.areEqual(frameSize, FrameSize.MediumFrame.INSTANCE) && !Intrinsics.areEqual(frameSize, FrameSize.TallFrame.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            titleMaxLines = 2;
        }

        // The title is fixed at 14 sp and bold, and text past its line limit is cut off with an
        // ellipsis.
        long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
        TextWeight titleWeight = TextWeight.Companion.getBold();
        TextOverflowMode.Companion overflow = TextOverflowMode.Companion;
        int titleOverflow = overflow.getEllipsis();
        // A null title throws here instead of reaching the text call.
        Intrinsics.checkNotNull(title);
        // For a medium frame titleMaxLines is 2, so a longer title shows two lines ending in an
        // ellipsis.
        Texts.text(title, companionModifier, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, titleOverflow, false,
                titleMaxLines, 0, null, null, restartComposer, 199728, 48, 120784);
        // An 8 dp vertical gap separates the title from the snippet.
        SpacerKt.Spacer(ValueClassCalls.height(companionModifier, DpKt.getDp(spacing)), restartComposer, 6);
        String snippet = thread.getSnippet();
        // A missing snippet renders as empty text rather than failing.
        String snippetText = snippet == null ? "" : snippet;
        // The snippet uses the secondary text color so it reads as less prominent than the title.
        long snippetColor = ThemeColors.color(TextColors.secondary, restartComposer, 0);
        int snippetMaxLines;
        // Snippet lines grow with the frame: compact 1, medium 5, tall 9; any other frame size
        // throws.
        if (Intrinsics.areEqual(frameSize, compactFrame)) {
            snippetMaxLines = 1;
        } else if (Intrinsics.areEqual(frameSize, FrameSize.MediumFrame.INSTANCE)) {
            snippetMaxLines = 5;
        } else {
            if (!Intrinsics.areEqual(frameSize, FrameSize.TallFrame.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            snippetMaxLines = 9;
        }

        // For a tall frame up to nine snippet lines show before an ellipsis; a compact frame shows
        // one.
        Texts.text(snippetText, companionModifier, snippetColor, 0L, null, null, null, 0L, null, null, 0L, overflow.getEllipsis(), false,
                snippetMaxLines, 0, null, null, restartComposer, 48, 48, 120824);
        // Closes the column, matching the groups opened above.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Ends the trace section opened at the start, and only while a trace is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // A null scope means nothing needs to recompose this call.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Lambda that Compose calls to recompose this card, passing the same captured
            // arguments back in.
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    // Compose passes the composer and flags as Objects, so they are cast and
                    // unboxed before the typed overload runs.
                    this.invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int force) {
                    // Re-enters ModeratedThread with the original modifier, state, locale and
                    // callback, with changed's lowest bit set and passed through
                    // updateChangedFlags.
                    ModeratedThreadKt.ModeratedThread(
                            modifier,
                            uiState,
                            locale,
                            onEvent,
                            nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                    );
                }
            }

            // Registering the block is what lets this card be recomposed on its own when state it
            // reads changes.
            scope.updateScope(new RecomposeBlock());
        }
    }
}
