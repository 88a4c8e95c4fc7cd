/*
 * Draws the body of a confirmation dialog about a user. It is a padded column on the dialog
 * background colour holding a circular avatar, a bold title, the body text and a centred row of a
 * negative text button and a caller-supplied positive button. As a two-argument function of a
 * Composer and change flags, the Compose runtime calls it like any composable lambda. The body
 * builds the column and row layout nodes by hand, opening nested groups and nodes that are closed
 * in reverse order at the end.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import coil.compose.AsyncImageKt;
import com.elbelia.forum.model.User;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonKt;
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
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Updater;

/**
 * Captures the dialog data at construction. The fields are final, so every invoke of one instance
 * renders the same user, texts and buttons.
 */
final class ConnectionDialogContent extends Lambda implements Function2 {
    final User user;
    final String title;
    final String body;
    final Function0<Unit> onNegativeClicked;
    final Function2<Composer, Integer, Unit> positiveButton;

    ConnectionDialogContent(User user,
                            String title,
                            String body,
                            Function0<Unit> onNegativeClicked,
                            Function2<? super Composer, ? super Integer, Unit> positiveButton) {
        super(2);
        this.user = user;
        this.title = title;
        this.body = body;
        this.onNegativeClicked = onNegativeClicked;
        // The unchecked cast only narrows the wildcard types so positiveButton can be called with
        // a Composer and an int. It adds no runtime check.
        this.positiveButton = (Function2<Composer, Integer, Unit>) positiveButton;
    }

    /**
     * Bridge for the generic Function2 interface. It unboxes the flags, delegates to the typed
     * invoke and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        this.invoke((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int flags) {
        // When the flags report no changed inputs and the composer is skipping, the whole group is
        // skipped and the last output stays on screen.
        if ((flags & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is paired: traceEventStart here and traceEventEnd at the end, both only
            // while a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(450502119, flags, -1, "com.elbelia.forum.feature.community.membership.memberlist.connectiondialog.BaseChangeConnectionDialog.<anonymous>.<anonymous> (BaseChangeConnectionDialog.kt:49)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // Padding of 22 dp comes before the background in the chain, so the colour fills only
            // the area inside the padding.
            Modifier columnModifier = ValueClassCalls.background$default(ValueClassCalls.padding(modifier, DpKt.getDp(22)),
                    ThemeColors.attrColor(com.elbelia.android.R.attr.kk_dialogBackgroundColor, composer, 6), null, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            User user = this.user;
            String title = this.title;
            String body = this.body;
            Function0<Unit> onNegativeClicked = this.onNegativeClicked;
            Function2<Composer, Integer, Unit> positiveButton = this.positiveButton;
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are centred horizontally, and SpaceBetween spreads any spare height between
            // them.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getSpaceBetween(), centerHorizontally, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnConstructor = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ValueClassCalls.updaterSet(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is stored and applied only when inserting or when it differs
            // from the remembered value, so an unchanged hash causes no node update.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            // Applies the column's modifier chain to the node before its children are composed.
            columnMaterializer.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The avatar is a square of item_user_avatar_size on both sides, clipped to a circle
            // and aligned to the centre.
            Modifier avatarModifier = BoxScopeInstance.INSTANCE.align(ClipKt.clip(ValueClassCalls.width(ValueClassCalls.height(modifier,
                    PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.item_user_avatar_size, composer, 6)),
                    PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.item_user_avatar_size, composer, 6)), RoundedCornerShapeKt.getCircleShape()), alignment.getCenter());
            String avatarUrl = user.getAvatar().getUrl();
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // The avatar URL must be non-null. Otherwise checkNotNull throws and this composition
            // fails.
            Intrinsics.checkNotNull(avatarUrl);
            // The same profile_avatar drawable is passed in two image slots, and Crop scales the
            // image to fill the clipped bounds.
            AsyncImageKt.AsyncImage(avatarModifier, avatarUrl, false, com.elbelia.android.R.drawable.profile_avatar,
                    com.elbelia.android.R.drawable.profile_avatar, contentScale, null, composer, 224256, 68);
            // One 4 dp gap is used above and below the title. The gap before the buttons is 8 dp.
            float spacing = 4;
            SpacerKt.Spacer(ValueClassCalls.height(modifier, DpKt.getDp(spacing)), composer, 6);
            // The title gets extra padding from the space_large dimension.
            Modifier titleModifier = ValueClassCalls.padding$default(modifier, 0.0F, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_large, composer, 6), 1, null);
            long titleColor = ThemeColors.attrColor(com.elbelia.android.R.attr.kk_textColorPrimary, composer, 6);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            // The title size comes from the text_title dimension converted to sp, drawn bold in
            // the primary text colour.
            TextKt.Text(title, titleModifier, titleColor, TypeKt.toSp(PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.text_title, composer, 6)), null, titleWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131024);
            SpacerKt.Spacer(ValueClassCalls.height(modifier, DpKt.getDp(spacing)), composer, 6);
            // Body text keeps the default colour and weight and is sized from the text_body
            // dimension.
            TextKt.Text(body, null, 0L, TypeKt.toSp(PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.text_body, composer, 6)), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131062);
            SpacerKt.Spacer(ValueClassCalls.height(modifier, DpKt.getDp(8)), composer, 6);
            // The button row spans the full width and centres its buttons both horizontally and
            // vertically.
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.Horizontal rowArrangement = arrangement.getCenter();
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getCenterVertically(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowConstructor = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            ValueClassCalls.updaterSet(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowMaterializer.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The negative button calls onNegativeClicked directly. Its label comes from a shared
            // singleton lambda, not from this instance.
            ButtonKt.TextButton(onNegativeClicked, null, false, null, null, null, null, null, null, ConnectionDialogSingletons.INSTANCE.getNegativeButtonContent(), composer, 805306368, 510);
            // A space_normal gap separates the two buttons.
            SpacerKt.Spacer(ValueClassCalls.width(modifier, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_normal, composer, 6)),
                    composer, 0);
            // The caller's positive button is composed in place inside the row, after the gap, so
            // the row positions it next to the negative button.
            positiveButton.invoke(composer, 0);
            // Closes the row's content group, row node and row groups, then the column's, in
            // reverse of the order they were opened. Any start without a matching end would leave
            // the composer's group structure inconsistent.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
