/*
 * Renders one cell of a horizontal topic row. The lazy list supplies the item index, and the cell
 * reads that topic from the captured list. It emits one column layout node that holds a clickable
 * network image, a spacer and a title. The onEvent callback and the commerce flag are not used for
 * drawing; they are only handed to the image's click handler. Inside invoke, every composer group
 * and the node must be closed in the reverse order they were opened, or the slot table becomes
 * unbalanced.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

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
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

/**
 * Draws one topic card: a clickable 100×132dp image with 8dp rounded corners, an 8dp gap, then a
 * one-line ellipsized title.
 */
public final class TopicItemContent extends Lambda implements Function4 {
    final List topics;
    final Function1 onEvent;
    /**
     * Not read while drawing; it is only forwarded to TopicItemClick along with onEvent and the
     * topic.
     */
    final boolean isCommerceEnabled;

    public TopicItemContent(List topics, Function1 onEvent, boolean isCommerceEnabled) {
        // Arity 4 matches the generic invoke, which takes the item scope, index, composer and
        // changed flags.
        super(4);
        this.topics = topics;
        this.onEvent = onEvent;
        this.isCommerceEnabled = isCommerceEnabled;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Bridge from the untyped Function4 call: it unboxes index and changed into ints and
        // returns Unit, because the generic signature must return an Object.
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull LazyItemScope itemScope, int index, @Nullable Composer composer, int changed) {
        int dirty;
        // Slot bits 0–2 describe the item scope and bits 3–5 the index; zero slots are resolved by
        // asking the composer.
        if ((changed & 0xE) == 0) {
            dirty = changed | (composer.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            // The index slot becomes 32 when the composer sees a new index and 16 when it matches
            // the last one. For example, an index moving from 3 to 4 sets 32 and leaves bit 16
            // clear, so the skip test below fails.
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 146 means both scope and index are unchanged; only then can the item body be skipped.
        if ((dirty & 0x2DB) == 146 && composer.getSkipping()) {
            // Skipping leaves the nodes emitted last time in place, and none of the body below
            // runs.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key equals the key that TopicSectionKt passes to
                // composableLambdaInstance for this lambda.
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            // The topic is read by index from the list captured at construction, so the list must
            // not shrink while the row uses it.
            CommunityTopic topic = (CommunityTopic) topics.get(index);
            Modifier.Companion modifier = Modifier.Companion;
            // The same 100dp width is used for the column and the image, so the title is limited
            // to the card width and ellipsizes there.
            float itemWidth = 100;
            Modifier columnModifier = ValueClassCalls.width(modifier, itemWidth);
            // This group, the one opened below and the one opened after the materializer are
            // closed in reverse order by the end calls at the bottom, with endNode in the middle.
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is built from the constructor; on later passes the
            // existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value. This avoids applying it again on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // The materializer applies the column modifier to the node, so it must run after the
            // node has been created or reused.
            materializer.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String imageUrl = topic.getImageUrl();
            ContentScale contentScale = ContentScale.Companion.getCrop();
            Modifier imageSize = ValueClassCalls.size(modifier, itemWidth, 132.0F);
            float spacing = 8;
            // Clip comes before background and clickable so the background color and the click
            // ripple both follow the rounded corners.
            Modifier imageModifier = ValueClassCalls.clickable$default(ValueClassCalls.background$default(ClipKt.clip(imageSize,
                    RoundedCornerShapeKt.RoundedCornerShape(spacing)), ColorResources_androidKt.colorResource(R.color.topic_image_background, composer, 0), null, 2, null), false, null, null,
                    new TopicItemClick(onEvent, topic, isCommerceEnabled), 7, null);
            // Reading LocalContext ties this cell to the current context, which is used to look up
            // drawables.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int placeholder = R.color.topic_image_placeholder;
            // The same placeholder resource is resolved twice from the local context and passed as
            // two separate drawables.
            NetworkImageKt.NetworkImage(imageModifier, imageUrl, false, ResourceUtils.drawableOf(context, placeholder), ResourceUtils.drawableOf(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), placeholder), contentScale, null, composer,
                    196608, 68);
            // The gap reuses the 8dp spacing value, so it matches the corner radius of the image.
            SpacerKt.Spacer(ValueClassCalls.height(modifier, spacing), composer, 6);
            String title = topic.getTitle();
            // The title is 12sp and has normal weight.
            long titleSize = TextUnitKt.getSp(12);
            FontWeight titleWeight = FontWeight.Companion.getNormal();
            TextKt.Text(title, null, ColorResources_androidKt.colorResource(R.color.topic_title, composer, 0), titleSize, null, titleWeight, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis(), false, 1, 0, null,
                    null, composer, 199680, 3120, 120786);
            // The groups are closed innermost first, mirroring the order in which they were opened
            // above.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The trace is ended only when it is still in progress, pairing with the start call
            // above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
