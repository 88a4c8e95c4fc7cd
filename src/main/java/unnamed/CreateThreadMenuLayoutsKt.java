/*
 * Builds a bottom-sheet menu with Jetpack Compose: a column holding a drag handle, a title row
 * with an optional "see draft" link, and a row of four icon items (text, image, video, shopping)
 * whose clicks go to a PlayerControls listener. CreateThreadMenuLayout is the entry composable. It
 * passes its arguments and their change bits down to BottomSheetHandle, TitleRow and MenuItemRow,
 * and MenuItemRow makes four MenuItem calls. Each composable works the same way: it fills a dirty
 * bitmask by comparing arguments through the Composer, skips when nothing changed, and otherwise
 * emits layout nodes inside matched start and end groups. It then registers a restart lambda that
 * reruns it with the same arguments, reaching private composables through the public access$
 * forwards.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static composable functions and no fields; everything a call needs arrives through
 * its parameters and the Composer.
 */
public final class CreateThreadMenuLayoutsKt {
   /**
    * isDarkMode picks the sheet, handle and item colors; hasDraft shows the see-draft link;
    * isShoppingDisabled greys out the shopping item and blocks its click; listener receives every
    * click. changed carries the caller's change bits, three per parameter starting at bit 1 (slots
    * 14, 112, 896, 7168), and a slot left at 0 is compared here.
    */
   public static final void CreateThreadMenuLayout(boolean isDarkMode, boolean hasDraft, boolean isShoppingDisabled, @NotNull PlayerControls listener, @Nullable Composer outerComposer, int changed) {
      int dirty = changed;
      // Opens the restart group that endRestartGroup closes at the end, whether the body runs or
      // is skipped.
      Composer composer = outerComposer.startRestartGroup(21780274);
      // Each parameter owns a group of bits in "dirty" telling whether it changed since the last composition.
      if ((changed & 14) == 0) {
         // An empty slot means the caller didn't know, so composer.changed decides: 4 if the value
         // differs from the previous composition, 2 if it is the same. The next slots use the same
         // values shifted by 3 bits each (32/16, 256/128, 2048/1024).
         dirty = (composer.changed(isDarkMode) ? 4 : 2) | changed;
      }

      if ((changed & 112) == 0) {
         dirty |= composer.changed(hasDraft) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= composer.changed(isShoppingDisabled) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= composer.changed(listener) ? 2048 : 1024;
      }

      // 5851 keeps bit 0 and the low two bits of each slot, and 1170 is 2+16+128+1024, every slot
      // reading unchanged. The body is therefore skipped only when all four arguments match, bit 0
      // is clear and the composer allows skipping. A single changed argument, such as hasDraft
      // giving 32, breaks the match.
      if ((dirty & 5851) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Trace events run only while a trace is recording, and the traceEventEnd after the
         // content must pair with this start.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(21780274, dirty, -1, "com.elbelia.forum.feature.createthread.CreateThreadMenuLayout (CreateThreadMenuLayouts.kt:48)");
         }

         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         // Full width, with the height wrapping its content; this modifier then receives the
         // background.
         androidx.compose.ui.Modifier sizeModifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
         // The colorResource lookup runs only in dark mode, so it sits in its own group to keep
         // the composer's slot positions stable whichever branch runs.
         composer.startReplaceableGroup(1899802522);
         long backgroundColor = isDarkMode ? ColorResources_androidKt.colorResource(com.elbelia.android.R.color.gray_700, composer, 6) : androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
         composer.endReplaceableGroup();
         // Radius 16 is passed for the first two corners and 0 for the other two, so only two
         // corners of the sheet are rounded.
         float cornerRadius = 16;
         androidx.compose.ui.Modifier backgroundModifier = ValueClassCalls.background(sizeModifier, backgroundColor,
               ComposeCalls.RoundedCornerShape$default(cornerRadius, cornerRadius, 0.0F, 0.0F, 12, null));
         composer.startReplaceableGroup(-483455358);
         // Children stack from the top and align to the start edge.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         // The composite key hash and current composition locals are read before the node is
         // created so they can be written into it below.
         int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = node.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(backgroundModifier);
         // Calls invalidApplier when the composer's applier isn't an Applier, before any node is
         // created.
         if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // On first composition a new layout node is built from the factory; on recomposition the
         // node already at this position is reused.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = composer;
         // Writes the measure policy and the composition locals into the node through the node's
         // setters.
         ValueClassCalls.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
         // The key hash is remembered in the slot table and pushed to the node only when the node
         // is new or the hash differs, so an unchanged hash costs no node update.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setCompositeKeyHash);
         }

