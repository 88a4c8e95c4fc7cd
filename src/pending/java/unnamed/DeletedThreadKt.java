/*
 * Draws a card for a deleted forum thread as a Compose function that drives the Composer by hand.
 * An outer column, clipped to rounded corners, clickable and tinted for the dark or light theme,
 * stacks these pieces: a header row with an icon and label, a divider, an inner column holding a
 * "deleted by" line and a username line, a second divider, the title and, outside the compact
 * frame, a content preview. The frame size in the UI state sets how many lines the texts may take.
 * The code sends events only through onEvent, as an ActionEvent wrapping OpenThread or
 * OpenUserProfile. Each group or node is opened and closed in strict reverse order, and the
 * closing restart group registers a lambda that re-runs the function with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.android.communitylanding.CommunityLandingAction;
import com.elbelia.android.communitylanding.CommunityLandingEvent;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.User;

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
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

/**
 * Has no fields, so each call draws only from its arguments and the composition locals it reads.
 */
public final class DeletedThreadKt {
    public static final void DeletedThread(@NotNull Modifier modifier, @NotNull DeletedThreadUiState uiState,
            @NotNull Function1<? super CommunityLandingEvent, Unit> onEvent, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        // Every group opened below must be closed before the matching endRestartGroup at the end,
        // or the composer's slot table gets out of step.
        Composer currentComposer = composer.startRestartGroup(1619300156);
        if (ComposerKt.isTraceInProgress()) {
            // Runs only while a trace is recording and is paired with traceEventEnd just before
            // the restart group closes.
            ComposerKt.traceEventStart(1619300156, changed, -1, "com.elbelia.android.communitylanding.explore.DeletedThread (DeletedThread.kt:51)");
        }
        ForumThread thread = uiState.getThread();
        FrameSize frameSize = uiState.getFrameSize();
        // One value serves as the corner radius, the card's inner padding, the header row's icon
        // gap and the vertical gaps between texts.
        float spacing = 8;
        // Click handler for the whole card: it captures thread and onEvent from this call and
        // sends an OpenThread action with the CommunityDetail referrer.
        final class OnThreadClick extends Lambda implements Function0 {
            OnThreadClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                onEvent.invoke(new ActionEvent(new CommunityLandingAction.OpenThread(thread, ElbeliaSectionReferrer.CommunityDetail.INSTANCE)));
            }
        }
        // Order matters here: the clip comes first so that the click area and background follow
        // the rounded shape, and padding comes last so that the space sits inside the coloured
        // area. The background colour is chosen again on each composition from isDarkTheme.
        Modifier cardModifier = PaddingKt.padding(ValueClassCalls.background$default(ValueClassCalls.clickable$default(ClipKt.clip(modifier,
                RoundedCornerShapeKt.RoundedCornerShape(spacing)), false, null, null, new OnThreadClick(), 7, null), ColorResources.resolve(ThemeKt.isDarkTheme(currentComposer, 0) ? ThemeColors.BACKGROUND_DARK : ThemeColors.BACKGROUND_LIGHT, currentComposer, 0),
                null, 2, null), spacing);
        // Card column
        currentComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // The outer column stacks its children from the top and aligns them to the start edge.
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        // The composite key hash and local map are read before the node is created so that they
        // can be set on it below.
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap columnLocals = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = node.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(cardModifier);
        // Fails fast if the composer is not applying to a UI node tree.
        if (!(currentComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        // On first composition a new layout node is built from the factory; on recomposition the
        // existing node is reused.
        if (currentComposer.getInserting()) {
            currentComposer.createNode(columnFactory);
        } else {
            currentComposer.useNode();
        }
        Composer columnUpdater = currentComposer;
        ValueClassCalls.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
        // Caches the last key hash as a remembered value and pushes it to the node only on insert
        // or when it has changed, which avoids redundant updates.
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        // Applies the card modifier chain to the node before its children are emitted.
        columnContent.invoke(ValueClassCalls.skippableUpdater(currentComposer), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Alignment.Vertical centerVertically = alignment.getCenterVertically();
        // Header row: icon and label
        currentComposer.startReplaceableGroup(693286680);
        Modifier.Companion companion = Modifier.Companion;
        // The header row centres the icon and label vertically.
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, currentComposer, 48);
        currentComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap rowLocals = currentComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowFactory = node.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(companion);
        if (!(currentComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(rowFactory);
        } else {
            currentComposer.useNode();
        }
        Composer rowUpdater = currentComposer;
        ValueClassCalls.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowContent.invoke(ValueClassCalls.skippableUpdater(currentComposer), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Fixes the icon at 16 by 16 so that it stays small beside the label.
        Modifier iconModifier = ValueClassCalls.size(companion, 16.0F);
        // Like the card background, the icon tint switches between a dark and a light colour with
        // the theme.
        IconKt.Icon(PainterResources_androidKt.painterResource(DrawableIds.DELETED, currentComposer, 0), "deleted thread", iconModifier, ColorResources.resolve(ThemeKt.isDarkTheme(currentComposer, 0) ? ThemeColors.TEXT_DARK : ThemeColors.TEXT_LIGHT, currentComposer, 0), currentComposer, 440, 0);
        SpacerKt.Spacer(ValueClassCalls.width(companion, spacing), currentComposer, 6);
        String header = StringResources_androidKt.stringResource(R.string.DELETED_THREAD, currentComposer, 0);
        int labelTextSize = ThemeIndices.LABEL_TEXT_SIZE;
        // Turns the dimension resource's number into sp for text; a resource of 12 gives a 12 sp
        // font. The same size is used for the deleted-by and username lines.
        long headerFontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(labelTextSize, currentComposer, 0));
        int primaryColor = TextColors.PRIMARY;
        TextKt.Text(header, null, ColorTokens.color(primaryColor, currentComposer, 0), headerFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0,
                0, 131058);
        // Closes the row content group, the row node and the two row groups opened above, in the
        // reverse order of opening.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        int dividerPadding = ThemeIndices.DIVIDER_PADDING;
        // The divider gets vertical padding from the divider-padding dimension, and the same
        // padding is used on the second divider further down.
        DividerKt.Divider(ValueClassCalls.padding$default(companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(dividerPadding, currentComposer, 0), 1, null), 0.0F, 0L, currentComposer, 0, 6);
        // "Deleted by" text with the creator's name as a clickable annotation
        String deletedBy = StringResources_androidKt.stringResource(R.string.DELETED_BY, currentComposer, 0);
        // The annotated string is built inside its own replaceable group in the slot table.
        currentComposer.startReplaceableGroup(157372002);
        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
        builder.append(deletedBy);
        builder.append(" ");
        // The tag "deleted" marks the span that OnUsernameClick looks up by the same tag to decide
        // whether a tap hit the name.
        builder.pushStringAnnotation("deleted", "deleted");
        FontWeight.Companion fontWeights;
        // The index returned here is popped in the finally block, so the highlight style closes
        // even if reading the creator throws.
        int styleIndex = builder.pushStyle(new SpanStyle(ColorTokens.color(TextColors.HIGHLIGHT, currentComposer, 0), 0L, (fontWeights = FontWeight.Companion).j(), null, null, null, null, 0L, null, null, null,
                0L, null, null, null, null, 65530, null));
        try {
            User user = thread.getCreator();
            String username;
            if (user != null) {
                username = user.getUsername();
            } else {
                username = null;
            }
            // A missing creator or username appends an empty string, so the line reads as the
            // label plus a trailing space.
            builder.append(username == null ? "" : username);
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.pop(styleIndex);
        }
        // Closes the "deleted" annotation pushed before the style, so the annotation covers the
        // styled name.
        builder.pop();
        // The finished text is captured by OnUsernameClick, which queries its annotations at the
        // tapped offset.
        AnnotatedString annotatedText = builder.toAnnotatedString();
        currentComposer.endReplaceableGroup();
        // Column for the "deleted by" and info lines
        currentComposer.startReplaceableGroup(-483455358);
        // The inner column groups the deleted-by and username lines under the same top and start
        // layout as the card.
        androidx.compose.ui.layout.MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int infoKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap infoLocals = currentComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> infoFactory = node.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> infoContent = LayoutKt.materializerOf(companion);
        if (!(currentComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(infoFactory);
        } else {
            currentComposer.useNode();
        }
        Composer infoUpdater = currentComposer;
        ValueClassCalls.updaterSet(infoUpdater, infoPolicy, node.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(infoUpdater, infoLocals, node.getSetResolvedCompositionLocals());
        Function2 infoSetKeyHash = node.getSetCompositeKeyHash();
        if (infoUpdater.getInserting() || !Intrinsics.areEqual(infoUpdater.rememberedValue(), infoKeyHash)) {
            infoUpdater.updateRememberedValue(infoKeyHash);
            infoUpdater.apply(infoKeyHash, infoSetKeyHash);
        }
        infoContent.invoke(ValueClassCalls.skippableUpdater(currentComposer), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        int secondaryColor;
        // secondaryColor is set inline here and reused for the username line below.
        TextStyle deletedByStyle = new TextStyle(ColorTokens.color(secondaryColor = TextColors.SECONDARY, currentComposer, 0), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(labelTextSize, currentComposer, 0)), fontWeights.j(), null, null, null, null, 0L, null,
                null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
        FrameSize.CompactFrame compact = FrameSize.CompactFrame.INSTANCE;
        // Maps a tap offset to an action: only a tap inside the "deleted" span sends
        // OpenUserProfile. The user id passed is null when the thread has no creator.
        final class OnUsernameClick extends Lambda implements Function1 {
            OnUsernameClick() {
                super(1);
            }

            public final void onClick(int offset) {
                if ((AnnotatedString.Range) CollectionsKt.firstOrNull(annotatedText.getStringAnnotations("deleted", offset, offset)) != null) {
                    Function1<? super CommunityLandingEvent, Unit> eventHandler = onEvent;
                    User creator = thread.getCreator();
                    String userId = creator != null ? creator.getUserId() : null;
                    CommunityLandingAction.OpenUserProfile openProfile = new CommunityLandingAction.OpenUserProfile(userId);
                    eventHandler.invoke(new ActionEvent(openProfile));
                }
            }

            @Override
            public Object invoke(Object o) {
                onClick(((Number) o).intValue());
                return Unit.INSTANCE;
            }
        }
        // The deleted-by line may wrap to two lines, except in the compact frame, where it gets
        // one.
        ClickableTextKt.ClickableText(annotatedText, null, deletedByStyle, false, 0, Intrinsics.areEqual(frameSize, compact) ? 1 : 2, null, new OnUsernameClick(), currentComposer, 0, 90);
        SpacerKt.Spacer(ValueClassCalls.height(companion, spacing), currentComposer, 6);
        int infoStringId = R.string.USERNAME;
        Object[] formatArgs = new Object[1];
        String threadUsername = thread.getUsername();
        // A null thread username is formatted as an empty string rather than passed through.
        formatArgs[0] = threadUsername == null ? "" : threadUsername;
        TextKt.Text(StringResources_androidKt.stringResource(infoStringId, formatArgs, currentComposer, 64), null, ColorTokens.color(secondaryColor, currentComposer, 0), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(labelTextSize, currentComposer, 0)), null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131058);
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        DividerKt.Divider(ValueClassCalls.padding$default(companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(dividerPadding, currentComposer, 0), 1, null), 0.0F, 0L, currentComposer, 0, 6);
        long titleColor = ColorTokens.color(primaryColor, currentComposer, 0);
        String title = thread.getTitle();
        int titleMaxLines;
        // Title line limit: 1 in the compact frame and 2 in the medium or tall frame; any other
        // frame value throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(frameSize, compact)) {
            titleMaxLines = 1;
        } else {
            if (!Intrinsics.areEqual(frameSize, FrameSize.MediumFrame.INSTANCE) && !Intrinsics.areEqual(frameSize, FrameSize.TallFrame.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            titleMaxLines = 2;
        }
        // The title uses a fixed 14 sp rather than the label dimension resource.
        long titleFontSize = TextUnitKt.getSp(14);
        FontWeight titleWeight = fontWeights.k();
        TextOverflow.Companion overflow = TextOverflow.Companion;
        int ellipsis = overflow.getEllipsis();
        // Throws NullPointerException when the thread has no title, before any text is emitted.
        Intrinsics.checkNotNull(title);
        Modifier.Companion titleModifier;
        // Both names refer to the same empty Modifier.Companion, so the title and preview get no
        // extra modifiers.
        Modifier.Companion contentModifier = titleModifier = companion;
        TextKt.Text(title, titleModifier, titleColor, titleFontSize, null, titleWeight, null, 0L, null, null, 0L, ellipsis, false, titleMaxLines, 0, null, null, currentComposer, 199728, 48,
                120784);
        // The content preview is hidden in the compact frame
        currentComposer.startReplaceableGroup(-1277724052);
        if (!Intrinsics.areEqual(frameSize, compact)) {
            SpacerKt.Spacer(ValueClassCalls.height(contentModifier, spacing), currentComposer, 6);
            // Null content is shown as empty text, which keeps the spacer and the empty preview in
            // the layout.
            String content = thread.getContent();
            String contentText = content == null ? "" : content;
            long contentColor = ColorTokens.color(TextColors.CONTENT, currentComposer, 0);
            int contentMaxLines;
            if (Intrinsics.areEqual(frameSize, compact)) {
                // Preview line limit: 2 in the medium frame and 9 in the tall frame; any frame
                // other than compact, medium or tall throws NoWhenBranchMatchedException.
                contentMaxLines = 1;
            } else if (Intrinsics.areEqual(frameSize, FrameSize.MediumFrame.INSTANCE)) {
                contentMaxLines = 2;
            } else {
                if (!Intrinsics.areEqual(frameSize, FrameSize.TallFrame.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                contentMaxLines = 9;
            }
            TextKt.Text(contentText, contentModifier, contentColor, 0L, null, null, null, 0L, null, null, 0L, overflow.getEllipsis(), false, contentMaxLines, 0, null, null, currentComposer, 48,
                    48, 120824);
        }
        // Closes, in order, the preview group, the outer column content group, the card node and
        // the two groups opened for the outer column.
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Returns null when nothing read during this composition can trigger a recompose, in which
        // case no restart lambda is registered.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int flags) {
                    // Re-runs the whole card with the captured arguments and the caller's change
                    // flags, with their low bit set, passed through updateChangedFlags.
                    DeletedThreadKt.DeletedThread(modifier, uiState, onEvent, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
