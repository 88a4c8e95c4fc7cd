/*
 * Draws an upcoming-event block with Jetpack Compose. UpcomingEventSection is the public entry
 * point. It lays out a full-width column and picks its children from the runtime type of uiState:
 * placeholder bars for a shimmering Loading state, a header plus one event card for Content, and
 * an empty column otherwise. The header's action text and the card both report clicks by calling
 * the onEvent callback that the section passes down, and the file keeps no fields or other shared
 * state. Every composable here opens a restart group and may skip its body based on the changed
 * bitmask. It then opens replaceable groups and layout nodes in strict nesting, closes them in
 * reverse order, and registers a restart lambda that calls the same method again.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.layout.PaddingKt;

import com.elbelia.android.communitylanding.CommunityLandingAction;
import com.elbelia.android.communitylanding.LandingAction;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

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
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class UpcomingEventSectionKt {
   /**
    * Renders a full-width box with a title at its start edge and a clickable action text at its
    * end edge, and sends LandingAction.ShowEmptyState through onEvent when the action is tapped.
    * Bits 1 to 3 of changed (mask 0xe) describe onEvent, and bit 0 forces a rerun.
    */
   private static final void UpcomingEventHeader(Function1<? super LandingAction, Unit> onEvent, Composer parentComposer, int changed) {
      int dirty = changed;
      Composer composer = parentComposer.startRestartGroup(396599277);
      // When the caller leaves onEvent's bits at zero, the composer compares the lambda instance
      // itself. The result is 4 for a different instance and 2 for the same one, so a call with
      // changed 0 and an unchanged lambda gives dirty 2.
      if ((changed & 0xe) == 0) {
         dirty = (composer.changedInstance(onEvent) ? 4 : 2) | changed;
      }

      // Mask 0xb keeps bits 0, 1 and 3. The result equals 2 only when onEvent is known unchanged
      // and no rerun is forced. For example, dirty 2 skips, dirty 4 gives 0 and runs, and dirty 3
      // (forced) gives 3 and runs.
      if ((dirty & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Tracing is reported only while a trace is active; the matching traceEventEnd further
         // down checks the same condition, so start and end stay paired.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(396599277, dirty, -1, "com.elbelia.android.communitylanding.upcomingevent.UpcomingEventHeader (UpcomingEventSection.kt:79)");
         }

         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         // The box spans the full width, so the two children aligned to CenterStart and CenterEnd
         // land at opposite edges of the row.
         androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         // Groups and the node nest here: group 733328855, then -1323940314, then the node, then
         // 2058660585. They are closed in reverse at the end of this branch, and changing that
         // order would leave the composer's group stack mismatched.
         composer.startReplaceableGroup(733328855);
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         // TopStart is the default alignment for children that set none, and false means minimum
         // constraints are not passed down to the children.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         // The key hash and the current composition locals are read before the node exists, so
         // both can be pushed into the node right after it is created or reused.
         int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(boxModifier);
         // The instanceof test is also false for a null applier, so invalidApplier is reached in
         // that case as well.
         if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // On the first composition a new node is built from the constructor factory. On later
         // passes useNode moves onto the node already in the slot table instead of creating
         // another.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = composer;
         // The measure policy and locals go to ValueClassCalls.updaterSet together with the node's
         // setters, so the node picks up the Box policy and the resolved locals.
         ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash is pushed to the node only when the node is new or the remembered hash
         // differs, so an unchanged hash costs one comparison and no apply call.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         // The box modifier is applied after the node's policy and locals are set, so the modifier
         // works on a fully configured node.
         skippableContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         // The title size turns the number from dimension qe9.f into sp, so a dimension of 16
         // gives 16.sp. The same conversion is used for the action text with qe9.g.
         String title = ibb.b(lk9.B, composer, 0);
         long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(qe9.f, composer, 0));
         FontWeight.a fontWeights = FontWeight.d;
         FontWeight titleWeight = fontWeights.m();
         long titleColor = ColorResources_androidKt.colorResource(bc9.i, composer, 0);
         // The title's modifier is built from boxScope.a with CenterStart, while the action's
         // modifier below uses CenterEnd; that pair is what splits the two texts across the box.
         androidx.compose.ui.Modifier titleModifier = boxScope.a(modifierCompanion, alignmentCompanion.getCenterStart());
         ztb.a(title, titleModifier, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131024);
         String actionText = ibb.b(lk9.b, composer, 0);
         long actionSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(qe9.g, composer, 0));
         FontWeight actionWeight = fontWeights.k();
         androidx.compose.ui.Modifier actionModifier = boxScope.a(modifierCompanion, alignmentCompanion.getCenterEnd());
         // Group -1703855538 wraps only the remember logic, and it is closed before the action
         // text is emitted.
         composer.startReplaceableGroup(-1703855538);
         // A value of 4 in onEvent's bits means the caller, or the changedInstance check above,
         // reported a new lambda instance.
         boolean onEventChanged = (dirty & 0xe) == 4;
         Object remembered = composer.rememberedValue();
         // The click lambda is rebuilt only when onEvent changed or the slot is still empty on
         // first composition. For example, with dirty 2 and a stored lambda, the same instance is
         // reused, so the clickable modifier gets an identical callback across recompositions.
         if (onEventChanged || remembered == Composer.Companion.getEmpty()) {
            // Captures the onEvent of the call that built it, which is why a new onEvent must
            // replace the stored instance.
            final class HeaderActionClick extends Lambda implements Function0 {
               HeaderActionClick() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  invoke_2();
                  return Unit.INSTANCE;
               }

               public final void invoke_2() {
                  onEvent.invoke(LandingAction.ShowEmptyState.INSTANCE);
               }
            }
            remembered = new HeaderActionClick();
            // Storing the new lambda in the slot is what lets the next composition reuse it
            // through rememberedValue.
            composer.updateRememberedValue(remembered);
         }

         Function0 onActionClick = (Function0) remembered;
         composer.endReplaceableGroup();
         // Mask 7 on clickable$default marks its first three arguments as defaulted, so the false
         // passed here is not used and only onActionClick is supplied. The action text takes its
         // color from bc9.a, while the title used bc9.i.
         ztb.a(actionText, ValueClassCalls.clickable$default(actionModifier, false, null, null, onActionClick, 7, null), ColorResources_androidKt.colorResource(bc9.a, composer, 0), actionSize, null, actionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131024);
         // Closes the box content, then the node, then the two outer groups, which undoes the
         // opening sequence above in reverse.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A null scope means the runtime has nothing to restart here, so no restart lambda is
      // registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // re-runs this composable when the scope is invalidated
         final class HeaderRestart extends Lambda implements Function2 {
            HeaderRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer recomposer, int ignored) {
               // The restart passes the original changed value, not dirty, with bit 0 set through
               // changed | 1, so the rerun cannot pass the skip test above.
               UpcomingEventHeader(onEvent, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new HeaderRestart());
      }

   }

   /**
    * Shows two rounded placeholder bars in a full-width box as the loading form of the header. It
    * takes no parameters, so changed carries only the force bit.
    */
   private static final void UpcomingEventHeaderLoading(Composer parentComposer, int changed) {
      Composer composer = parentComposer.startRestartGroup(-4386648);
      // With no parameters to compare, skipping needs changed to be exactly 0. The section passes
      // 0, while a restart passes changed | 1, which is nonzero and forces the body to run.
      if (changed == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-4386648, changed, -1, "com.elbelia.android.communitylanding.upcomingevent.UpcomingEventHeaderLoading (UpcomingEventSection.kt:102)");
         }

         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         composer.startReplaceableGroup(733328855);
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(boxModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = composer;
         ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         skippableContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         // A corner of 4 and a bar height of 12 are shared by both bars.
         float corner = 4;
         // The first bar starts at CenterStart with 35 percent of the width. In a 360-wide box
         // that gives 126, and the second bar at CenterEnd with 25 percent gives 90.
         androidx.compose.ui.Modifier titlePlaceholder = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.a(e51.a(modifierCompanion, RoundedCornerShapeKt.e(corner)), alignmentCompanion.getCenterStart()), 0.35F);
         float lineHeight = 12;
         // Each bar goes to jqa.a with its rounded, width-limited modifier and the shared height
         // of 12.
         jqa.a(ValueClassCalls.height(titlePlaceholder, lineHeight), composer, 0);
         jqa.a(ValueClassCalls.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.a(e51.a(modifierCompanion, RoundedCornerShapeKt.e(corner)), alignmentCompanion.getCenterEnd()), 0.25F), lineHeight), composer, 0);
         // Closes in reverse the same four-step nesting that the header uses.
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
         final class HeaderLoadingRestart extends Lambda implements Function2 {
            HeaderLoadingRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer recomposer, int ignored) {
               UpcomingEventHeaderLoading(recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new HeaderLoadingRestart());
      }

   }

   /**
    * Renders one event card from content and sends a navigation action through onEvent when the
    * card is tapped. There is no skip test, so the body runs on every call, and changed feeds only
    * the trace and the restart lambda.
    */
   private static final void UpcomingEventItem(UpcomingEventUiState.Content content, Function1<? super LandingAction, Unit> onEvent, Composer parentComposer, int changed) {
      Composer composer = parentComposer.startRestartGroup(-1325589398);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1325589398, changed, -1, "com.elbelia.android.communitylanding.upcomingevent.UpcomingEventItem (UpcomingEventSection.kt:123)");
      }

      androidx.compose.ui.Modifier shadowModifier;
      // Devices on API 26 or later build shadowModifier from su3.b, and older ones from yoa.b with
      // 4.0F and a 12-corner shape. Each branch has its own group key, so moving between them does
      // not reuse the other branch's slots.
      if (Build.VERSION.SDK_INT >= 26) {
         composer.startReplaceableGroup(1903256815);
         shadowModifier = su3.b(androidx.compose.ui.Modifier.Companion, ColorResources_androidKt.colorResource(bc9.i, composer, 0), 0.0F, 8.0F, 12.0F, 2.0F, 0.0F, 34, null);
         composer.endReplaceableGroup();
      } else {
         composer.startReplaceableGroup(1903257038);
         shadowModifier = yoa.b(androidx.compose.ui.Modifier.Companion, 4.0F, RoundedCornerShapeKt.e(12.0F), false, 0L, ColorResources_androidKt.colorResource(bc9.i, composer, 0), 12, null);
         composer.endReplaceableGroup();
      }

      EventInfo eventInfo = content.getEventItem().getEventInfo();
      // The card needs event info: a null value stops composition here with an exception, before
      // any layout is emitted.
      Intrinsics.checkNotNull(eventInfo);
      // The locale from this provider is used only for formatting the date range below.
      LocaleProvider localeProvider = content.getLocaleProvider();
      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      // Unlike the header's click lambda, this one is not remembered, so every composition builds
      // a new instance capturing the current content and onEvent.
      final class ItemClick extends Lambda implements Function0 {
         ItemClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
         }

         public final void invoke_2() {
            // Wraps a ThreadDetail destination for the whole event item, tagged with the community
            // event section referrer, in a NavigateAction.
            onEvent.invoke(new NavigateAction(new CommunityLandingAction.ThreadDetail(content.getEventItem(), ElbeliaSectionReferrer.CommunityEventSection.INSTANCE)));
         }
      }
      // The order of the chain is shadow, full width, background color bc9.g (mask 2 defaults its
      // shape argument), then clickable. Padding is added after the clickable, so the padded area
      // also responds to taps.
      androidx.compose.ui.Modifier clickableModifier = ValueClassCalls.clickable$default(ValueClassCalls.background$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion.n(shadowModifier), 1.0F), ColorResources_androidKt.colorResource(bc9.g, composer, 0), null, 2, null), false, null, null, new ItemClick(), 7, null);
      // The spacing dimension is used three times: as the padding on every side, as the extra
      // third padding value, and as the gap between image and text column.
      int spacing = qe9.e;
      // Mask 11 (binary 1011) on padding$default defaults the first, second and fourth arguments,
      // so only the third gets spacing on top of the uniform padding. The result is then passed to
      // e51.a with a corner from dimension qe9.a.
      androidx.compose.ui.Modifier rowModifier = e51.a(ValueClassCalls.padding$default(ValueClassCalls.padding(clickableModifier, PrimitiveResources_androidKt.dimensionResource(spacing, composer, 0)), 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(spacing, composer, 0), 0.0F, 11, null), RoundedCornerShapeKt.e(PrimitiveResources_androidKt.dimensionResource(qe9.a, composer, 0)));
      // The row's groups and node are closed in reverse by the last four calls before the trace
      // end, after the column's own closing calls.
      composer.startReplaceableGroup(693286680);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
      Alignment.Companion alignmentCompanion = Alignment.Companion;
      // The row puts its children one after another from the start and aligns them to the top.
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignmentCompanion.getTop(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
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
      ValueClassCalls.updaterSet(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
         rowUpdater.updateRememberedValue(rowKeyHash);
         rowUpdater.apply(rowKeyHash, rowSetKeyHash);
      }

      rowContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // The image is shown only when the image URL from getImageUrl is not empty. An event with no
      // image URL (the view model passes "") takes up no image space.
      String imageGate = content.getImageUrl();
      // Group 1933861618 is opened whether or not the image appears, so the slot layout stays the
      // same and only the contents of the group differ.
      composer.startReplaceableGroup(1933861618);
      if (imageGate != null && imageGate.length() != 0) {
         String imageUrl = content.getImageUrl();
         // The image takes 40 percent of the row width at an aspect ratio of 1.65. For a 300-wide
         // row that is 120 wide and about 72.7 tall.
         aw7.a(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(e51.a(modifierCompanion, RoundedCornerShapeKt.e(PrimitiveResources_androidKt.dimensionResource(qe9.b, composer, 0))), 0.4F), 1.65F, false), imageUrl, false, 0, 0, ContentScale.Companion.a(), null, composer, 196608, 92);
         Unit unit = Unit.INSTANCE;
      }

      composer.endReplaceableGroup();
      // This gap is emitted even when the image is skipped, so the text column always starts after
      // one spacing width.
      n2b.a(ValueClassCalls.width(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(spacing, composer, 0)), composer, 0);
      // The column gets a bare modifier, so its size comes only from its children. Its content
      // group, node and two outer groups are closed right after the url block.
      composer.startReplaceableGroup(-483455358);
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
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
      ValueClassCalls.updaterSet(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
         columnUpdater.updateRememberedValue(columnKeyHash);
         columnUpdater.apply(columnKeyHash, columnSetKeyHash);
      }

      columnContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      // The date text comes from bx7.a given the start date, the end date and the provider's
      // locale, and it is always shown because it is not null-checked.
      String dateText = bx7.a(eventInfo.getStartDate(), eventInfo.getEndDate(), localeProvider.getLocale());
      // Text size dimension qe9.g is reused for the date, location and url texts, so changing it
      // resizes all three lines.
      int textSize = qe9.g;
      long dateSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSize, composer, 0));
      FontWeight.a fontWeights = FontWeight.d;
      FontWeight dateWeight = fontWeights.k();
      long dateColor = ColorResources_androidKt.colorResource(bc9.j, composer, 0);
      ztb.a(dateText, null, dateColor, dateSize, null, dateWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
      // Dimension qe9.c sets every small vertical gap in the column and every gap between an icon
      // and its text.
      int smallSpacing = qe9.c;
      n2b.a(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(smallSpacing, composer, 0)), composer, 0);
      String title = eventInfo.getTitle();
      composer.startReplaceableGroup(-1143933135);
      // A null title drops both the title and the gap after it, so the location or url row follows
      // the date gap directly. Group -1143933135 stays in place either way.
      if (title != null) {
         long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(qe9.f, composer, 0));
         FontWeight titleWeight = fontWeights.m();
         // The title uses size qe9.f and color bc9.i, the same values as the header title, which
         // makes the two match.
         ztb.a(title, null, ColorResources_androidKt.colorResource(bc9.i, composer, 0), titleSize, null, titleWeight, null, 0L, null, null, 0L, lub.a.b(), false, 2, 0, null, null, composer, 196608, 3120, 120786);
         n2b.a(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(smallSpacing, composer, 0)), composer, 0);
         Unit unit = Unit.INSTANCE;
      }

      composer.endReplaceableGroup();
      String location = eventInfo.getLocation();
      composer.startReplaceableGroup(-1143932613);
      // A null location drops the whole row: no row node, icon, gap or text is emitted. Only the
      // empty group -1143932613 remains.
      if (location != null) {
         // The location row opens its own row groups and node, and they are closed in reverse
         // inside this branch before group -1143932613 ends.
         composer.startReplaceableGroup(693286680);
         androidx.compose.ui.layout.MeasurePolicy locationPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int locationKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap locationLocals = composer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> locationFactory = nodeCompanion.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> locationContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
         if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(locationFactory);
         } else {
            composer.useNode();
         }

         Composer locationUpdater = composer;
         ValueClassCalls.updaterSet(locationUpdater, locationPolicy, nodeCompanion.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(locationUpdater, locationLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 locationSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (locationUpdater.getInserting() || !Intrinsics.areEqual(locationUpdater.rememberedValue(), locationKeyHash)) {
            locationUpdater.updateRememberedValue(locationKeyHash);
            locationUpdater.apply(locationKeyHash, locationSetKeyHash);
         }

         locationContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         // Color bc9.k is shared by the location icon and the location text, so they always match.
         // Icon size comes from dimension qe9.d.
         Painter locationIcon = PainterResources_androidKt.painterResource(ag9.t, composer, 0);
         androidx.compose.ui.Modifier iconModifier = ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(qe9.d, composer, 0));
         int iconColor = bc9.k;
         IconKt.b(locationIcon, "Location", iconModifier, ColorResources_androidKt.colorResource(iconColor, composer, 0), composer, 56, 0);
         n2b.a(ValueClassCalls.width(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(smallSpacing, composer, 0)), composer, 0);
         long locationSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSize, composer, 0));
         // The location text gets no font weight, unlike the date and url texts, which pass
         // fontWeights.k().
         ztb.a(location, null, ColorResources_androidKt.colorResource(iconColor, composer, 0), locationSize, null, null, null, 0L, null, null, 0L, lub.a.b(), false, 1, 0, null, null, composer, 0, 3120, 120818);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         Unit unit = Unit.INSTANCE;
      }

      composer.endReplaceableGroup();
      String url = eventInfo.getUrl();
      composer.startReplaceableGroup(1933864097);
      // The url row follows the same pattern as the location row with icon ag9.s, and it is
      // skipped entirely when the url is null.
      if (url != null) {
         composer.startReplaceableGroup(693286680);
         androidx.compose.ui.layout.MeasurePolicy urlPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int urlKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap urlLocals = composer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> urlFactory = nodeCompanion.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> urlContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
         if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(urlFactory);
         } else {
            composer.useNode();
         }

         Composer urlUpdater = composer;
         ValueClassCalls.updaterSet(urlUpdater, urlPolicy, nodeCompanion.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(urlUpdater, urlLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 urlSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (urlUpdater.getInserting() || !Intrinsics.areEqual(urlUpdater.rememberedValue(), urlKeyHash)) {
            urlUpdater.updateRememberedValue(urlKeyHash);
            urlUpdater.apply(urlKeyHash, urlSetKeyHash);
         }

         urlContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         IconKt.b(PainterResources_androidKt.painterResource(ag9.s, composer, 0), "Url", ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(qe9.d, composer, 0)), ColorResources_androidKt.colorResource(bc9.k, composer, 0), composer, 56, 0);
         n2b.a(ValueClassCalls.width(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(smallSpacing, composer, 0)), composer, 0);
         // The url text color comes from bc9.h, while its icon keeps bc9.k, so the url text stands
         // out from the location text.
         ztb.a(url, null, ColorResources_androidKt.colorResource(bc9.h, composer, 0), androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSize, composer, 0)), null, fontWeights.k(), null, 0L, null, null, 0L, lub.a.b(), false, 1, 0, null, null, composer, 196608, 3120, 120786);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         Unit unit = Unit.INSTANCE;
      }

      // Closing order: group 1933864097 for the url, then the column's content group, node, and
      // groups -1323940314 and -483455358. After that come the row's content group, node, and
      // groups -1323940314 and 693286680.
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // With no skip branch, this trace end runs on every call and pairs with the unconditional
      // trace start at the top.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class ItemRestart extends Lambda implements Function2 {
            ItemRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer recomposer, int ignored) {
               // The restart passes content and onEvent captured from this call, so a scope
               // restart redraws the card with the same data unless the parent calls it again with
               // new values.
               UpcomingEventItem(content, onEvent, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new ItemRestart());
      }

   }

   /**
    * Shows loading placeholders in the shape of an event card: an image-sized block, a gap, and a
    * column of three bars. Like the header placeholder, it can skip only when changed is 0.
    */
   private static final void UpcomingEventItemLoading(Composer parentComposer, int changed) {
      Composer composer = parentComposer.startRestartGroup(1633510702);
      if (changed == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1633510702, changed, -1, "com.elbelia.android.communitylanding.upcomingevent.UpcomingEventItemLoading (UpcomingEventSection.kt:232)");
         }

         composer.startReplaceableGroup(693286680);
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignmentCompanion.getTop(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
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
         ValueClassCalls.updaterSet(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
         }

         rowContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Values 12, 8 and 4 set the corner radius, gap and bar height: 12 is the image corner
         // and the first and last bar heights, 8 is the horizontal gap and the middle bar's
         // corner, and 4 is the small corners and the vertical gaps.
         float large = 12;
         // The image placeholder uses the same 40 percent width and 1.65 aspect ratio as the real
         // image, so the layout does not jump when content arrives.
         jqa.a(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(e51.a(modifierCompanion, RoundedCornerShapeKt.e(large)), 0.4F), 1.65F, false), composer, 0);
         float medium = 8;
         n2b.a(ValueClassCalls.width(modifierCompanion, medium), composer, 6);
         // The column fills the width left after the image block and the gap.
         androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         composer.startReplaceableGroup(-483455358);
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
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
         ValueClassCalls.updaterSet(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         columnContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         float small = 4;
         // The first bar spans the whole column width at height 12.
         jqa.a(ValueClassCalls.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(e51.a(modifierCompanion, RoundedCornerShapeKt.e(small)), 1.0F), large), composer, 0);
         n2b.a(ValueClassCalls.height(modifierCompanion, small), composer, 6);
         // The middle bar's height comes from aspect ratio 5.5, so a 200-wide column gives a bar
         // about 36.4 tall.
         jqa.a(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(e51.a(modifierCompanion, RoundedCornerShapeKt.e(medium)), 1.0F), 5.5F, false), composer, 0);
         n2b.a(ValueClassCalls.height(modifierCompanion, small), composer, 6);
         // The last bar covers 55 percent of the column width at height 12. The closing calls that
         // follow undo the column's nesting first, then the row's.
         jqa.a(ValueClassCalls.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(e51.a(modifierCompanion, RoundedCornerShapeKt.e(small)), 0.55F), large), composer, 0);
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
         final class ItemLoadingRestart extends Lambda implements Function2 {
            ItemLoadingRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer recomposer, int ignored) {
               UpcomingEventItemLoading(recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new ItemLoadingRestart());
      }

   }

   /**
    * Public entry point that draws the section for the current uiState. Bits 1 to 3 of changed
    * describe uiState and bits 4 to 6 describe onEvent.
    */
   public static final void UpcomingEventSection(@NotNull UpcomingEventUiState uiState, @NotNull Function1<? super LandingAction, Unit> onEvent, @Nullable Composer parentComposer, int changed) {
      // Both parameters are checked before any group is opened, so a null argument fails before
      // the composer's state changes.
      Intrinsics.checkNotNullParameter(uiState, "uiState");
      Intrinsics.checkNotNullParameter(onEvent, "onEvent");
      Composer composer = parentComposer.startRestartGroup(1990382814);
      int dirty;
      if ((changed & 0xe) == 0) {
         // uiState is compared with composer.changed, which uses equality, while onEvent below is
         // compared by instance. Unchanged values give 2 and 16, changed ones give 4 and 32.
         dirty = (composer.changed(uiState) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x70) == 0) {
         dirty |= composer.changedInstance(onEvent) ? 32 : 16;
      }

      // Mask 0x5b keeps bit 0 plus the low two bits of each parameter's slot. The total is 18 only
      // when both are unchanged and no rerun is forced. For example, 2 | 16 gives 18 and skips,
      // while 4 | 16 gives 16 and runs.
      if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1990382814, dirty, -1, "com.elbelia.android.communitylanding.upcomingevent.UpcomingEventSection (UpcomingEventSection.kt:52)");
         }

         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         // The column is created before the state check, so even a non-shimmering Loading state or
         // an unknown state leaves an empty full-width column.
         androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         composer.startReplaceableGroup(-483455358);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(columnModifier);
         if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = composer;
         ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         skippableContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Each branch has its own group key, so moving between Loading, Content and other states
         // replaces that branch's slots instead of reusing them.
         if (uiState instanceof UpcomingEventUiState.Loading) {
            composer.startReplaceableGroup(343526786);
            // A Loading state with isShimmering false draws nothing inside the column.
            if (((UpcomingEventUiState.Loading) uiState).isShimmering()) {
               UpcomingEventHeaderLoading(composer, 0);
               // The 12 gap between header and card is the same in the loading and content
               // branches.
               n2b.a(ValueClassCalls.height(modifierCompanion, 12.0F), composer, 6);
               UpcomingEventItemLoading(composer, 0);
            }

            composer.endReplaceableGroup();
         } else if (uiState instanceof UpcomingEventUiState.Content) {
            composer.startReplaceableGroup(343527069);
            // Shifting dirty right by 3 and masking 0xe moves onEvent's bits into the header's
            // first parameter slot. For example, 32 becomes 4, so the header sees that onEvent
            // changed and rebuilds its remembered click lambda.
            UpcomingEventHeader(onEvent, composer, dirty >> 3 & 0xe);
            n2b.a(ValueClassCalls.height(modifierCompanion, 12.0F), composer, 6);
            // The & 0x70 keeps onEvent's bits in the card's second parameter slot, and the 8 fills
            // the first slot for content.
            UpcomingEventItem((UpcomingEventUiState.Content) uiState, onEvent, composer, dirty & 0x70 | 8);
            composer.endReplaceableGroup();
         } else {
            // Any other uiState subtype still opens and closes its own empty group, so the slot
            // layout of this branch stays defined.
            composer.startReplaceableGroup(343527242);
            composer.endReplaceableGroup();
         }

         // Closes the column's content group, node and two outer groups in reverse of their
         // opening order.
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
         final class SectionRestart extends Lambda implements Function2 {
            SectionRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer recomposer, int ignored) {
               // The restart calls the section again with the uiState and onEvent captured from
               // this call, with bit 0 set so its skip test fails.
               UpcomingEventSection(uiState, onEvent, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new SectionRestart());
      }

   }
}