         // Applies the modifier chain to the node. It runs after the node exists and before any
         // children are emitted.
         materializer.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Children go top to bottom: small spacer, handle, large spacer, title row, large spacer,
         // item row, large spacer.
         SpacerKt.Spacer(ValueClassCalls.height(companion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_small, composer, 6)), composer, 0);
         // isDarkMode's bits already sit in slot 14, which is also BottomSheetHandle's first slot,
         // so they pass through without a shift.
         int darkModeFlags = dirty & 14;
         BottomSheetHandle(isDarkMode, composer, darkModeFlags);
         SpacerKt.Spacer(ValueClassCalls.height(companion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_large, composer, 6)), composer, 0);
         // Realigns change bits to each child's parameter order. For TitleRow, hasDraft moves from
         // 112 to 14 via >>3 and listener from 7168 to 112 via >>6. For example, a changed
         // listener (2048) arrives as 32, TitleRow's "changed" value for its second slot.
         int shiftedDirty = dirty >> 3;
         TitleRow(hasDraft, listener, composer, dirty >> 6 & 112 | shiftedDirty & 14);
         SpacerKt.Spacer(ValueClassCalls.height(companion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_large, composer, 6)), composer, 0);
         // MenuItemRow gets isDarkMode unshifted (14), isShoppingDisabled moved from 896 to 112,
         // and listener moved from 7168 to 896, both through the >>3 shift.
         MenuItemRow(isDarkMode, isShoppingDisabled, listener, composer, shiftedDirty & 112 | darkModeFlags | shiftedDirty & 896);
         SpacerKt.Spacer(ValueClassCalls.height(companion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_large, composer, 6)), composer, 0);
         // Closes the content, node, layout and column groups in the reverse of their opening
         // order; the composer expects exactly this nesting.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns a scope only when this call can be recomposed on its own; that
      // scope is then given a lambda that reruns the function.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Recomposes this layout with the same arguments when its scope is invalidated.
         final class RestartCreateThreadMenuLayout extends Lambda implements Function2 {
            RestartCreateThreadMenuLayout() {
               super(2);
            }

            /**
             * Unboxes the generic Function2 arguments and delegates to the typed invoke below.
             */
            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            /**
             * The caller's original changed flags with bit 0 set go through updateChangedFlags, so
             * the rerun starts from the same arguments and flags.
             */
            public final void invoke(@Nullable Composer nextComposer, int force) {
               CreateThreadMenuLayoutsKt.CreateThreadMenuLayout(isDarkMode, hasDraft, isShoppingDisabled, listener, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new RestartCreateThreadMenuLayout());
      }

   }

   /**
    * One menu entry: a centered column with a 64-size circular outlined box holding the icon, a
    * small spacer and the label. In defaults, bit 1 replaces modifier with Modifier.Companion and
    * bit 4 forces isDisabled to false. The other default bits only fill their change slots and
    * keep the value that was passed.
    */
   private static final void MenuItem(androidx.compose.ui.Modifier modifier, boolean isDarkMode, boolean isDisabled, int iconRes, int colorRes, String label, Function0<Unit> onClick, Composer outerComposer, int changed, int defaults) {
      int dirty = changed;
      Composer composer = outerComposer.startRestartGroup(1709451110);
      int defaultModifier = defaults & 1;
      androidx.compose.ui.Modifier currentModifier;
      if (defaultModifier != 0) {
         // A defaulted parameter gets the slot value 6, which the skip mask reads as 2, like an
         // unchanged argument, so defaulted parameters never block skipping. The same holds for
         // 48, 384, 3072, 24576, 196608 and 1572864 in the later slots.
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 14) == 0) {
         currentModifier = modifier;
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.changed(isDarkMode) ? 32 : 16;
      }

      int defaultDisabled = defaults & 4;
      if (defaultDisabled != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= composer.changed(isDisabled) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= composer.changed(iconRes) ? 2048 : 1024;
      }

      // tintRes equals colorRes on either branch; it becomes the icon tint while the item is
      // enabled.
      int tintRes;
      if ((defaults & 16) != 0) {
         dirty |= 24576;
         tintRes = colorRes;
      } else {
         tintRes = colorRes;
         if ((57344 & changed) == 0) {
            dirty |= composer.changed(colorRes) ? 16384 : 8192;
         }
      }

      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((458752 & changed) == 0) {
         dirty |= composer.changed(label) ? 131072 : 65536;
      }

      int onClickFlags;
      if ((defaults & 64) != 0) {
         onClickFlags = 1572864;
         dirty |= onClickFlags;
      } else if ((changed & 3670016) == 0) {
         // onClick is compared by instance, so every new lambda object counts as changed even if
         // it calls the same method.
         onClickFlags = composer.changedInstance(onClick) ? 1048576 : 524288;
         dirty |= onClickFlags;
      }

      // 599186 is 2 in each of the seven slots (2, 16, 128, 1024, 8192, 65536, 524288). The body
      // is skipped only when every slot reads unchanged or defaulted and bit 0 is clear.
      if ((2995931 & dirty) == 599186 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Defaults are substituted only when the body runs; on a skip, currentModifier keeps the
         // passed value and the restart lambda receives it together with the same defaults mask.
         if (defaultModifier != 0) {
            currentModifier = androidx.compose.ui.Modifier.Companion;
         }

         if (defaultDisabled != 0) {
            isDisabled = false;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1709451110, dirty, -1, "com.elbelia.forum.feature.createthread.MenuItem (CreateThreadMenuLayouts.kt:182)");
         }

         // gray_500 in dark mode and gray_400 otherwise serve as the disabled color for both the
         // icon tint and the label.
         int disabledColorRes;
         if (isDarkMode) {
            disabledColorRes = com.elbelia.android.R.color.gray_500;
         } else {
            disabledColorRes = com.elbelia.android.R.color.gray_400;
         }

         Alignment.Companion alignmentCompanion = Alignment.Companion;
         Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
         // 384 fills the alignment slot as static. After the >>3 shift, the &14 part is 0 and the
         // &112 part is 48 for any dirty value, so columnMeasurePolicy always receives 48.
         int columnFlags = dirty & 14 | 384;
         composer.startReplaceableGroup(-483455358);
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
         int shiftedColumnFlags = columnFlags >> 3;
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, shiftedColumnFlags & 14 | shiftedColumnFlags & 112);
         composer.startReplaceableGroup(-1323940314);
         int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = node.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(currentModifier);
         // Shifting (columnFlags<<3 & 112) left by 9 lands in bits 13 to 15, which & 7168 clears.
         // The result is 6 for every dirty value, so the materializer call receives 6 >> 3 & 112 =
         // 0.
         int materializerFlags = (columnFlags << 3 & 112) << 9 & 7168 | 6;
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
         ValueClassCalls.updaterSet(updater, columnPolicy, node.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setCompositeKeyHash);
         }

         materializer.invoke(ValueClassCalls.skippableUpdater(composer), composer, materializerFlags >> 3 & 112);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         // The interaction source is created once, when the slot still holds Composer's empty
         // marker, and the same instance is returned on every later recomposition.
         composer.startReplaceableGroup(1317963744);
         Object rememberedInteraction = composer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (rememberedInteraction == composerCompanion.getEmpty()) {
            rememberedInteraction = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedInteraction);
         }

         MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedInteraction;
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(1317963798);
         // The click lambda is rebuilt on first composition, when isDisabled's slot reads changed
         // (256), or when onClick's slot reads changed (1048576). It captures isDisabled, so a
         // lambda kept from before a flip would still see the old enabled state.
         int clickInvalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 3670016) == 1048576 ? 1 : 0);
         Object rememberedClick = composer.rememberedValue();
         if (clickInvalid != 0 || rememberedClick == composerCompanion.getEmpty()) {
            boolean disabledForClick = isDisabled;
            // Disabled items ignore clicks.
            final class MenuItemClick extends Lambda implements Function0 {
               MenuItemClick() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  onInvoke();
                  return Unit.INSTANCE;
               }

               public final void onInvoke() {
                  if (!disabledForClick) {
                     onClick.invoke();
                  }
               }
            }
            rememberedClick = new MenuItemClick();
            composer.updateRememberedValue(rememberedClick);
         }

         Function0 clickAction = (Function0) rememberedClick;
         composer.endReplaceableGroup();
         // Only this box, holding the circle and the icon, carries the click handler and the
         // remembered interaction source; the label below it lies outside the clickable modifier.
         androidx.compose.ui.Modifier iconBoxModifier = ValueClassCalls.clickable$default(companion, interactionSource, null, false, null, null, clickAction, 28, null);
         Alignment contentAlignment = alignmentCompanion.getCenter();
         composer.startReplaceableGroup(733328855);
         // The box centers every child, so the outlined circle and the icon share one center.
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
         composer.startReplaceableGroup(-1323940314);
         int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> boxFactory = node.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(iconBoxModifier);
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
         ValueClassCalls.updaterSet(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
         Function2 boxSetCompositeKeyHash = node.getSetCompositeKeyHash();
         if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetCompositeKeyHash);
         }

         boxMaterializer.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         // The circle is 64 in size, clipped round and bordered with line_size width in the
         // kk_dividerColor attribute color. It is emitted before the image, so the icon draws on
         // top of it.
         androidx.compose.foundation.layout.BoxKt.Box(ComposeCalls.border(ClipKt.clip(ValueClassCalls.size(companion, 64.0F),
               RoundedCornerShapeKt.getCircleShape()), PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.line_size, composer, 6),
               AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_dividerColor, composer, 6), RoundedCornerShapeKt.getCircleShape()), composer, 0);
         // The icon is sized by image_xsmall, inside the 64 circle.
         androidx.compose.ui.Modifier iconModifier = ValueClassCalls.size(companion,
               PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.image_xsmall, composer, 6));
         // dirty >> 9 & 14 moves iconRes's slot (7168) into painterResource's first slot. The tint
         // uses the disabled gray when isDisabled is true, and tintRes otherwise.
         ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, dirty >> 9 & 14), "Menu Icon", iconModifier, null, null, 0.0F,
               ComposeCalls.tint$default(ColorFilter.Companion, ColorResources_androidKt.colorResource(isDisabled ? disabledColorRes : tintRes, composer, 0), 0, 2, null), composer, 56, 56);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // Small gap between the icon circle and the label.
         SpacerKt.Spacer(ValueClassCalls.height(companion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_small, composer, 6)), composer, 0);
         long textColor;
         // Each branch uses its own group key, which keeps the slot table consistent when
         // isDisabled flips between compositions.
         if (isDisabled) {
            composer.startReplaceableGroup(1317964880);
            textColor = ColorResources_androidKt.colorResource(disabledColorRes, composer, 0);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(1317964945);
            textColor = AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_textColorSecondary, composer, 6);
            composer.endReplaceableGroup();
         }

         FontWeight fontWeight = FontWeight.Companion.getMedium();
         // dirty >> 15 & 14 moves label's slot (458752) into the first slot of the Text call, so
         // an unchanged label lets the text skip.
         ComposeCalls.Text(label, null, textColor, TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.text_caption, composer, 6)), null, fontWeight, null, 0L, null,
               null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 15 & 14 | 196608, 0, 131026);
         // Closes the column content, node, layout and column groups, mirroring the order they
         // were opened in.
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
         // The restart lambda captures the modifier and isDisabled as they stand after defaults
         // were applied, plus the original defaults mask and changed flags.
         androidx.compose.ui.Modifier restartModifier = currentModifier;
         boolean restartDisabled = isDisabled;
         final class RestartMenuItem extends Lambda implements Function2 {
            RestartMenuItem() {
               super(2);
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               CreateThreadMenuLayoutsKt.access$MenuItem(restartModifier, isDarkMode, restartDisabled, iconRes, colorRes, label, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
         }
         scope.updateScope(new RestartMenuItem());
      }

   }

   /**
    * A small rounded bar centered at the top of the sheet. Its color depends only on isDarkMode:
    * gray_600 in dark mode, gray_300 otherwise.
    */
   private static final void BottomSheetHandle(boolean isDarkMode, Composer outerComposer, int changed) {
      Composer composer = outerComposer.startRestartGroup(-927655068);
      int dirty;
      if ((changed & 14) == 0) {
         dirty = (composer.changed(isDarkMode) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // 11 keeps bit 0 and the low two bits of the single slot; 2 means isDarkMode is unchanged.
      if ((dirty & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-927655068, dirty, -1, "com.elbelia.forum.feature.createthread.BottomSheetHandle (CreateThreadMenuLayouts.kt:73)");
         }

         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         // The column fills the width, so centering its child places the bar in the middle of the
         // sheet.
         androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         composer.startReplaceableGroup(-483455358);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = node.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(columnModifier);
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
         ValueClassCalls.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setCompositeKeyHash);
         }

         materializer.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The bar is 24 wide and 4 tall, with corners rounded by 5.
         androidx.compose.foundation.layout.BoxKt.Box(ValueClassCalls.background(ValueClassCalls.height(ValueClassCalls.width(companion,
               24.0F), 4.0F),
               ColorResources_androidKt.colorResource(isDarkMode ? com.elbelia.android.R.color.gray_600 : com.elbelia.android.R.color.gray_300, composer, 0),
               ComposeCalls.RoundedCornerShape(5.0F)), composer, 0);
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
         final class RestartBottomSheetHandle extends Lambda implements Function2 {
            RestartBottomSheetHandle() {
               super(2);
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               CreateThreadMenuLayoutsKt.access$BottomSheetHandle(isDarkMode, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new RestartBottomSheetHandle());
      }

   }

   /**
    * A row of four MenuItems, each given weight 1 with fill true so they split the width equally,
    * for text, image, video and shopping. Each item's lambda calls one listener method. Only the
    * shopping item takes isShoppingDisabled; the other three pass defaults 4, which forces their
    * isDisabled to false.
    */
   private static final void MenuItemRow(boolean isDarkMode, boolean isShoppingDisabled, PlayerControls listener, Composer outerComposer, int changed) {
      int dirty = changed;
      Composer composer = outerComposer.startRestartGroup(1434618001);
      if ((changed & 14) == 0) {
         dirty = (composer.changed(isDarkMode) ? 4 : 2) | changed;
      }

      if ((changed & 112) == 0) {
         dirty |= composer.changed(isShoppingDisabled) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= composer.changed(listener) ? 256 : 128;
      }

      // 731 keeps bit 0 and two bits of each of the three slots; 146 = 2 + 16 + 128 means all
      // three arguments are unchanged.
      if ((dirty & 731) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1434618001, dirty, -1, "com.elbelia.forum.feature.createthread.MenuItemRow (CreateThreadMenuLayouts.kt:128)");
         }

         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
         Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
         composer.startReplaceableGroup(693286680);
         // The row centers its children horizontally and aligns them to the top, and each child is
         // weighted, so the items fill the row.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 6);
         composer.startReplaceableGroup(-1323940314);
         int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = node.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(rowModifier);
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
         ValueClassCalls.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setCompositeKeyHash);
         }

         materializer.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         androidx.compose.ui.Modifier textItemModifier = rowScope.weight(companion, 1.0F, true);
         int textColorRes = isDarkMode ? com.elbelia.android.R.color.blue_theme_dark : com.elbelia.android.R.color.blue_theme_light;
         // Labels are resolved from string resources during composition, so they follow the
         // current configuration.
         String textLabel = StringResources_androidKt.stringResource(com.elbelia.android.R.string.createthreadtext_title, composer, 6);
         final class TextClick extends Lambda implements Function0 {
            TextClick() {
               super(0);
            }

            @Override
            public Object invoke() {
               onInvoke();
               return Unit.INSTANCE;
            }

            public final void onInvoke() {
               listener.onCreateTextClicked();
            }
         }
         TextClick textClick = new TextClick();
         // Shifting left by 3 moves isDarkMode from this function's first slot (14) into
         // MenuItem's second (112), and isShoppingDisabled from 112 into 896, MenuItem's
         // isDisabled slot.
         int shiftedDirty = dirty << 3;
         int darkModeFlags = shiftedDirty & 112;
         // 3072 fills the iconRes slot as static because every item passes a fixed drawable. Click
         // lambdas are created fresh on every run, and MenuItem compares onClick by instance.
         int itemFlags = darkModeFlags | 3072;
         MenuItem(textItemModifier, isDarkMode, false, com.elbelia.android.R.drawable.ic_create_thread_text, textColorRes, textLabel, textClick, composer, itemFlags, 4);
         final class ImageClick extends Lambda implements Function0 {
            ImageClick() {
               super(0);
            }

            @Override
            public Object invoke() {
               onInvoke();
               return Unit.INSTANCE;
            }

            public final void onInvoke() {
               listener.onCreateImageClicked();
            }
         }
         MenuItem(rowScope.weight(companion, 1.0F, true), isDarkMode, false, com.elbelia.android.R.drawable.ic_create_thread_image,
               isDarkMode ? com.elbelia.android.R.color.red_day_mode : com.elbelia.android.R.color.red_night_mode,
               StringResources_androidKt.stringResource(com.elbelia.android.R.string.label_image, composer, 6), new ImageClick(), composer, itemFlags, 4);
         final class VideoClick extends Lambda implements Function0 {
            VideoClick() {
               super(0);
            }

            @Override
            public Object invoke() {
               onInvoke();
               return Unit.INSTANCE;
            }

            public final void onInvoke() {
               listener.onCreateVideoClicked();
            }
         }
         // 27648 = 3072 + 24576 also marks colorRes static, because the video tint is one fixed
         // color, while the other three items pick their tint from isDarkMode.
         MenuItem(rowScope.weight(companion, 1.0F, true), isDarkMode, false, com.elbelia.android.R.drawable.ic_create_thread_video,
               com.elbelia.android.R.color.reputation_cendol_1,
               StringResources_androidKt.stringResource(com.elbelia.android.R.string.createthreadvideo_title, composer, 6), new VideoClick(), composer, darkModeFlags | 27648, 4);
         final class ShoppingClick extends Lambda implements Function0 {
            ShoppingClick() {
               super(0);
            }

            @Override
            public Object invoke() {
               onInvoke();
               return Unit.INSTANCE;
            }

            public final void onInvoke() {
               listener.onCreateShoppingClicked();
            }
         }
         // Defaults 0 lets isShoppingDisabled reach MenuItem, with its change bits at 896. When it
         // is true, the icon and label turn gray and the wrapped click skips
         // listener.onCreateShoppingClicked.
         MenuItem(rowScope.weight(companion, 1.0F, true), isDarkMode, isShoppingDisabled, com.elbelia.android.R.drawable.ic_commerce_shopping_bag,
               isDarkMode ? com.elbelia.android.R.color.yellow_theme_light : com.elbelia.android.R.color.yellow_theme_dark,
               StringResources_androidKt.stringResource(com.elbelia.android.R.string.button_jualbeli, composer, 6), new ShoppingClick(), composer, itemFlags | shiftedDirty & 896, 0);
         // Closes the row content, node, layout and row groups in reverse opening order.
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
         final class RestartMenuItemRow extends Lambda implements Function2 {
            RestartMenuItemRow() {
               super(2);
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               CreateThreadMenuLayoutsKt.access$MenuItemRow(isDarkMode, isShoppingDisabled, listener, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new RestartMenuItemRow());
      }

   }

   /**
    * A full-width box with the title centered. When hasDraft is true it adds a clickable see-draft
    * text at the center-end edge, padded by space_large, which calls listener.onSeeDraftClicked.
    */
   private static final void TitleRow(boolean hasDraft, PlayerControls listener, Composer outerComposer, int changed) {
      int dirty = changed;
      Composer composer = outerComposer.startRestartGroup(728551447);
      if ((changed & 14) == 0) {
         dirty = (composer.changed(hasDraft) ? 4 : 2) | changed;
      }

      if ((changed & 112) == 0) {
         dirty |= composer.changed(listener) ? 32 : 16;
      }

      // 91 keeps bit 0 and two bits of each of the two slots; 18 = 2 + 16 means hasDraft and
      // listener are both unchanged.
      if ((dirty & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(728551447, dirty, -1, "com.elbelia.forum.feature.createthread.TitleRow (CreateThreadMenuLayouts.kt:97)");
         }

         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
         composer.startReplaceableGroup(733328855);
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         // Children default to the top-start corner; each text then sets its own alignment.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = node.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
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
         ValueClassCalls.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setCompositeKeyHash);
         }

         materializer.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         // Aligning the title to the center keeps it centered across the full width, whether or
         // not the draft link is shown.
         androidx.compose.ui.Modifier titleModifier = boxScope.align(companion, alignmentCompanion.getCenter());
         String title = StringResources_androidKt.stringResource(com.elbelia.android.R.string.createthreadmenu_title, composer, 6);
         // The title and link colors come from theme attributes, not fixed color resources, so
         // they follow the active theme.
         long titleColor = AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_textColorPrimary, composer, 6);
         FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
         FontWeight titleWeight = fontWeightCompanion.getMedium();
         long titleSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.text_subheading, composer, 6));
         ComposeCalls.Text(title, titleModifier, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131024);
         // The draft link is emitted conditionally, so it sits in its own group, and the composer
         // can add or drop it when hasDraft flips without shifting sibling slots.
         composer.startReplaceableGroup(-623951636);
         if (hasDraft) {
            final class SeeDraftClick extends Lambda implements Function0 {
               SeeDraftClick() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  onInvoke();
                  return Unit.INSTANCE;
               }

               public final void onInvoke() {
                  listener.onSeeDraftClicked();
               }
            }
            // space_large is the only padding value passed explicitly, and the SeeDraftClick
            // lambda is attached as the click handler.
            androidx.compose.ui.Modifier seeDraftModifier = ValueClassCalls.clickable$default(ValueClassCalls.padding$default(boxScope.align(companion, alignmentCompanion.getCenterEnd()), 0.0F, 0.0F,
                  PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_large, composer, 6), 0.0F, 11, null), false, null, null,
                  new SeeDraftClick(), 7, null);
            String seeDraft = StringResources_androidKt.stringResource(com.elbelia.android.R.string.createthreadmenu_seedraft, composer, 6);
            long linkColor = AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_textColorLink, composer, 6);
            FontWeight seeDraftWeight = fontWeightCompanion.getMedium();
            ComposeCalls.Text(seeDraft, seeDraftModifier, linkColor, TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.text_body, composer, 6)), null, seeDraftWeight, null, 0L, null,
                  null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131024);
         }

         // Closes the draft group whether or not the link was emitted, then the box content, node,
         // layout and box groups.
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
         final class RestartTitleRow extends Lambda implements Function2 {
            RestartTitleRow() {
               super(2);
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               invoke((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               CreateThreadMenuLayoutsKt.access$TitleRow(hasDraft, listener, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new RestartTitleRow());
      }

   }

   /**
    * Public forward to the private BottomSheetHandle; its restart lambda calls this to rerun it.
    */
   public static final void access$BottomSheetHandle(boolean isDarkMode, Composer composer, int changed) {
      BottomSheetHandle(isDarkMode, composer, changed);
   }

   /**
    * Public forward to the private MenuItem, passing the defaults mask through unchanged so a
    * rerun applies the same defaults.
    */
   public static final void access$MenuItem(androidx.compose.ui.Modifier modifier, boolean isDarkMode, boolean isDisabled, int iconRes, int colorRes, String label, Function0 onClick,
         Composer composer, int changed, int defaults) {
      MenuItem(modifier, isDarkMode, isDisabled, iconRes, colorRes, label, onClick, composer, changed, defaults);
   }

   /**
    * Public forward to the private MenuItemRow, used by its restart lambda.
    */
   public static final void access$MenuItemRow(boolean isDarkMode, boolean isShoppingDisabled, PlayerControls listener, Composer composer, int changed) {
      MenuItemRow(isDarkMode, isShoppingDisabled, listener, composer, changed);
   }

   /**
    * Public forward to the private TitleRow, used by its restart lambda.
    */
   public static final void access$TitleRow(boolean hasDraft, PlayerControls listener, Composer composer, int changed) {
      TitleRow(hasDraft, listener, composer, changed);
   }
}
