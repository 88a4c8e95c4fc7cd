/*
 * Draws a Compose error panel: a horizontally centered title from a string resource, a small
 * spacer, then one full-width row per message with a bullet icon and styled text. annotateMessage
 * first turns each message into an AnnotatedText by splitting it on single spaces and styling
 * highlighted or digit-only words. ErrorMessagesLayout then emits the column and row nodes by hand
 * through the Composer, opening groups and nodes and closing them again. A restart lambda
 * registered at the end lets the runtime rerun the layout with the same arguments. The composer
 * argument is used unconditionally, so it must be non-null.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.text.StringsKt;
import android.text.TextUtils;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Updater;

public final class ErrorMessagesLayoutKt {
    // Highlighted words and numeric words get their own span style; every word is followed by a space.
    private static final List<AnnotatedText> annotateMessage(List<String> messages, List<String> highlightedMessages, Composer composer, int changed, int defaults) {
        // Opens a replaceable group under a fixed key, so this call's slots sit in their own
        // region of the composition.
        composer.startReplaceableGroup(-2069779233);
        // Bit 2 of defaults means the caller omitted highlightedMessages. The list then becomes
        // empty, so no word is highlighted.
        List highlighted = (defaults & 2) != 0 ? CollectionsKt.emptyList() : highlightedMessages;
        // Trace events are emitted only while a composition trace is recording. The same check
        // guards the matching traceEventEnd below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2069779233, changed, -1,
                    "com.elbelia.forum.feature.privatemessage.AnnotateMessage (ErrorMessagesLayout.kt:67)");
        }
        Iterable<String> messageIterable = messages;
        // The list is presized to the message count when messages is a Collection, and to 10
        // otherwise. It receives one AnnotatedText per message, in input order.
        ArrayList<AnnotatedText> annotatedMessages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messageIterable, 10));
        for (String message : messageIterable) {
            // A group is opened for each message and another around its word loop, with one more
            // per word inside it.
            composer.startReplaceableGroup(1153068724);
            AnnotatedText.Builder builder = new AnnotatedText.Builder(0, 1, null);
            composer.startReplaceableGroup(1153068778);
            // Splits on single spaces with no limit, so "a  b" gives "a", "" and "b". Runs of
            // spaces therefore become empty words, and each still appends one space.
            for (String word : (List<String>) StringsKt.split(message, new String[]{" "}, false, 0)) {
                composer.startReplaceableGroup(1153068812);
                // The highlight check comes before the numeric check. A highlighted word made only
                // of digits gets the weight-only style, not the color.
                if (highlighted.contains(word)) {
                    // This style sets only a normal font weight. pushStyle returns an index, and
                    // pop uses it to close exactly this span.
                    int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, FontWeight.Companion.getNormal(), null, null, null, null, 0L, null, null, null, 0L, null,
                            null, null, null, 65531, null));
                    // try/finally pops the style even if append throws, so later words are not
                    // left inside the span.
                    try {
                        builder.append(word + " ");
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(styleIndex);
                    }
                } else if (TextUtils.isDigitsOnly(word)) {
                    FontWeight weight = FontWeight.Companion.getNormal();
                    // The color comes from a resource and is read through the composer on each
                    // composition. It is the same color used for the title.
                    long color = ColorResourcesKt.colorResource(com.elbelia.android.R.color.reputation_bata_1, composer, 6);
                    int styleIndex = builder.pushStyle(new SpanStyle(color, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                            null, 65530, null));
                    try {
                        builder.append(word + " ");
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(styleIndex);
                    }
                } else {
                    // Plain words are appended without a style but still with a trailing space, so
                    // every built message ends in a space.
                    builder.append(word + " ");
                }
                composer.startDefaults();
            }
            composer.startDefaults();
            // Builds the message once all its words are in. For example, "Wait 30 minutes" with no
            // highlights gives "Wait 30 minutes ", where only "30 " carries the color span.
            AnnotatedText annotated = builder.toAnnotatedText();
            composer.startDefaults();
            annotatedMessages.add(annotated);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.startDefaults();
        // ErrorMessagesLayout renders one row for each entry of this list.
        return annotatedMessages;
    }

    public static final void ErrorMessagesLayout(@Nullable Modifier modifier, @NotNull List<String> messages, @Nullable List<String> highlightedMessages,
            @Nullable Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        // startRestartGroup returns the composer used for everything that follows. All emission
        // and the restart scope go through restartComposer.
        Composer restartComposer = composer.startRestartGroup(-531803033);
        Modifier layoutModifier;
        // Bit 1 of defaults means modifier was omitted, in which case the empty Modifier.Companion
        // is used instead.
        if ((defaults & 1) != 0) {
            layoutModifier = Modifier.Companion;
        } else {
            layoutModifier = modifier;
        }
        List highlighted;
        // Bit 4 of defaults marks highlightedMessages as omitted, which gives an empty list.
        if ((defaults & 4) != 0) {
            highlighted = CollectionsKt.emptyList();
        } else {
            highlighted = highlightedMessages;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-531803033, changed, -1,
                    "com.elbelia.forum.feature.privatemessage.ErrorMessagesLayout (ErrorMessagesLayout.kt:31)");
        }
        // Messages are annotated before any node is emitted. Passing defaults 0 keeps the resolved
        // highlight list as it is.
        List<AnnotatedText> annotatedMessages = annotateMessage(messages, highlighted, restartComposer, 72, 0);
        int columnChanged = changed & 0xe;

        // Column: error title, spacer, then one row per message
        restartComposer.startReplaceableGroup(-483455358);
        // The start arrangement and horizontal centering feed the column's measure policy, so the
        // title and each row are centered across the column.
        ComposeDensity.Horizontal verticalArrangement = ComposeDensity.Companion.getStart();
        Alignment.Style horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        int shiftedChanged = columnChanged >> 3;
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer,
                shiftedChanged & 0x70 | shiftedChanged & 0xe);
        restartComposer.startReplaceableGroup(-1323940314);
        // The composite key hash identifies this position in the composition and is later stored
        // on the column node.
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCompositionData();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
        TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ComposableLambdaKt.composableLambda(layoutModifier);
        int materializerChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Checks the applier before any node is emitted, and calls invalidApplier when the context
        // check fails.
        if (!(restartComposer.getCompositionContext() instanceof CompositionContext)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // On first insertion a new node is built with the factory. On recomposition the existing
        // node at this slot is reused instead.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
        } else {
            restartComposer.useNode();
        }
        Composer updater = restartComposer;
        // Pushes the column measure policy and the current composition locals into the node.
        ValueClassCalls.updaterSet(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is stored and set only when the node is new or the remembered
        // hash differs.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.updateInline(compositeKeyHash, setCompositeKeyHash);
        }
        // Runs the modifier's materializer on the node before any child is emitted.
        materializer.invoke(SkippableUpdater.ofComposer(SkippableUpdater.identityComposer(restartComposer)), restartComposer, materializerChanged >> 3 & 0x70);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScope.INSTANCE;
        FontWeight titleWeight = FontWeight.Companion.getNormal();
        // The title uses the same color resource as the digit-only words inside messages.
        long titleColor = ColorResourcesKt.colorResource(com.elbelia.android.R.color.reputation_bata_1, restartComposer, 6);
        String title = StringResourcesKt.stringResource(com.elbelia.android.R.string.label_generalerror, restartComposer, 6);
        List restartHighlighted = highlighted;
        // The title is the general error label, drawn with normal weight.
        TextKt.Text(title, null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 196608, 0, 131034);
        // A space_small gap separates the title from the first message row.
        SpacerKt.Spacer(ValueClassCalls.height(Modifier.Companion,
                DimensionResourceKt.dimensionResource(com.elbelia.android.R.dimen.space_small, restartComposer, 6)), restartComposer, 0);
        restartComposer.startReplaceableGroup(-953851926);
        // Each annotated message becomes its own row. An empty messages list leaves only the title
        // and its spacer.
        for (AnnotatedText annotatedMessage : annotatedMessages) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A fraction of 1.0 makes each row span the full width of the column.
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);

            // Row: bullet icon, spacer, message text
            restartComposer.startReplaceableGroup(693286680);
            // Row children use the End arrangement and are centered vertically.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeDensity.Companion.getEnd(), Alignment.Companion.getCenterVertically(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCompositionData();
            ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = rowNodeCompanion.getConstructor();
            TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = ComposableLambdaKt.composableLambda(rowModifier);
            if (!(restartComposer.getCompositionContext() instanceof CompositionContext)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = restartComposer;
            ValueClassCalls.updaterSet(rowUpdater, rowMeasurePolicy, rowNodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(rowUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = rowNodeCompanion.getSetCompositeKeyHash();
            // The row node follows the same remember-and-set rule for its key hash as the column
            // node.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.updateInline(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.ofComposer(SkippableUpdater.identityComposer(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScope.INSTANCE;
            // The bullet icon is sized by space_small_normal, with 4.dp passed as the padding
            // value.
            Modifier iconModifier = ValueClassCalls.padding$default(ValueClassCalls.size(modifierCompanion,
                    DimensionResourceKt.dimensionResource(com.elbelia.android.R.dimen.space_small_normal, restartComposer, 6)), 0.0F, DpKt.getDp(4), 0.0F, 0.0F, 13, null);
            // The content description is fixed text that accessibility services read for the
            // bullet.
            IconKt.Icon(PainterResources_androidKt.painterResource(com.elbelia.android.R.drawable.ic_circle_solid, restartComposer, 6), "icon moderation", iconModifier, null, null, 0.0F,
                    null, restartComposer, 56, 120);
            SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion,
                    DimensionResourceKt.dimensionResource(com.elbelia.android.R.dimen.space_small, restartComposer, 6)), restartComposer, 0);
            // The message text fills the remaining row width, with medium weight and a size taken
            // from the text_caption dimension as sp.
            Modifier textModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            FontWeight textWeight = FontWeight.Companion.getMedium();
            long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(DimensionResourceKt.dimensionResource(com.elbelia.android.R.dimen.text_caption, restartComposer, 6));
            // Gray is the base color. Spans from annotateMessage override it with their weight for
            // highlighted words and with their color for numeric words.
            TextKt.TextWithAnnotations(annotatedMessage, textModifier, ColorResourcesKt.colorResource(com.elbelia.android.R.color.gray_500, restartComposer, 6), textSize, null,
                    textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, restartComposer, 196656, 0, 262096);
            restartComposer.startDefaults();
            // Closes the row node opened by startReusableNode for this message.
            restartComposer.endNode();
            restartComposer.startDefaults();
            restartComposer.startDefaults();
            // Every row, including the last one, is followed by a space_small gap.
            SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion,
                    DimensionResourceKt.dimensionResource(com.elbelia.android.R.dimen.space_small, restartComposer, 6)), restartComposer, 0);
        }
        restartComposer.startDefaults();
        restartComposer.startDefaults();
        // Closes the column node that holds the title and all rows.
        restartComposer.endNode();
        restartComposer.startDefaults();
        restartComposer.startDefaults();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The scope is null when this call is not restartable, and then no restart lambda is
        // registered.
        RecomposeScope scope = restartComposer.getCurrentRecomposeScope();
        if (scope != null) {
            // The captured values are the resolved modifier and highlight list, so a restart
            // receives what this composition used.
            Modifier restartModifier = layoutModifier;
            final class Restarter extends Lambda implements Function2 {
                Restarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    // Generic bridge that unboxes the force flags and delegates to the typed
                    // invoke below.
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int force) {
                    // Recomposition calls back with the captured modifier, messages and highlight
                    // list. changed is passed through RecomposeScopeImplKt.updateChangedFlags with bit 1 set.
                    ErrorMessagesLayoutKt.ErrorMessagesLayout(restartModifier, messages, restartHighlighted, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            // Registering the restarter lets the runtime call ErrorMessagesLayout again on
            // recomposition without its caller.
            scope.updateScope(new Restarter());
        }
    }
}
