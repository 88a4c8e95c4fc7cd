/*
 * Draws a keyboard-tools toolbar as Compose UI: a full-width column of three rows holding five
 * tappable items, each with an icon and a title, whose taps are forwarded to the matching
 * `ActionListener` method. `LayoutSubItemsToolbar` builds the column and rows, and
 * `ItemThreadContentFormat` builds one item. Both follow the Compose runtime calling protocol.
 * Each opens a restart group, records per-parameter change bits in `dirty`, and skips its body
 * when nothing changed. Otherwise it emits layout nodes inside balanced start/end groups. Finally
 * it registers a restart lambda that re-calls itself with the same arguments. Colors switch on the
 * system dark theme, and sizes come from dimension resources.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.unit.Dp;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.DpKt;

public final class LayoutSubItemsToolbarKt {
   /**
    * Emits one toolbar item: a full-width rounded box of `itemHeight` with a 1 dp border and a
    * theme-dependent fill, clickable as a whole, holding a centered row of the `iconRes` image
    * followed by `title` in semi-bold text. `changed` carries the caller's per-parameter change
    * bits and `defaults` marks omitted parameters. Bit 0 of `defaults` means `modifier` was left
    * out and is replaced by the empty `Modifier`.
    */
   public static final void ItemThreadContentFormat(@Nullable Modifier modifier, @NotNull String title, int iconRes,
         @NotNull Function0<Unit> onClick, @Nullable Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      // Opens this function's restart group under a fixed key; every group opened below must be
      // closed before `endRestartGroup`, or the slot table goes out of step.
      Composer restartComposer = composer.startRestartGroup(1464273340);
      int modifierDefault = defaults & 1;
      Modifier currentModifier;
      // Compose change-tracking bits, one group per parameter
      if (modifierDefault != 0) {
         // Parameter slot 0 occupies bits 1-3; when the modifier was defaulted it is marked static
         // (6), so it never forces recomposition.
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 0xe) == 0) {
         currentModifier = modifier;
         // When the caller gave no change bits for slot 0, the composer compares against the
         // stored value: 4 means different and 2 means same.
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
      }

      // Slot 1 (`title`) uses bits 4-6: 16 means same, 32 means different, 0x30 means static.
      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= restartComposer.changed(title) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         // Slot 2 (`iconRes`) uses bits 7-9 with the same encoding, that is 128 same and 256
         // different.
         dirty |= restartComposer.changed(iconRes) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         // Slot 3 (`onClick`) is compared by instance, since lambdas have no useful equality: 1024
         // means same and 2048 means different.
         dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
      }

      // The mask keeps the force bit and the low two bits of each slot; it equals 1170
      // (2+16+128+1024) only when all four parameters are "same" and no recomposition is forced.
      // For example, a new `onClick` sets 2048 instead of 1024, and the body runs again.
      if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         // The default is substituted after the skip check, so a skipped call never touches the
         // modifier.
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1464273340, dirty, -1,
                  "com.example.android.ui.keyboardtools.layouts.ItemThreadContentFormat (LayoutSubItemsToolbar.kt:116)");
         }

         float borderWidth = DpKt.getDp(1);
         long borderColor;
         // Each theme branch reads its color inside its own replaceable group with a distinct key,
         // so switching theme swaps whole groups instead of misaligning the stored slots.
         if (DarkThemeKt.isSystemInDarkTheme(restartComposer, 0)) {
            restartComposer.startReplaceableGroup(771720977);
            borderColor = ColorResources_androidKt.colorResource(R.color.darkBackground, restartComposer, 0);
            restartComposer.endReplaceableGroup();
         } else {
            restartComposer.startReplaceableGroup(771721059);
            borderColor = ColorResources_androidKt.colorResource(R.color.lightBackground, restartComposer, 0);
            restartComposer.endReplaceableGroup();
         }

         int cornerRadiusRes = R.dimen.cornerRadius;
         // Modifier chain order: border with the `cornerRadius` shape, then full width, then the
         // `itemHeight` resource height; fill and click handling are appended below.
         Modifier sizedModifier = ValueClassCalls.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ComposeCalls.border(currentModifier,
               borderWidth, borderColor, ComposeCalls.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(cornerRadiusRes, restartComposer, 0))), 1.0F),
               PrimitiveResources_androidKt.dimensionResource(R.dimen.itemHeight, restartComposer, 0));
         long fillColor;
         if (DarkThemeKt.isSystemInDarkTheme(restartComposer, 0)) {
            restartComposer.startReplaceableGroup(771721414);
            fillColor = ColorResources_androidKt.colorResource(R.color.darkItemFill, restartComposer, 0);
            restartComposer.endReplaceableGroup();
         } else {
            restartComposer.startReplaceableGroup(771721496);
            fillColor = ColorResources_androidKt.colorResource(R.color.lightItemFill, restartComposer, 0);
            restartComposer.endReplaceableGroup();
         }

         // The fill reuses the same `cornerRadius` resource as the border, so both shapes match.
         Modifier filledModifier = ValueClassCalls.background(sizedModifier, fillColor,
               ComposeCalls.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(cornerRadiusRes, restartComposer, 0)));
         restartComposer.startReplaceableGroup(771721690);
         // Equals 1 only when slot 3 reads "different" (2048); a static or same `onClick` keeps
         // the remembered wrapper.
         int onClickChanged = (dirty & 0x1c00) != 2048 ? 0 : 1;
         Object rememberedClick = restartComposer.rememberedValue();
         // The wrapper lambda is rebuilt on first composition (empty slot) or when `onClick`
         // changed; otherwise the stored instance is reused, keeping the clickable modifier's
         // argument stable between recompositions.
         if (onClickChanged != 0 || rememberedClick == Composer.Companion.getEmpty()) {
            rememberedClick = new Function0<Unit>() {
               @Override
               public Unit invoke() {
                  onClick.invoke();
                  return Unit.INSTANCE;
               }
            };
            restartComposer.updateRememberedValue(rememberedClick);
         }

         Function0 clickAction = (Function0) rememberedClick;
         restartComposer.endReplaceableGroup();
         // The click target is added last, so it covers the bordered, filled box.
         Modifier clickableModifier = ValueClassCalls.clickable$default(filledModifier, false, null, null, clickAction, 7, null);
         Arrangement arrangement = Arrangement.INSTANCE;
         float itemSpacing = PrimitiveResources_androidKt.dimensionResource(R.dimen.itemSpacing, restartComposer, 0);
         Alignment.Companion alignment = Alignment.Companion;
         // Children are spaced by `itemSpacing` and centered horizontally, and the row below
         // centers them vertically.
         Arrangement.Horizontal horizontalArrangement = ValueClassCalls.spacedBy(arrangement, itemSpacing, alignment.getCenterHorizontally());
         Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
         // Row group layout: an outer group, a node-setup group, the reusable node itself, then a
         // content group; they close in reverse order at the end of the content.
         restartComposer.startReplaceableGroup(693286680);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 48);
         restartComposer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = uiNode.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(clickableModifier);
         // Emitting a layout node requires a UI applier; otherwise the runtime reports an invalid
         // applier.
         if (!(restartComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         // On first composition a new UI node is created from the factory; on later passes the
         // existing node is reused and only updated.
         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
         } else {
            restartComposer.useNode();
         }

         Composer updater = restartComposer;
         ValueClassCalls.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
         Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
         // The composite key hash is pushed to the node only when it is new or differs from the
         // value remembered last time, which avoids redundant node updates.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setKeyHash);
         }

         // Runs the materializer, which applies `clickableModifier` to the node just set up before
         // the children are emitted.
         content.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         RowScope rowScope = RowScopeInstance.INSTANCE;
         // `dirty >> 6 & 0xe` moves `iconRes`'s slot-2 bits into slot 0, so the painter lookup
         // sees whether its resource id changed.
         ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, restartComposer, dirty >> 6 & 0xe), "image description", null, null,
               ContentScale.Companion.getFit(), 0.0F, null, restartComposer, 24632, 108);
         float fontSize = PrimitiveResources_androidKt.dimensionResource(R.dimen.textSize, restartComposer, 0);
         SystemFontFamily fontFamily = FontFamily.Companion.getDefault();
         FontWeight fontWeight = FontWeight.Companion.getSemiBold();
         // An unspecified color in the style leaves the text color to the surrounding defaults
         // instead of overriding it.
         long textColor = ComposeCalls.getUnspecified(Color.Companion);
         // `dirty >> 3 & 0xe` moves `title`'s slot-1 bits into slot 0, where `Text` expects its
         // first argument's change state.
         ComposeCalls.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               ComposeCalls.textStyle(textColor, fontSize, fontWeight, fontFamily), restartComposer, dirty >> 3 & 0xe, 0, 65534);
         // Closes the row's content group, its node, the setup group and the outer row group, in
         // the reverse of their opening order.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // When the runtime returns a scope, it stores a lambda so it can recompose this item alone
      // later with the same captured arguments.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer nextComposer, Integer force) {
               // `changed | 1` sets the force bit, so the restarted call does not skip its body.
               LayoutSubItemsToolbarKt.ItemThreadContentFormat(finalModifier, title, iconRes, onClick, nextComposer,
                     RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
               return Unit.INSTANCE;
            }
         });
      }
   }

   /**
    * Emits the whole toolbar: a full-width column that wraps its height, has a theme-dependent
    * background, and holds three rows. The first row holds destroy and stop, the second start and
    * resume, and the third, at half width, pause. Each item's click is forwarded to the matching
    * `callback` method. The change-bit handling matches `ItemThreadContentFormat`, with two slots:
    * modifier and callback.
    */
   public static final void LayoutSubItemsToolbar(@Nullable Modifier modifier, @NotNull ActionListener callback, @Nullable Composer composer,
         int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(callback, "callback");
      Composer restartComposer = composer.startRestartGroup(-2145901042);
      int modifierDefault = defaults & 1;
      Modifier currentModifier;
      // A defaulted modifier is marked static in slot 0 and replaced with the empty `Modifier`
      // once the body runs.
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 0xe) == 0) {
         currentModifier = modifier;
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= restartComposer.changed(callback) ? 32 : 16;
      }

      // The mask keeps the force bit and the low two bits of each slot; 18 (2+16) means both
      // `modifier` and `callback` are unchanged and not forced, so the whole toolbar can be
      // skipped.
      if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2145901042, dirty, -1,
                  "com.example.android.ui.keyboardtools.layouts.LayoutSubItemsToolbar (LayoutSubItemsToolbar.kt:46)");
         }

         // The column fills the available width and takes its height from its rows, centered
         // vertically if given extra space.
         Modifier wrappedModifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier,
               1.0F), Alignment.Companion.getCenterVertically(), false);
         long backgroundColor;
         // The background color uses the same dark/light background resources as the item borders,
         // each read in its own keyed group.
         if (DarkThemeKt.isSystemInDarkTheme(restartComposer, 0)) {
            restartComposer.startReplaceableGroup(-1154099356);
            backgroundColor = ColorResources_androidKt.colorResource(R.color.darkBackground, restartComposer, 0);
            restartComposer.endReplaceableGroup();
         } else {
            restartComposer.startReplaceableGroup(-1154099274);
            backgroundColor = ColorResources_androidKt.colorResource(R.color.lightBackground, restartComposer, 0);
            restartComposer.endReplaceableGroup();
         }

         Modifier columnModifier = ValueClassCalls.background$default(wrappedModifier, backgroundColor, null, 2, null);
         restartComposer.startReplaceableGroup(-483455358);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical verticalArrangement = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         // Rows stack from the top and align at the start edge.
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
         } else {
            restartComposer.useNode();
         }

         Composer columnUpdater = restartComposer;
         ValueClassCalls.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         columnContent.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
         Modifier.Companion modifierCompanion = Modifier.Companion;

         // First row
         Modifier firstRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         // Each row lays out its children from the start edge, aligned to the top; the equal
         // weights below decide the widths.
         restartComposer.startReplaceableGroup(693286680);
         androidx.compose.ui.layout.MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         int firstRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap firstRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> firstRowFactory = uiNode.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> firstRowContent = LayoutKt.modifierMaterializerOf(firstRowModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(firstRowFactory);
         } else {
            restartComposer.useNode();
         }

         Composer firstRowUpdater = restartComposer;
         ValueClassCalls.updaterSet(firstRowUpdater, firstRowPolicy, uiNode.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(firstRowUpdater, firstRowLocalMap, uiNode.getSetResolvedCompositionLocals());
         Function2 firstRowSetKeyHash = uiNode.getSetCompositeKeyHash();
         if (firstRowUpdater.getInserting() || !Intrinsics.areEqual(firstRowUpdater.rememberedValue(), firstRowKeyHash)) {
            firstRowUpdater.updateRememberedValue(firstRowKeyHash);
            firstRowUpdater.apply(firstRowKeyHash, firstRowSetKeyHash);
         }

         firstRowContent.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         RowScope rowScope = RowScopeInstance.INSTANCE;
         // A weight of 1 with fill enabled on both items splits the row's width evenly between
         // them.
         ItemThreadContentFormat(rowScope.weight(modifierCompanion, 1.0F, true),
               StringResources_androidKt.stringResource(R.string.destroyTitle, restartComposer, 0), R.drawable.destroy_icon, new Function0<Unit>() {
            @Override
            public Unit invoke() {
               // The lambda captures `callback` directly; a new lambda is built on every pass, and
               // the item's instance check treats it as changed each time.
               callback.onDestroy();
               return Unit.INSTANCE;
            }
         }, restartComposer, 0, 0);
         ItemThreadContentFormat(rowScope.weight(modifierCompanion, 1.0F, true),
               StringResources_androidKt.stringResource(R.string.stopTitle, restartComposer, 0), R.drawable.stop_icon, new Function0<Unit>() {
            @Override
            public Unit invoke() {
               callback.onStop();
               return Unit.INSTANCE;
            }
         }, restartComposer, 0, 0);
         // Closes the first row's groups and node before the second row opens, so each row keeps
         // its own slot in the column.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();

         // Second row
         Modifier secondRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         // The second row repeats the first row's full-width layout.
         restartComposer.startReplaceableGroup(693286680);
         androidx.compose.ui.layout.MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         int secondRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap secondRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> secondRowFactory = uiNode.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> secondRowContent = LayoutKt.modifierMaterializerOf(secondRowModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(secondRowFactory);
         } else {
            restartComposer.useNode();
         }

         Composer secondRowUpdater = restartComposer;
         ValueClassCalls.updaterSet(secondRowUpdater, secondRowPolicy, uiNode.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(secondRowUpdater, secondRowLocalMap, uiNode.getSetResolvedCompositionLocals());
         Function2 secondRowSetKeyHash = uiNode.getSetCompositeKeyHash();
         if (secondRowUpdater.getInserting() || !Intrinsics.areEqual(secondRowUpdater.rememberedValue(), secondRowKeyHash)) {
            secondRowUpdater.updateRememberedValue(secondRowKeyHash);
            secondRowUpdater.apply(secondRowKeyHash, secondRowSetKeyHash);
         }

         secondRowContent.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         // Start and resume take equal halves of the second row.
         ItemThreadContentFormat(rowScope.weight(modifierCompanion, 1.0F, true),
               StringResources_androidKt.stringResource(R.string.startTitle, restartComposer, 0), R.drawable.start_icon, new Function0<Unit>() {
            @Override
            public Unit invoke() {
               callback.onStart();
               return Unit.INSTANCE;
            }
         }, restartComposer, 0, 0);
         ItemThreadContentFormat(rowScope.weight(modifierCompanion, 1.0F, true),
               StringResources_androidKt.stringResource(R.string.resumeTitle, restartComposer, 0), R.drawable.resume_icon, new Function0<Unit>() {
            @Override
            public Unit invoke() {
               callback.onResume();
               return Unit.INSTANCE;
            }
         }, restartComposer, 0, 0);
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();

         // Third row, half width
         Modifier thirdRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 0.5F);
         // With one weighted item in a half-width row, the pause item spans half the toolbar
         // width.
         restartComposer.startReplaceableGroup(693286680);
         androidx.compose.ui.layout.MeasurePolicy thirdRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         int thirdRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap thirdRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> thirdRowFactory = uiNode.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> thirdRowContent = LayoutKt.modifierMaterializerOf(thirdRowModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(thirdRowFactory);
         } else {
            restartComposer.useNode();
         }

         Composer thirdRowUpdater = restartComposer;
         ValueClassCalls.updaterSet(thirdRowUpdater, thirdRowPolicy, uiNode.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(thirdRowUpdater, thirdRowLocalMap, uiNode.getSetResolvedCompositionLocals());
         Function2 thirdRowSetKeyHash = uiNode.getSetCompositeKeyHash();
         if (thirdRowUpdater.getInserting() || !Intrinsics.areEqual(thirdRowUpdater.rememberedValue(), thirdRowKeyHash)) {
            thirdRowUpdater.updateRememberedValue(thirdRowKeyHash);
            thirdRowUpdater.apply(thirdRowKeyHash, thirdRowSetKeyHash);
         }

         thirdRowContent.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         // Pause is the only item in the third row.
         ItemThreadContentFormat(rowScope.weight(modifierCompanion, 1.0F, true),
               StringResources_androidKt.stringResource(R.string.pauseTitle, restartComposer, 0), R.drawable.pause_icon, new Function0<Unit>() {
            @Override
            public Unit invoke() {
               callback.onPause();
               return Unit.INSTANCE;
            }
         }, restartComposer, 0, 0);
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();

         // Closes the column's content group, its node, its setup group and its outer group,
         // balancing the openings before the first row.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Registers a restart lambda that re-invokes the toolbar with the same modifier and
      // callback, forcing the call so it recomposes.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         Modifier finalModifier = currentModifier;
         scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer nextComposer, Integer force) {
               LayoutSubItemsToolbarKt.LayoutSubItemsToolbar(finalModifier, callback, nextComposer,
                     RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
               return Unit.INSTANCE;
            }
         });
      }
   }
}
