/*
 * Draws a terms-of-service alert dialog with Jetpack Compose. TermOfServiceDialog gives the dialog
 * a body lambda that calls DialogContent and a buttons lambda that calls DialogButtons, passing
 * down its four callbacks. DialogContent shows a paragraph in which buildAnnotatedContent
 * highlights and tags the terms and privacy titles, and it routes each click through
 * handleTextClick to the matching callback. DialogButtons stacks an agree button above a disagree
 * text button. Each composable records which parameters changed in a $dirty bit mask, skips its
 * body when nothing changed, and registers a restart lambda so the runtime can rerun it alone.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.text.StringsKt;
import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import com.elbelia.android.R;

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
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class TermOfServiceDialogKt {
   /**
    * Lays out the two action buttons in a centered, full-width Column padded by
    * dialog_horizontal_padding on both sides and space_normal below, with no top padding. Bits 1
    * to 3 of $changed describe onAgree and bits 4 to 6 describe onDisagree. When the caller leaves
    * a group at zero, changedInstance decides and records 4 for changed or 2 for unchanged (32 or
    * 16 for the second callback).
    */
   private static final void DialogButtons(@NotNull Function0<Unit> onAgree, @NotNull Function0<Unit> onDisagree, @Nullable Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(1437008952);
      int $dirty = $changed;
      if ((($changed & 14) == 0)) {
         $dirty = $changed | (($composer2.changedInstance((Object)onAgree) ? 4 : 2));
      }

      if ((($changed & 112) == 0)) {
         $dirty |= (($composer2.changedInstance((Object)onDisagree) ? 32 : 16));
      }

      // Skips only when both callbacks are known unchanged, force bit 0 is clear and the runtime
      // allows skipping: $dirty 2|16 = 18 passes mask 91, while 4|16 = 20 for a new onAgree gives
      // 16 and recomposes.
      if (((($dirty & 91) == 18)) && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1437008952, $dirty, -1, "com.elbelia.forum.feature.home.DialogButtons (LayoutTermOfServiceDialog.kt:103)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier columnModifier = ValueClassCalls.padding$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                 PrimitiveResources_androidKt.dimensionResource(R.dimen.dialog_horizontal_padding, $composer2, 6), 0.0F,
                 PrimitiveResources_androidKt.dimensionResource(R.dimen.dialog_horizontal_padding, $composer2, 6),
                 PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, $composer2, 6), 2, null);
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         // Opens the Column's outer group. The nested groups and the node opened below are closed
         // in reverse order at the end of this branch, and any change must keep every start paired
         // with its end.
         $composer2.startReplaceableGroup(-483455358);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer2, 48);
         $composer2.startReplaceableGroup(-1323940314);
         int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
         Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(columnModifier);
         if (!($composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         // Creates the layout node on first composition and reuses the existing node on later
         // passes.
         if ($composer2.getInserting()) {
            $composer2.createNode(factory);
         } else {
            $composer2.useNode();
         }

         Composer updaterComposer = $composer2;
         ValueClassCalls.updaterSet(updaterComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         ValueClassCalls.updaterSet(updaterComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 levelSetter = nodeCompanion.getSetCompositeKeyHash();
         // The composite key hash is stored and applied to the node only on insertion or when it
         // differs from the remembered value, so unchanged passes skip the update.
         if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
            updaterComposer.updateRememberedValue(compositeKeyHash);
            updaterComposer.apply(compositeKeyHash, levelSetter);
         }

         // Applies the Column modifier to the node just emitted.
         materializerOf.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         String approvalString = StringResources_androidKt.stringResource(R.string.termofservice_positive_action, $composer2, 6);
         $composer2.startReplaceableGroup(458872414);
         // The agree wrapper is rebuilt only when bits 1 to 3 of $dirty equal 4 (onAgree changed)
         // or no value is remembered yet. Otherwise the stored instance is reused, so the button
         // keeps receiving the same callback object.
         boolean agreeChanged = (($dirty & 14) == 4);
         Object agreeCallback = $composer2.rememberedValue();
         if (agreeChanged || agreeCallback == Composer.Companion.getEmpty()) {
            final class AgreeCallback extends Lambda implements Function0 {
               AgreeCallback() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.invoke_2();
                  return Unit.INSTANCE;
               }

               public final void invoke_2() {
                  onAgree.invoke();
               }
            }
            agreeCallback = new AgreeCallback();
            $composer2.updateRememberedValue(agreeCallback);
         }

         Function0 onAgreeClick = (Function0)agreeCallback;
         $composer2.endReplaceableGroup();
         // Full-width primary button labelled with termofservice_positive_action; a click calls
         // onAgree through the remembered wrapper.
         PrimaryButtonKt.primaryButton(buttonModifier, false, approvalString, 0L, null, onAgreeClick, $composer2, 6, 26);
         $composer2.startReplaceableGroup(458872477);
         // Same remember pattern for onDisagree, keyed on bits 4 to 6 equal to 32.
         boolean disagreeChanged = (($dirty & 112) == 32);
         Object disagreeCallback = $composer2.rememberedValue();
         if (disagreeChanged || disagreeCallback == Composer.Companion.getEmpty()) {
            final class DisagreeCallback extends Lambda implements Function0 {
               DisagreeCallback() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.invoke_2();
                  return Unit.INSTANCE;
               }

               public final void invoke_2() {
                  onDisagree.invoke();
               }
            }
            disagreeCallback = new DisagreeCallback();
            $composer2.updateRememberedValue(disagreeCallback);
         }

         Function0 onDisagreeClick = (Function0)disagreeCallback;
         $composer2.endReplaceableGroup();
         // The disagree action is a text button whose label comes from a shared lambda in
         // TermOfServiceDialogSingletons.
         androidx.compose.material.ButtonKt.TextButton(onDisagreeClick, null, false, null, null, null, null, null, null, TermOfServiceDialogSingletons.INSTANCE.getButtonLabelLambda(), $composer2, 805306368, 510);
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns a scope only when the runtime may need to recompose this group.
      // The lambda registered on it reruns DialogButtons with the same two callbacks.
      ScopeUpdateScope restartScope = $composer2.endRestartGroup();
      if (restartScope != null) {
         final class DialogButtonsRestart extends Lambda implements Function2 {
            DialogButtonsRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
               // Sets bit 0 of the captured $changed, the bit the skip check tests, before passing
               // it through shuffleBits.
               TermOfServiceDialogKt.DialogButtons(onAgree, onDisagree, composer, ShuffleBits.shuffleBits($changed | 1));
            }
         }
         restartScope.updateScope(new DialogButtonsRestart());
      }

   }

   /**
    * Shows the terms paragraph as clickable text, centered across the full width in
    * kk_textColorSecondary at the text_body size. $changed has the same layout as in
    * DialogButtons, with onTermClicked in bits 1 to 3 and onPrivacyClicked in bits 4 to 6.
    */
   private static final void DialogContent(@NotNull Function0<Unit> onTermClicked, @NotNull Function0<Unit> onPrivacyClicked, @Nullable Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(-1251405248);
      int $dirty = $changed;
      if ((($changed & 14) == 0)) {
         $dirty = $changed | (($composer2.changedInstance((Object)onTermClicked) ? 4 : 2));
      }

      if ((($changed & 112) == 0)) {
         $dirty |= (($composer2.changedInstance((Object)onPrivacyClicked) ? 32 : 16));
      }

      if (((($dirty & 91) == 18)) && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1251405248, $dirty, -1, "com.elbelia.forum.feature.home.DialogContent (LayoutTermOfServiceDialog.kt:67)");
         }

         String tncString = StringResources_androidKt.stringResource(R.string.termandconditions_title, $composer2, 6);
         String privacyPolicyString = StringResources_androidKt.stringResource(R.string.privacypolicy_title, $composer2, 6);
         FontWeight.Companion weights;
         // The two titles are read first because buildAnnotatedContent finds them inside
         // termofservice_content and tags them; the highlight is bold in the theme's colorAccent.
         // weights is assigned inside this argument list and read again for the normal weight two
         // lines below, so the text style must stay after this call.
         AnnotatedString annotatedText = buildAnnotatedContent($composer2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()), ComposeCalls.SpanStyle(MaterialColorHolder.colorAttr(R.attr.colorAccent, $composer2, 6), (weights = FontWeight.Companion).getBold()), tncString, privacyPolicyString);
         Modifier textModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         TextStyle textStyle = ComposeCalls.TextStyle(MaterialColorHolder.colorAttr(R.attr.kk_textColorSecondary, $composer2, 6), PrimitiveResources_androidKt.dimensionResource(R.dimen.text_body, $composer2, 6), weights.getNormal(), ComposeCalls.getCenter(TextAlign.Companion));
         $composer2.startReplaceableGroup(958583931);
         // Uses | instead of || so every changed call runs on every pass. Each call compares
         // against and stores its own slot, and short-circuiting would leave later calls reading
         // the wrong slots. The handler is rebuilt when the text, either title or either callback
         // changes.
         boolean shouldRecreate = $composer2.changed(annotatedText) | $composer2.changed(tncString) | $composer2.changed(privacyPolicyString) | ($dirty & 14) == 4 | ($dirty & 112) == 32;
         Object clickHandler = $composer2.rememberedValue();
         if (shouldRecreate || clickHandler == Composer.Companion.getEmpty()) {
            final class TextClickHandler extends Lambda implements Function1 {
               TextClickHandler() {
                  super(1);
               }

               public final void onTextClick(int offset) {
                  // Resolves the clicked character offset against the current annotated text and
                  // titles.
                  TermOfServiceDialogKt.handleTextClick(annotatedText, offset, tncString, privacyPolicyString, onTermClicked, onPrivacyClicked);
               }

               @Override
               public Object invoke(Object offset) {
                  this.onTextClick(((Number)offset).intValue());
                  return Unit.INSTANCE;
               }
            }
            TextClickHandler handler = new TextClickHandler();
            $composer2.updateRememberedValue(handler);
            clickHandler = handler;
         }

         Function1 onClick = (Function1)clickHandler;
         $composer2.endReplaceableGroup();
         // The remembered handler receives the character offset of each click.
         ComposeCalls.ClickableText(annotatedText, textModifier, textStyle, false, 0, 0, null, onClick, $composer2, 48, 120);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope restartScope = $composer2.endRestartGroup();
      if (restartScope != null) {
         final class DialogContentRestart extends Lambda implements Function2 {
            DialogContentRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
               TermOfServiceDialogKt.DialogContent(onTermClicked, onPrivacyClicked, composer, ShuffleBits.shuffleBits($changed | 1));
            }
         }
         restartScope.updateScope(new DialogContentRestart());
      }

   }

   /**
    * Renders termofservice_title centered and full width in kk_textColorPrimary with medium
    * weight, taking the numeric value of the text_hint dimension as sp. The function has no
    * parameters, so it skips whenever $changed is 0 and skipping is allowed.
    */
   static final void DialogTitle(@Nullable Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(1197597561);
      if ($changed == 0 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1197597561, $changed, -1, "com.elbelia.forum.feature.home.DialogTitle (LayoutTermOfServiceDialog.kt:51)");
         }

         Modifier titleModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         String dialogTitleString = StringResources_androidKt.stringResource(R.string.termofservice_title, $composer2, 6);
         int textAlign = ComposeCalls.getCenter(TextAlign.Companion);
         long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_hint, $composer2, 6));
         FontWeight fontWeight = FontWeight.Companion.getMedium();
         ComposeCalls.Text(dialogTitleString, titleModifier, MaterialColorHolder.colorAttr(R.attr.kk_textColorPrimary, $composer2, 6), fontSize, null, fontWeight, null, 0L, null, ComposeCalls.boxTextAlign(textAlign), 0L, 0, false, 0, 0, null, null, $composer2, 196656, 0, 130512);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope restartScope = $composer2.endRestartGroup();
      if (restartScope != null) {
         final class DialogTitleRestart extends Lambda implements Function2 {
            DialogTitleRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
               TermOfServiceDialogKt.DialogTitle(composer, ShuffleBits.shuffleBits($changed | 1));
            }
         }
         restartScope.updateScope(new DialogTitleRestart());
      }

   }

   /**
    * Public entry point. Each callback has a 3-bit group in $changed: onAgree bits 1 to 3,
    * onDisagree bits 4 to 6, onTermAndConditionsClicked bits 7 to 9 (mask 896, 256 changed, 128
    * unchanged) and onPrivacyPolicyClicked bits 10 to 12 (mask 7168, 2048 or 1024).
    */
   public static final void TermOfServiceDialog(@NotNull Function0<Unit> onAgree, @NotNull Function0<Unit> onDisagree, @NotNull Function0<Unit> onTermAndConditionsClicked, @NotNull Function0<Unit> onPrivacyPolicyClicked, @Nullable Composer $composer, int $changed) {
      Composer $composer2 = $composer.startRestartGroup(2127125865);
      int $dirty = $changed;
      if ((($changed & 14) == 0)) {
         $dirty = $changed | (($composer2.changedInstance((Object)onAgree) ? 4 : 2));
      }

      if ((($changed & 112) == 0)) {
         $dirty |= (($composer2.changedInstance((Object)onDisagree) ? 32 : 16));
      }

      if ((($changed & 896) == 0)) {
         $dirty |= (($composer2.changedInstance((Object)onTermAndConditionsClicked) ? 256 : 128));
      }

      if ((($changed & 7168) == 0)) {
         $dirty |= (($composer2.changedInstance((Object)onPrivacyPolicyClicked) ? 2048 : 1024));
      }

      // Mask 5851 covers the force bit and two of the three bits in each group. The result equals
      // 1170 = 2+16+128+1024 only when all four callbacks are unchanged, so any changed callback
      // rebuilds the dialog.
      if (((($dirty & 5851) == 1170)) && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2127125865, $dirty, -1, "com.elbelia.forum.feature.home.LayoutTermOfServiceDialog (LayoutTermOfServiceDialog.kt:34)");
         }

         // The dialog spans 95% of the available width.
         Modifier dialogModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 0.95F);
         final class ButtonsContent extends Lambda implements Function2 {
            ButtonsContent() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
               // The content lambda skips when its own $changed marks it unchanged ((changed & 11)
               // == 2) and skipping is allowed.
               if (((changed & 11) == 2) && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(471788465, changed, -1, "com.elbelia.forum.feature.home.LayoutTermOfServiceDialog.<anonymous> (LayoutTermOfServiceDialog.kt:45)");
                  }

                  // Passing 0 leaves DialogButtons to compare both callbacks itself.
                  TermOfServiceDialogKt.DialogButtons(onAgree, onDisagree, composer, 0);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               }
            }
         }
         final class BodyContent extends Lambda implements Function2 {
            BodyContent() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
               if (((changed & 11) == 2) && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1717375052, changed, -1, "com.elbelia.forum.feature.home.LayoutTermOfServiceDialog.<anonymous> (LayoutTermOfServiceDialog.kt:40)");
                  }

                  TermOfServiceDialogKt.DialogContent(onTermAndConditionsClicked, onPrivacyPolicyClicked, composer, 0);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               }
            }
         }
         // Each content lambda is wrapped by composableLambda under the same key it traces with.
         // The first argument, TermOfServiceDialogNoOp, is a callback that does nothing, and the
         // fourth is a shared lambda from TermOfServiceDialogSingletons.
         ComposeCalls.AlertDialog(TermOfServiceDialogNoOp.INSTANCE, (Function2)ComposableLambdaKt.composableLambda($composer2, 471788465, true, new ButtonsContent()), dialogModifier, TermOfServiceDialogSingletons.INSTANCE.getDialogContentLambda(), (Function2)ComposableLambdaKt.composableLambda($composer2, -1717375052, true, new BodyContent()), null, 0L, 0L, null, $composer2, 28086, 480);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope restartScope = $composer2.endRestartGroup();
      if (restartScope != null) {
         final class DialogRestart extends Lambda implements Function2 {
            DialogRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
               TermOfServiceDialogKt.TermOfServiceDialog(onAgree, onDisagree, onTermAndConditionsClicked, onPrivacyPolicyClicked, composer, ShuffleBits.shuffleBits($changed | 1));
            }
         }
         restartScope.updateScope(new DialogRestart());
      }

   }

   /**
    * Splits termofservice_content at the first case-sensitive matches of term and policy, then
    * rebuilds it with both highlighted and each tagged by a string annotation whose tag and value
    * are the title itself. The content must contain term and, after it, policy, or substring
    * throws. Example: for content "Read Terms and Privacy." with term "Terms" and policy
    * "Privacy", termIndex is 5, part2Start 10, policyIndex 15 and part3Start 22, giving the parts
    * "Read ", " and " and ".".
    */
   private static final AnnotatedString buildAnnotatedContent(Context context, SpanStyle highlightSpanStyle, String term, String policy) {
      String content = context.getString(R.string.termofservice_content);
      int termIndex = StringsKt.indexOf(content, term, 0, false);
      String annotatePart1 = content.substring(0, termIndex);
      int part2Start = StringsKt.indexOf(content, term, 0, false) + term.length();
      int policyIndex = StringsKt.indexOf(content, policy, 0, false);
      String annotatePart2 = content.substring(part2Start, policyIndex);
      int part3Start = StringsKt.indexOf(content, policy, 0, false) + policy.length();
      int contentLength = content.length();
      String annotatePart3 = content.substring(part3Start, contentLength);
      AnnotatedString.Builder builder = new AnnotatedString.Builder();
      builder.append(annotatePart1);
      // pop(styleIndex) in the finally block closes both the style and the annotation pushed after
      // it, so the tag covers exactly the appended title.
      int styleIndex = builder.pushStyle(highlightSpanStyle);

      try {
         builder.pushStringAnnotation(term, term);
         builder.append(term);
         Unit unit = Unit.INSTANCE;
      } finally {
         builder.pop(styleIndex);
      }

      builder.append(annotatePart2);
      styleIndex = builder.pushStyle(highlightSpanStyle);

      try {
         builder.pushStringAnnotation(policy, policy);
         builder.append(policy);
      } finally {
         builder.pop(styleIndex);
      }

      builder.append(annotatePart3);
      return builder.toAnnotatedString();
   }

   private static final void handleTextClick(AnnotatedString annotatedText, int offset, String term, String policy, Function0<Unit> onTermClicked, Function0<Unit> onPrivacyClicked) {
      // Takes the first annotation covering the clicked offset; clicks on untagged text find none
      // and do nothing. The tag is checked against term first, so if both titles were equal only
      // onTermClicked would fire.
      AnnotatedString.Range annotation = (AnnotatedString.Range)CollectionsKt.firstOrNull(annotatedText.getStringAnnotations(offset, offset));
      if (annotation != null) {
         String tag = (String)annotation.getItem();
         if (Intrinsics.areEqual(tag, term)) {
            onTermClicked.invoke();
         } else if (Intrinsics.areEqual(tag, policy)) {
            onPrivacyClicked.invoke();
         }
      }

   }
}
