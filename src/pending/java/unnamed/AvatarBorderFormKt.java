/*
 * Builds a Jetpack Compose screen for choosing the border drawn around the user's avatar. The
 * screen has a preview of the avatar with its current border, a header strip, a list with one row
 * per entry from the view model, and a bottom button wired to the view model's setAvatar.
 * avatarBorderForm lays out the screen. It turns each entry into a composable lambda that
 * dispatches on the entry's runtime type to one of the row builders. Pickable rows call
 * selectBorder on the view model and show a check when the view model's selection matches them, so
 * the selection lives only in the view model and comes back in on recomposition. Each private draw
 * method is reached through a public wrapper with the same parameters, and the restart lambdas
 * registered with the runtime call those wrappers.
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

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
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
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorMatrix;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

/**
 * Holds only static composable functions and no fields. Every call receives what it draws (the
 * view model, an item or an info object) plus the Composer and the changed bit flags that the
 * Compose runtime passes down for skipping decisions.
 */
public final class AvatarBorderFormKt {
   /**
    * Draws one pickable border row: a 40 dp network image of the border, a 16 dp gap, a column
    * with the border name over a prefixed date that takes the remaining width, and a trailing
    * check when this border is the current selection. There is no skip check before the body, so
    * the row's content is emitted every time this function runs. A tap anywhere on the row's
    * colored area selects the item.
    */
   private static final void drawAvailableBorderItem(AvatarBorderViewModel viewModel, AvailableBorderItem item, Composer parentComposer, int changed) {
      // Opens the restart group that is closed by endRestartGroup at the bottom of the method. The
      // key must stay the same on every call so the runtime can match this row's slots between
      // passes.
      Composer composer = parentComposer.startRestartGroup(1046408866);
      // Tracing runs only while a composition trace is being recorded. The event opened here is
      // closed by traceEventEnd just before the restart group ends, so both checks must stay
      // paired.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1046408866, changed, -1,
               "com.elbelia.android.avatarborder.AvailableBorderItem (LayoutAvatarBorderForm.kt:157)");
      }
      Modifier.Companion modifier = Modifier.Companion;
      Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
      // One 16 dp value serves as the outer horizontal margin, the inner padding on all sides and
      // the gap between image and text, so changing it changes all three at once.
      float spacing = 16;
      // Click handler for this row. It captures the viewModel and item passed to this call, so a
      // tap selects the item the row was composed with.
      final class SelectClick extends Lambda implements Function0 {
         SelectClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            onClick();
            return Unit.INSTANCE;
         }

         public final void onClick() {
            viewModel.selectBorder(item);
         }
      }
      // Modifier order sets the layout. First comes a 16 dp horizontal margin, then the background
      // inside that margin, then the click target over the colored area only, then 16 dp padding
      // on all sides inside it. The side margins are not clickable, but the inner padding is.
      // Example: on a 360 dp wide screen the colored, clickable area is 360 - 32 = 328 dp wide,
      // and the content inside is 328 - 32 = 296 dp wide.
      Modifier rowModifier = ValueClassCalls.padding(ValueClassCalls.clickable$default(ValueClassCalls.background$default(ValueClassCalls.padding$default(fullWidth,
            spacing, 0.0F, 2, null), ColorResources.colorResource(ColorResIds.itemBackground, composer, 0), null, 2, null), false, null, null, new SelectClick(), 7, null),
            spacing);
      Alignment.Companion alignment = Alignment.Companion;
      Alignment.Vertical centerVertically = alignment.getCenterVertically();
      // Opens the row's layout group. This group and the key-hash group, node and content group
      // opened after it are closed in reverse order by the four end calls near the end of the
      // method. Every added start needs a matching end, or the runtime's group structure no longer
      // lines up.
      composer.startReplaceableGroup(693286680);
      Arrangement arrangement = Arrangement.INSTANCE;
      // Children start at the left edge and are centered vertically, so the image, the text column
      // and the check share one horizontal axis even though the image is taller than the text.
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
      composer.startReplaceableGroup(-1323940314);
      // Hash of the current position in the composition, read together with the current
      // composition locals before the node is created or reused.
      int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0<ComposeUiNode> rowFactory = node.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
      // Makes sure the composer has an applier before any node work. Otherwise
      // ComposablesKt.invalidApplier is called and node creation never starts.
      if (!(composer.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      // On the first pass (inserting) a new layout node is built from the factory. On later passes
      // the node already in the tree is reused, so the row keeps its node across recompositions.
      if (composer.getInserting()) {
         composer.createNode(rowFactory);
      } else {
         composer.useNode();
      }
      Composer rowUpdater = composer;
      // Measure policy and composition locals are pushed to the node on each pass, so a changed
      // policy or locals reach a reused node as well as a new one.
      ValueClassCalls.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
      Function2 setRowKeyHash = node.getSetCompositeKeyHash();
      // The key hash is written to the node only when the node is new or the remembered copy
      // differs. It is stored first, so the next pass can compare against it.
      if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
         rowUpdater.updateRememberedValue(rowKeyHash);
         rowUpdater.apply(rowKeyHash, setRowKeyHash);
      }
      // Materializes the row modifier onto the node before any child is emitted. The children
      // below then lay out inside its margin and padding.
      rowContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // Border thumbnail from the item's image URL, cropped into a 40 dp square. Placeholder and
      // error handling are whatever networkImage does with the zero drawable arguments passed
      // here.
      NetworkImageKt.networkImage(ValueClassCalls.size(modifier, 40.0F), item.getBorder().getImageUrl(), false, 0, 0, ContentScale.Companion.getCrop(), null, composer,
            196614, 92);
      SpacerKt.spacer(ValueClassCalls.width(modifier, spacing), composer, 6);
      // Weight 1 lets the text column take all the width left after the image, the gap and the
      // optional check. A long name is then cut short instead of pushing the check out of the row.
      Modifier textModifier = RowScopeDefaults.weight(rowScope, modifier, 1.0F, false, 2, null);
      composer.startReplaceableGroup(-483455358);
      // Children stack from the top and align to the start edge, so the name sits directly above
      // the date, both left-aligned.
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> columnFactory = node.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(textModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(columnFactory);
      } else {
         composer.useNode();
      }
      Composer columnUpdater = composer;
      ValueClassCalls.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
      Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
         columnUpdater.updateRememberedValue(columnKeyHash);
         columnUpdater.apply(columnKeyHash, setColumnKeyHash);
      }
      columnContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      String name = item.getBorder().getName();
      long titleSize = TextUnitKt.getSp(14);
      FontWeight.Companion fontWeight = FontWeight.Companion;
      FontWeight bold = fontWeight.getBold();
      long titleColor = ColorResources.colorResource(ColorResIds.textPrimary, composer, 0);
      TextOverflow.Companion overflow = TextOverflow.Companion;
      // Name in bold 14 sp and the primary text color, kept to one line and cut with an ellipsis
      // when wider than the weighted column.
      TextKt.text(name, null, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, overflow.getEllipsis(), false, 1, 0, null, null, composer, 199680, 3120,
            120786);
      // Reads the current Android Context from the composition locals, so the prefix can be
      // fetched with getString rather than through a string-resource helper.
      ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
      Composer textComposer = composer;
      // Subtitle text is the localized prefix, one space, then the border's date formatted with
      // the pattern day/month/year (two-digit day and month, four-digit year) in the locale from
      // the view model's date settings.
      String date = ((Context) textComposer.consume(localContext)).getString(R.string.datePrefix) + " "
            + DateFormatKt.formatDate(item.getBorder().getDate(), null, "dd/MM/yyyy", viewModel.getDateSettings().getLocale(), null, 18, null);
      long dateSize = TextUnitKt.getSp(12);
      FontWeight normal = fontWeight.getNormal();
      // Date line in 12 sp, normal weight and the secondary text color, also one line with
      // ellipsis, so both lines keep a fixed row height.
      TextKt.text(date, null, ColorResources.colorResource(ColorResIds.textSecondary, textComposer, 0), dateSize, null, normal, null, 0L, null, null, 0L, overflow.getEllipsis(), false, 1, 0, null, null,
            composer, 199680, 3120, 120786);
      // Closes the text column's content group, node, key-hash group and layout group, in the
      // reverse of the order they opened.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // Reads the selection on every pass, so a selectBorder call that changes it shows up here on
      // the next recomposition.
      AvatarBorderItem selected = viewModel.getSelectedBorder();
      // Wraps the optional check in its own group, so showing or hiding it changes only this
      // group's contents and the slots after it keep their positions.
      composer.startReplaceableGroup(-394965306);
      // Marks the border that is currently selected
      if (selected instanceof AvailableBorderItem && ((AvailableBorderItem) selected).getBorder().getId() == item.getBorder().getId()) {
         drawCheckIcon(composer, 0);
      }
      composer.endReplaceableGroup();
      // Closes the row's content group, node and its two wrapping groups. Nothing emitted after
      // this belongs to the row.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      // A non-null scope means the runtime can recompose this row on its own. When it is null, no
      // restart callback is registered and the row only updates when its caller runs again.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Runs this item again when its scope is recomposed
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               // Re-enters through the public wrapper with the originally captured view model and
               // item. changed | 1 sets the lowest flag bit before updateChangedFlags adjusts the
               // rest; the force argument is not used.
               AvatarBorderFormKt.availableBorderItem(viewModel, item, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new Restart());
      }
   }

   /**
    * Draws a 16 dp check mark tinted with the check color resource. Having no parameters, it skips
    * its whole body when changed is 0 and the composer is skipping.
    */
   private static final void drawCheckIcon(Composer parentComposer, int changed) {
      Composer composer = parentComposer.startRestartGroup(-183082271);
      // With changed equal to 0 and a skipping composer, nothing here can differ from the last
      // pass, so the group is skipped. A restart passes changed | 1 through updateChangedFlags,
      // which keeps the lowest bit, so a restart always redraws.
      if (changed == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-183082271, changed, -1, "com.elbelia.android.avatarborder.CheckIcon (LayoutAvatarBorderForm.kt:236)");
         }
         Modifier iconModifier = ValueClassCalls.size(Modifier.Companion, 16.0F);
         // The painter is loaded from the check drawable resource, with the fixed string "ic
         // check" as its content description. Because an Icon tint is applied, the drawable's own
         // colors are replaced by the check color.
         IconKt.icon(PainterResources_androidKt.painterResource(R.drawable.ic_check, composer, 0), "ic check", iconModifier, ColorResources.colorResource(ColorResIds.checkIconTint, composer, 0), composer, 440, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // Registers a restart only when the runtime hands back a scope for this group.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               // Restarts through the public checkIcon wrapper, carrying over the caller's flags
               // with the lowest bit set.
               AvatarBorderFormKt.checkIcon(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new Restart());
      }
   }

   /**
    * Draws the row meaning "no border". It shows the bundled default avatar, the localized label,
    * and a check when the view model's selection is an EmptyState. Its margins, background and
    * click area match the pickable border row, but it holds no item.
    */
   private static final void drawDefaultBorderItem(AvatarBorderViewModel viewModel, Composer parentComposer, int changed) {
      Composer composer = parentComposer.startRestartGroup(1936708369);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1936708369, changed, -1,
               "com.elbelia.android.avatarborder.DefaultBorderItem (LayoutAvatarBorderForm.kt:203)");
      }
      Modifier.Companion modifier = Modifier.Companion;
      Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
      float spacing = 16;
      // Click handler that selects the no-border choice, whatever the current selection is.
      final class SelectClick extends Lambda implements Function0 {
         SelectClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            onClick();
            return Unit.INSTANCE;
         }

         public final void onClick() {
            // Selecting EmptyState.INSTANCE is how the no-border choice is stored in the view
            // model. The instanceof test further down is what turns it into a check.
            viewModel.selectBorder(EmptyState.INSTANCE);
         }
      }
      // Same margin, background, click area and inner padding chain as the pickable border row, so
      // both kinds of rows look and respond alike.
      Modifier rowModifier = ValueClassCalls.padding(ValueClassCalls.clickable$default(ValueClassCalls.background$default(ValueClassCalls.padding$default(fullWidth,
            spacing, 0.0F, 2, null), ColorResources.colorResource(ColorResIds.itemBackground, composer, 0), null, 2, null), false, null, null, new SelectClick(), 7, null),
            spacing);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      composer.startReplaceableGroup(693286680);
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
      composer.startReplaceableGroup(-1323940314);
      int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0<ComposeUiNode> rowFactory = node.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(rowFactory);
      } else {
         composer.useNode();
      }
      Composer rowUpdater = composer;
      ValueClassCalls.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
      Function2 setRowKeyHash = node.getSetCompositeKeyHash();
      if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
         rowUpdater.updateRememberedValue(rowKeyHash);
         rowUpdater.apply(rowKeyHash, setRowKeyHash);
      }
      rowContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      Modifier imageModifier = ValueClassCalls.size(modifier, 40.0F);
      // Local drawable instead of a network image, so this row needs no URL. It has a null content
      // description and is cropped into the same 40 dp square as the other rows.
      ImageKt.image(PainterResources_androidKt.painterResource(R.drawable.default_avatar, composer, 0), null, imageModifier, null, ContentScale.Companion.getCrop(), 0.0F, null, composer, 25016, 104);
      SpacerKt.spacer(ValueClassCalls.width(modifier, spacing), composer, 6);
      Modifier textModifier = RowScopeDefaults.weight(rowScope, modifier, 1.0F, false, 2, null);
      String label = StringResources.stringResource(R.string.defaultBorderLabel, composer, 0);
      long labelSize = TextUnitKt.getSp(14);
      FontWeight bold = FontWeight.Companion.getBold();
      long labelColor = ColorResources.colorResource(ColorResIds.textPrimary, composer, 0);
      int ellipsis = TextOverflow.Companion.getEllipsis();
      Composer textComposer;
      Composer itemComposer = textComposer = composer;
      // Here the label carries the weight 1 modifier itself, since there is no inner column. It
      // fills the space between image and check on a single ellipsized line.
      TextKt.text(label, textModifier, labelColor, labelSize, null, bold, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, null, textComposer, 199680, 3120,
            120784);
      // The check group holds content only while the selection is an EmptyState. Any other
      // selection, including an available border, leaves this group empty.
      itemComposer.startReplaceableGroup(1389645372);
      if (viewModel.getSelectedBorder() instanceof EmptyState) {
         drawCheckIcon(itemComposer, 0);
      }
      itemComposer.endReplaceableGroup();
      // Closes the row's content group, node, key-hash group and layout group opened above,
      // innermost first.
      itemComposer.endReplaceableGroup();
      itemComposer.endNode();
      itemComposer.endReplaceableGroup();
      itemComposer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      // Scope is non-null only when the runtime can recompose this row on its own.
      ScopeUpdateScope scope = itemComposer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               // Restarts through defaultBorderItem with the captured view model and the adjusted
               // flags.
               AvatarBorderFormKt.defaultBorderItem(viewModel, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new Restart());
      }
   }

   /**
    * Lays out the whole screen in a full-size column: the profile preview centered horizontally,
    * the header, a 16 dp spacer, the entry list weighted to fill the leftover height, and a row
    * holding the primary button. The entry lambdas are rebuilt from viewModel.getBorders() each
    * time this function runs, one per entry in iteration order. A null viewModel fails at the
    * parameter check before any group is opened.
    */
   public static final void avatarBorderForm(@NotNull AvatarBorderViewModel viewModel, @Nullable Composer parentComposer, int changed) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Composer composer = parentComposer.startRestartGroup(-2057896320);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2057896320, changed, -1,
               "com.elbelia.android.avatarborder.LayoutAvatarBorderForm (LayoutAvatarBorderForm.kt:57)");
      }
      Modifier.Companion modifier = Modifier.Companion;
      Modifier screenModifier = SizeKt.fillMaxSize(modifier, 1.0F);
      composer.startReplaceableGroup(-483455358);
      Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
      Alignment.Companion alignment = Alignment.Companion;
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0<ComposeUiNode> columnFactory = node.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(screenModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(columnFactory);
      } else {
         composer.useNode();
      }
      Composer columnUpdater = composer;
      ValueClassCalls.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
      Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
         columnUpdater.updateRememberedValue(columnKeyHash);
         columnUpdater.apply(columnKeyHash, setColumnKeyHash);
      }
      columnContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
      // The preview is aligned to the column's horizontal center even though the column itself
      // aligns children to the start edge.
      profilePicture(viewModel, columnScope.align(modifier, alignment.getCenterHorizontally()), composer, 8);
      drawSelectBorderTitle(composer, 0);
      float spacing = 16;
      SpacerKt.spacer(ValueClassCalls.height(modifier, spacing), composer, 6);
      // Weight 1 gives the list all the height left after the preview, header, spacer and button
      // row, so the button stays at the bottom however many entries there are.
      Modifier listModifier = ColumnScopeDefaults.weight(columnScope, modifier, 1.0F, false, 2, null);
      Iterable<AvatarBorderItem> borders = (Iterable) viewModel.getBorders();
      // Initial capacity is the entry count when borders is a Collection and 10 otherwise. For
      // example, 25 entries in a List give capacity 25, while an Iterable that is not a Collection
      // starts at 10 and grows as needed.
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(borders, 10));
      Iterator<AvatarBorderItem> iterator = borders.iterator();
      // The loop encloses the rest of the method. Each pass adds one entry lambda and continues.
      // Once the iterator is exhausted, the list, the button row and the restart registration run
      // exactly once, and the method returns from inside the loop.
      while (true) {
         if (iterator.hasNext()) {
            // Each pass declares its own local, so every lambda created below keeps the entry it
            // was made for rather than the last one iterated.
            AvatarBorderItem border = iterator.next();
            // Content of one list entry, chosen by the kind of border item
            final class ItemContent extends Lambda implements Function2 {
               ItemContent() {
                  super(2);
               }

               @Override
               public Object invoke(Object o1, Object o2) {
                  invoke((Composer) o1, ((Number) o2).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(@Nullable Composer itemComposer, int itemChanged) {
                  // Masking with 0xb keeps bits 0, 1 and 3. Only a result of exactly 2 with a
                  // skipping composer skips the entry's body. Example: 2 & 0xb = 2 skips, while 3
                  // & 0xb = 3 redraws because the lowest bit is set.
                  if ((itemChanged & 0xb) == 2 && itemComposer.getSkipping()) {
                     itemComposer.skipToGroupEnd();
                  } else {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(926960236, itemChanged, -1,
                              "com.elbelia.android.avatarborder.LayoutAvatarBorderForm.<anonymous>.<anonymous>.<anonymous> (LayoutAvatarBorderForm.kt:69)");
                     }
                     AvatarBorderItem current = border;
                     // Dispatch on the entry's runtime type. Each branch opens a group with its
                     // own key, so when an entry changes kind its old content is discarded instead
                     // of being reused for a different kind of row.
                     if (current instanceof AvailableBorderItem) {
                        itemComposer.startReplaceableGroup(962022488);
                        AvatarBorderFormKt.availableBorderItem(viewModel, (AvailableBorderItem) border, itemComposer, 72);
                        itemComposer.endReplaceableGroup();
                     } else if (current instanceof EmptyState) {
                        itemComposer.startReplaceableGroup(962022645);
                        AvatarBorderFormKt.defaultBorderItem(viewModel, itemComposer, 8);
                        itemComposer.endReplaceableGroup();
                     } else if (current instanceof UpgradeElbeliaPlusItem) {
                        itemComposer.startReplaceableGroup(962022787);
                        AvatarBorderFormKt.upgradeElbeliaPlusItem(viewModel, ((UpgradeElbeliaPlusItem) border).getInfo(), itemComposer, 72);
                        itemComposer.endReplaceableGroup();
                     } else if (current instanceof UpcomingItem) {
                        itemComposer.startReplaceableGroup(962023060);
                        // Upcoming entries need nothing from the view model or the entry, so the
                        // row is drawn from resources alone.
                        AvatarBorderFormKt.upcomingBorderItem(itemComposer, 0);
                        itemComposer.endReplaceableGroup();
                     } else if (current instanceof EmptyStateObject) {
                        itemComposer.startReplaceableGroup(962023151);
                        itemComposer.endReplaceableGroup();
                     } else {
                        itemComposer.startReplaceableGroup(962023242);
                        itemComposer.endReplaceableGroup();
                     }
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  }
               }
            }
            // Every entry lambda uses the same key with tracking enabled. The list receives them
            // in the same order that getBorders() returned the entries.
            list.add(ComposableLambdaKt.composableLambda(composer, 926960236, true, new ItemContent()));
            continue;
         }
         // Hands the lambdas and the shared divider to composableList inside the weighted area. An
         // empty borders collection passes an empty list.
         ComposableListKt.composableList(listModifier, false, null, false, null, list, ComposableSingletons.INSTANCE.getDivider(), composer, 1835008, 30);
         Modifier.Companion bottomModifier = Modifier.Companion;
         // Bottom row spans the full width with 16 dp above and below and no side padding. The
         // button adds its own 16 dp side margins inside it.
         Modifier buttonRowModifier = ValueClassCalls.padding$default(SizeKt.fillMaxWidth(bottomModifier, 1.0F), 0.0F, spacing,
               1, null);
         composer.startReplaceableGroup(693286680);
         // Children start at the left and align to the top. With a single full-width button, this
         // only fixes where the button is placed.
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
         Function0<ComposeUiNode> rowFactory = rowNode.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(buttonRowModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }
         Composer rowUpdater = composer;
         ValueClassCalls.updaterSet(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
         Function2 setRowKeyHash = rowNode.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
         }
         rowContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Reference to AvatarBorderViewModel.setAvatar used as the button's click handler
         final class SetAvatarReference extends FunctionReferenceImpl implements Function0 {
            /**
             * Bound reference to setAvatar on the view model instance passed in, so a tap calls
             * setAvatar on the view model this screen was composed with.
             */
            SetAvatarReference(Object receiver) {
               super(0, receiver, AvatarBorderViewModel.class, "setAvatar", "setAvatar()V", 0);
            }

            @Override
            public Object invoke() {
               callSetAvatar();
               return Unit.INSTANCE;
            }

            public final void callSetAvatar() {
               ((AvatarBorderViewModel) this.receiver).setAvatar();
            }
         }
         // The button fills the row minus 16 dp on each side, shows the localized label, and calls
         // setAvatar through the bound reference on tap.
         PrimaryButtonKt.primaryButton(ValueClassCalls.padding$default(SizeKt.fillMaxWidth(bottomModifier, 1.0F), spacing, 0.0F, 2, null), false,
               StringResources.stringResource(R.string.setAvatarButton, composer, 0), 0L, null, new SetAvatarReference(viewModel), composer, 6, 26);
         // Eight end calls follow: the first four close the button row's content group, node,
         // key-hash group and layout group, and the last four close the outer column's, mirroring
         // the opens in reverse.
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
         // Scope is non-null only when the runtime can recompose the whole screen on its own. The
         // restart then rebuilds every entry lambda from the current getBorders().
         ScopeUpdateScope scope = composer.endRestartGroup();
         if (scope != null) {
            final class Restart extends Lambda implements Function2 {
               Restart() {
                  super(2);
               }

               @Override
               public Object invoke(Object o1, Object o2) {
                  invoke((Composer) o1, ((Number) o2).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(@Nullable Composer nextComposer, int force) {
                  // Restarts the whole screen with the captured view model and the flags with the
                  // lowest bit set.
                  AvatarBorderFormKt.avatarBorderForm(viewModel, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               }
            }
            scope.updateScope(new Restart());
         }
         return;
      }
   }

   /**
    * Draws the avatar preview. The user's avatar is clipped to an 84 dp circle, a 105 dp border
    * image is stacked over it, and both are centered in a Box inset by 32 dp on every side. The
    * avatar URL and the border URL come from separate view model getters, and each image passes
    * its own bundled drawable in both drawable arguments of networkImage.
    */
   public static final void profilePicture(@NotNull AvatarBorderViewModel viewModel, @NotNull Modifier modifier, @Nullable Composer parentComposer, int changed) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer composer = parentComposer.startRestartGroup(-586700167);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-586700167, changed, -1, "com.elbelia.android.avatarborder.ProfilePicture (LayoutAvatarBorderForm.kt:114)");
      }
      // The caller's modifier comes first, so its alignment applies to the padded box as a whole
      // and the 32 dp padding sits inside it.
      Modifier boxModifier = ValueClassCalls.padding(modifier, 32.0F);
      composer.startReplaceableGroup(733328855);
      Alignment.Companion alignment = Alignment.Companion;
      // The Box's default child alignment is top-start, but both children override it with center
      // alignment below.
      androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0<ComposeUiNode> boxFactory = node.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(boxFactory);
      } else {
         composer.useNode();
      }
      Composer boxUpdater = composer;
      ValueClassCalls.updaterSet(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
      Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
      if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
         boxUpdater.updateRememberedValue(boxKeyHash);
         boxUpdater.apply(boxKeyHash, setBoxKeyHash);
      }
      boxContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      BoxScope boxScope = BoxScopeInstance.INSTANCE;
      Modifier.Companion companion = Modifier.Companion;
      // Clip to a circle, center in the box, and size at 84 dp. The box takes its size from the
      // larger 105 dp border image, so the avatar sits centered with (105 - 84) / 2 = 10.5 dp on
      // each side that only the border image covers.
      Modifier avatarModifier = ValueClassCalls.size(boxScope.align(ClipKt.clip(companion, RoundedCornerShapeKt.getCircleShape()), alignment.getCenter()),
            84.0F);
      String avatarUrl = viewModel.getAvatarUrl();
      int avatarPlaceholder = R.drawable.default_avatar;
      ContentScale.Companion contentScale = ContentScale.Companion;
      NetworkImageKt.networkImage(avatarModifier, avatarUrl, false, avatarPlaceholder, avatarPlaceholder, contentScale.getCrop(), null, composer, 196608, 68);
      // Emitted after the avatar, so the Box draws the border image on top of the circular photo.
      // Its URL comes from getBackgroundUrl on the view model.
      Modifier borderModifier = ValueClassCalls.size(boxScope.align(companion, alignment.getCenter()), 105.0F);
      String borderUrl = viewModel.getBackgroundUrl();
      int borderPlaceholder = R.drawable.default_border;
      NetworkImageKt.networkImage(borderModifier, borderUrl, false, borderPlaceholder, borderPlaceholder, contentScale.getCrop(), null, composer, 196608, 68);
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      // Restart is registered only when the runtime returns a scope for this group.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               // Restarts with the same view model and modifier the preview was first composed
               // with.
               AvatarBorderFormKt.profilePicture(viewModel, modifier, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new Restart());
      }
   }

   /**
    * Draws the header strip: a full-width bar in the item background color with 16 dp padding and
    * the localized title in bold 14 sp. With no inputs, it skips its body when changed is 0 and
    * the composer is skipping.
    */
   private static final void drawSelectBorderTitle(Composer parentComposer, int changed) {
      Composer composer = parentComposer.startRestartGroup(-831819662);
      if (changed == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-831819662, changed, -1,
                  "com.elbelia.android.avatarborder.SelectBorderTitle (LayoutAvatarBorderForm.kt:140)");
         }
         // Background is applied before padding, so the color runs edge to edge across the full
         // width and the text sits 16 dp inside it. The list rows, by contrast, keep side margins
         // outside their color.
         Modifier rowModifier = ValueClassCalls.padding(ValueClassCalls.background$default(SizeKt.fillMaxWidth(Modifier.Companion,
               1.0F), ColorResources.colorResource(ColorResIds.itemBackground, composer, 0), null, 2, null), 16.0F);
         composer.startReplaceableGroup(693286680);
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> rowFactory = node.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }
         Composer rowUpdater = composer;
         ValueClassCalls.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         Function2 setRowKeyHash = node.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
         }
         rowContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         String title = StringResources.stringResource(R.string.selectBorderTitle, composer, 0);
         long titleSize = TextUnitKt.getSp(14);
         FontWeight bold = FontWeight.Companion.getBold();
         // Overflow and line limits are left at the text defaults here, so a long title can wrap
         // onto several lines instead of being cut off.
         TextKt.text(title, null, ColorResources.colorResource(ColorResIds.textPrimary, composer, 0), titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
               composer, 199680, 0, 131026);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // Restart is registered only when a scope comes back for this group.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               AvatarBorderFormKt.selectBorderTitle(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new Restart());
      }
   }

   /**
    * Draws a placeholder row for a border that is not yet available: a 40 dp image, then a column
    * with a bold title over a smaller subtitle, both from string resources. It has no click
    * handler and no check. Because it takes no inputs, it skips its body when changed is 0 and the
    * composer is skipping.
    */
   private static final void drawUpcomingBorderItem(Composer parentComposer, int changed) {
      Composer composer = parentComposer.startRestartGroup(324985739);
      if (changed == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(324985739, changed, -1,
                  "com.elbelia.android.avatarborder.UpcomingBorderItem (LayoutAvatarBorderForm.kt:246)");
         }
         Modifier.Companion modifier = Modifier.Companion;
         Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
         float spacing = 16;
         // Same margin, background and inner padding as the pickable rows but without clickable,
         // so the row looks like the others yet ignores taps.
         Modifier rowModifier = ValueClassCalls.padding(ValueClassCalls.background$default(ValueClassCalls.padding$default(fullWidth, spacing, 0.0F, 2, null),
               ColorResources.colorResource(ColorResIds.itemBackground, composer, 0), null, 2, null), spacing);
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Vertical centerVertically = alignment.getCenterVertically();
         composer.startReplaceableGroup(693286680);
         Arrangement arrangement = Arrangement.INSTANCE;
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> rowFactory = node.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }
         Composer rowUpdater = composer;
         ValueClassCalls.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
         Function2 setRowKeyHash = node.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
         }
         rowContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Modifier imageModifier = ValueClassCalls.size(modifier, 40.0F);
         // Picks the icon variant matching the system theme
         ImageKt.image(PainterResources_androidKt.painterResource(DarkThemeKt.isSystemInDarkTheme(composer, 0) ? R.drawable.upcoming_border_dark : R.drawable.upcoming_border_light, composer, 0), null, imageModifier, null, ContentScale.Companion.getCrop(), 0.0F, null, composer, 25016,
               104);
         SpacerKt.spacer(ValueClassCalls.width(modifier, spacing), composer, 6);
         // Weight 1 lets the text column use all the width left after the image and the gap; this
         // row has no check to leave room for.
         Modifier textModifier = RowScopeDefaults.weight(rowScope, modifier, 1.0F, false, 2, null);
         composer.startReplaceableGroup(-483455358);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> columnFactory = node.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(textModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }
         Composer columnUpdater = composer;
         ValueClassCalls.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
         }
         columnContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         String title = StringResources.stringResource(R.string.upcomingBorderTitle, composer, 0);
         long titleSize = TextUnitKt.getSp(14);
         FontWeight.Companion fontWeight = FontWeight.Companion;
         FontWeight bold = fontWeight.getBold();
         long titleColor = ColorResources.colorResource(ColorResIds.textPrimary, composer, 0);
         // Title in bold 14 sp and the primary text color, one line with ellipsis, matching the
         // name line of a pickable row.
         TextOverflow.Companion overflow = TextOverflow.Companion;
         int ellipsis = overflow.getEllipsis();
         Composer textComposer;
         composer = textComposer = composer;
         TextKt.text(title, null, titleColor, titleSize, null, bold, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, null, textComposer, 199680, 3120,
               120786);
         // Subtitle in 12 sp, normal weight and the secondary text color, also one line with
         // ellipsis.
         String subtitle = StringResources.stringResource(R.string.upcomingBorderSubtitle, composer, 0);
         long subtitleSize = TextUnitKt.getSp(12);
         FontWeight normal = fontWeight.getNormal();
         TextKt.text(subtitle, null, ColorResources.colorResource(ColorResIds.textSecondary, composer, 0), subtitleSize, null, normal, null, 0L, null, null, 0L, overflow.getEllipsis(), false, 1, 0, null,
               null, composer, 199680, 3120, 120786);
         // Eight end calls close the inner text column first and then the row, four each, in the
         // reverse of the order they opened.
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
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               // Restarts through upcomingBorderItem with the adjusted flags; the row has no other
               // state to carry over.
               AvatarBorderFormKt.upcomingBorderItem(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new Restart());
      }
   }

   /**
    * Draws an upsell row: the info object's image shown without color, then a message whose
    * trailing plan name is a styled, underlined link. Only taps that land on the link call
    * navigate on the view model. Taps elsewhere on the text do nothing, and the row itself has no
    * click handler.
    */
   private static final void drawUpgradeElbeliaPlusItem(AvatarBorderViewModel viewModel, UpgradeElbeliaPlusInfo info, Composer parentComposer, int changed) {
      Composer composer = parentComposer.startRestartGroup(762792387);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(762792387, changed, -1,
               "com.elbelia.android.avatarborder.UpgradeElbeliaPlusItem (LayoutAvatarBorderForm.kt:290)");
      }
      Modifier.Companion modifier = Modifier.Companion;
      Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
      float spacing = 16;
      // Same margin, background and padding chain as the other rows, without clickable, so only
      // the link inside the text reacts to taps.
      Modifier rowModifier = ValueClassCalls.padding(ValueClassCalls.background$default(ValueClassCalls.padding$default(fullWidth, spacing, 0.0F, 2, null),
            ColorResources.colorResource(ColorResIds.itemBackground, composer, 0), null, 2, null), spacing);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      composer.startReplaceableGroup(693286680);
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
      composer.startReplaceableGroup(-1323940314);
      int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0<ComposeUiNode> rowFactory = node.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(rowFactory);
      } else {
         composer.useNode();
      }
      Composer rowUpdater = composer;
      ValueClassCalls.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
      Function2 setRowKeyHash = node.getSetCompositeKeyHash();
      if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
         rowUpdater.updateRememberedValue(rowKeyHash);
         rowUpdater.apply(rowKeyHash, setRowKeyHash);
      }
      rowContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      Modifier imageModifier = ValueClassCalls.size(modifier, 40.0F);
      String imageUrl = info.getImageUrl();
      ContentScale scale = ContentScale.Companion.getCrop();
      ColorFilter.Companion colorFilter = ColorFilter.Companion;
      // Grayscale filter for the locked border image
      float[] matrix = ColorMatrix.create(null, 1, null);
      // The matrix from create starts as identity. Saturation 0 then removes all color, so the
      // image is drawn in shades of gray with its brightness kept.
      ColorMatrix.setToSaturation(matrix, 0.0F);
      Unit unit = Unit.INSTANCE;
      // The matrix becomes a color filter passed to networkImage, cropped into the same 40 dp
      // square as the other row images.
      NetworkImageKt.networkImage(imageModifier, imageUrl, false, 0, 0, scale, colorFilter.colorMatrix(matrix), composer, 196614, 28);
      SpacerKt.spacer(ValueClassCalls.width(modifier, spacing), composer, 6);
      // Removes the plan name, together with its leading space, from the localized message
      // (matching case exactly), so the name appears once, as the link appended below. Example: a
      // message "Unlock more with N" becomes "Unlock more with", then a space and the styled N
      // follow. If the resource lacks that exact text, the message stays as it is and the link is
      // appended after it.
      String message = StringsKt.replace(StringResources.stringResource(R.string.upgradeElbeliaPlusMessage, composer, 0), " ELBELIA Plus", "", false, 4, null);
      // This group is opened and closed around the builder without any remember call, so the
      // annotated string is rebuilt each time this row is composed.
      composer.startReplaceableGroup(1502499654);
      // Builder with default capacity. Text is appended in order: message, one space, then the
      // link text under an annotation and a style.
      AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
      builder.append(message);
      builder.append(" ");
      // The annotation marks the clickable "ELBELIA Plus" link
      builder.pushStringAnnotation("Elbelia Plus", "Elbelia Plus");
      FontWeight.Companion fontWeight;
      // pushStyle returns an index for this span. The span sets the link color resource, semibold
      // weight and underline, and leaves every other style field at its default.
      int styleIndex = builder.pushStyle(new SpanStyle(ColorResources.colorResource(ColorResIds.linkText, composer, 0), 0L, (fontWeight = FontWeight.Companion).getSemiBold(), null, null, null, null, 0L, null, null, null,
            0L, TextDecoration.Companion.getUnderline(), null, null, null, 61434, null));
      // try/finally pops the style even if append throws. The annotation opened before it is
      // closed afterward, so the last one opened is the first one closed.
      try {
         builder.append("ELBELIA Plus");
      } finally {
         builder.pop(styleIndex);
      }
      // Closes the string annotation. Its range covers exactly the appended link text, which is
      // the range the tap handler tests against.
      builder.pop();
      AnnotatedString text = builder.toAnnotatedString();
      composer.endReplaceableGroup();
      // Tap handler for the clickable text. It receives the character offset of the tap within the
      // annotated string.
      final class LinkClick extends Lambda implements Function1 {
         LinkClick() {
            super(1);
         }

         public final void onClick(int offset) {
            // Looks for any annotation with the link tag that spans the tapped offset, and
            // navigates on a hit. Example: with a 16-character message and the space, the link
            // starts at offset 17, so a tap at offset 3 finds nothing and is ignored, while a tap
            // at offset 18 navigates.
            if ((AnnotatedString.Range) CollectionsKt.firstOrNull(text.getStringAnnotations("Elbelia Plus", offset, offset)) != null) {
               viewModel.navigate(AvatarBorderDestination.ElbeliaPlus.INSTANCE);
            }
         }

         @Override
         public Object invoke(Object o1) {
            onClick(((Number) o1).intValue());
            return Unit.INSTANCE;
         }
      }
      // The clickable text takes the remaining width with weight 1. It uses the primary text
      // color, bold weight and a size read from a dimension resource and converted to sp, and
      // shows at most two lines with an ellipsis. The link span's semibold weight and color
      // override the base style on the link range only.
      ClickableTextKt.clickableText(text, RowScopeDefaults.weight(rowScope, modifier, 1.0F, false, 2, null),
            new TextStyle(ColorResources.colorResource(ColorResIds.textPrimary, composer, 0), TextUnitKt.spFloat(DimensionResources.dimensionResource(DimenResIds.upgradeTextSize, composer, 0)), fontWeight.getBold(), null, null, null, null, 0L, null,
            null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null), false,
            TextOverflow.Companion.getEllipsis(), 2, null, new LinkClick(), composer, 221184, 72);
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      // Restart is registered only when the runtime returns a scope for this group.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               // Restarts with the captured view model and info, so the row is rebuilt from the
               // same info object it was first given.
               AvatarBorderFormKt.upgradeElbeliaPlusItem(viewModel, info, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new Restart());
      }
   }

   /**
    * Public entry points called by the list dispatcher and by the restart callbacks. Each forwards
    * its arguments, including the changed flags, unchanged to the matching private draw method.
    */
   public static final void availableBorderItem(AvatarBorderViewModel viewModel, AvailableBorderItem item, Composer composer, int changed) {
      drawAvailableBorderItem(viewModel, item, composer, changed);
   }

   /**
    * Called from the two pickable rows, only while their selection test holds.
    */
   public static final void checkIcon(Composer composer, int changed) {
      drawCheckIcon(composer, changed);
   }

   public static final void defaultBorderItem(AvatarBorderViewModel viewModel, Composer composer, int changed) {
      drawDefaultBorderItem(viewModel, composer, changed);
   }

   /**
    * Called once per screen composition, right after the profile preview.
    */
   public static final void selectBorderTitle(Composer composer, int changed) {
      drawSelectBorderTitle(composer, changed);
   }

   public static final void upcomingBorderItem(Composer composer, int changed) {
      drawUpcomingBorderItem(composer, changed);
   }

   /**
    * Used by the list dispatcher for upgrade entries and by that row's own restart callback.
    */
   public static final void upgradeElbeliaPlusItem(AvatarBorderViewModel viewModel, UpgradeElbeliaPlusInfo info, Composer composer, int changed) {
      drawUpgradeElbeliaPlusItem(viewModel, info, composer, changed);
   }
}
