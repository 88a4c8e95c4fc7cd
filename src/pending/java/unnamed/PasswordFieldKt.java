/*
 * Draws a password field in Jetpack Compose. PasswordField remembers a visibility flag that starts
 * false. It styles a BasicTextField with resource colours and sizes, then decorates it with a row.
 * The row holds the input, a placeholder and a show/hide label. The flag chooses the field's
 * visual transformation and the label's text. A remembered ToggleVisibilityAction flips the flag
 * through setVisible. Each composable follows the restart-group pattern: it compares its arguments
 * against the composer to skip unchanged work. It then registers a lambda that runs again with the
 * same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.runtime.Updater;

public final class PasswordFieldKt {
  /**
   * A controlled field. textValue is what is shown, and every edit goes to onValueChange. The
   * caller must pass the new text back as textValue, or the field will not change.
   */
  public static final void PasswordField(@NotNull String textValue, @NotNull String placeholder, @NotNull Function1<? super String, Unit> onValueChange, @Nullable Composer composer, int changed) {
    int dirty = changed;
    Intrinsics.checkNotNullParameter(textValue, "textValue");
    Intrinsics.checkNotNullParameter(placeholder, "placeholder");
    Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
    Composer current = composer.startRestartGroup(-912163111);
    // changed holds three bits per parameter: mask 14 covers textValue, 112 covers placeholder and
    // 896 covers onValueChange. When a slot is zero, the composer is asked, and 4/32/256 (changed)
    // or 2/16/128 (same) is stored.
    if ((changed & 14) == 0) {
      dirty = changed | (current.changed(textValue) ? 4 : 2);
    }
    if ((changed & 112) == 0) {
      dirty |= current.changed(placeholder) ? 32 : 16;
    }
    if ((changed & 896) == 0) {
      dirty |= current.changedInstance(onValueChange) ? 256 : 128;
    }
    // The body is skipped only when every slot reads same (2 + 16 + 128 = 146), the low bit is
    // clear (731 also covers it) and the composer allows skipping. For example, dirty = 146 keeps
    // the previous output.
    if ((dirty & 731) == 146 && current.getSkipping()) {
      current.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-912163111, dirty, -1, "com.elbelia.forum.commonui.composable.PasswordField (PasswordField.kt:24)");
      }
      current.startReplaceableGroup(940815355);
      // On the first composition the slot is empty, so a new state holding false is stored. Later
      // passes get the same object back. The field therefore starts masked and keeps the user's
      // choice across recompositions.
      Object rememberedValue = current.rememberedValue();
      if (rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
        current.updateRememberedValue(rememberedValue);
      }
      final MutableState<Boolean> visibleState = (MutableState<Boolean>) rememberedValue;
      current.endReplaceableGroup();
      // Read during composition and captured by ClearFocusAction, which passes it to kq4.a when
      // the keyboard action fires.
      final FocusManager focusManager = current.consume(CompositionLocalsKt.f());
      // The chain runs in order: full width, then BorderKt.e with the border width, colour and
      // corner radius resources, then the background colour, and last the padding. Because padding
      // comes last, it insets the content inside the border and background.
      androidx.compose.ui.Modifier modifier = ValueClassCalls.padding(ValueClassCalls.background$default(BorderKt.e(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), BorderStrokeKt.a(PrimitiveResources_androidKt.dimensionResource(AppDimens.fieldBorderWidth, current, 0), ColorResources_androidKt.colorResource(AppColors.fieldBorder, current, 0)), RoundedCornerShapeKt.e(PrimitiveResources_androidKt.dimensionResource(AppDimens.fieldCornerRadius, current, 0))), ColorResources_androidKt.colorResource(AppColors.fieldBackground, current, 0), null, 2, null), PrimitiveResources_androidKt.dimensionResource(AppDimens.fieldPadding, current, 0));
      KeyboardOptions keyboardOptions = new KeyboardOptions(0, false, KeyboardType.a.f(), 0, null, 27, null);
      // Receives a KeyboardActionScope, which it only null-checks. The scope is not otherwise
      // used.
      class ClearFocusAction extends Lambda implements Function1 {
        ClearFocusAction() {
          super(1);
        }

        public final void clearFocus(@NotNull KeyboardActionScope scope) {
          Intrinsics.checkNotNullParameter(scope, "$this$$receiver");
          kq4.a(focusManager, false, 1, null);
        }

        @Override
        public Object invoke(Object object) {
          clearFocus((KeyboardActionScope) object);
          return Unit.INSTANCE;
        }
      }

      // ClearFocusAction fills the first of the six action arguments; the other five are null.
      KeyboardActions keyboardActions = new KeyboardActions(new ClearFocusAction(), null, null, null, null, null, 62, null);
      // Only the text colour comes from resources; every other style argument is passed as zero or
      // null.
      TextStyle textStyle = new TextStyle(ColorResources_androidKt.colorResource(AppColors.fieldText, current, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
      SolidColor cursorBrush = new SolidColor(ColorResources_androidKt.colorResource(AppColors.fieldCursor, current, 0), null);
      // The decoration box for BasicTextField. It is handed the inner text field composable, which
      // it must invoke exactly once, or the editable text will not appear.
      class InnerTextFieldDecorator extends Lambda implements Function3 {
        InnerTextFieldDecorator() {
          super(3);
        }

        public final void decorate(@NotNull Function2<? super Composer, ? super Integer, Unit> innerTextField, @Nullable Composer innerComposer, int innerChanged) {
          Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
          // There is one parameter slot here (mask 14). A zero slot is filled by asking the
          // composer whether innerTextField is a new instance.
          if ((innerChanged & 14) == 0) {
            innerChanged |= innerComposer.changedInstance(innerTextField) ? 4 : 2;
          }
          // Skips only when innerChanged & 91 equals 18. That means innerTextField's slot reads 2,
          // the 16 bit is set, the low bit is clear and the composer allows skipping.
          if ((innerChanged & 91) == 18 && innerComposer.getSkipping()) {
            innerComposer.skipToGroupEnd();
          } else {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(44734947, innerChanged, -1, "com.elbelia.forum.commonui.composable.PasswordField.<anonymous> (PasswordField.kt:51)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            CharSequence text = textValue;
            String placeholderText = placeholder;
            MutableState<Boolean> state = visibleState;
            innerComposer.startReplaceableGroup(693286680);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The row fills the width with SpaceBetween arrangement and top alignment, so the
            // label is pushed to the far end.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignmentCompanion.getTop(), innerComposer, 6);
            innerComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
            CompositionLocalMap rowLocals = innerComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(innerComposer.getApplier() instanceof Applier)) {
              androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The first composition creates the layout node; later passes reuse the node already
            // at this position.
            innerComposer.startReusableNode();
            if (innerComposer.getInserting()) {
              innerComposer.createNode(rowFactory);
            } else {
              innerComposer.useNode();
            }
            Composer rowUpdater = innerComposer;
            // The measure policy and composition locals are pushed to the node. updaterSet is
            // expected to apply only values that differ.
            ValueClassCalls.updaterSet(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the stored hash differs, so an
            // unchanged node is not updated again.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
              rowUpdater.updateRememberedValue(rowKeyHash);
              rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(ValueClassCalls.skippableUpdater(innerComposer), innerComposer, 0);
            innerComposer.startReplaceableGroup(2058660585);
            // Built from RowScope.a with 1.0f. This box holds the input and placeholder, and
            // ShowHideText follows it in the row.
            androidx.compose.ui.Modifier boxModifier = RowScope.a(RowScopeInstance.INSTANCE, modifierCompanion, 1.0f, false, 2, null);
            innerComposer.startReplaceableGroup(733328855);
            // The box aligns at TopStart, so both children start at the same corner and the
            // placeholder is drawn over the inner text field.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, innerComposer, 0);
            innerComposer.startReplaceableGroup(-1323940314);
            int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
            CompositionLocalMap boxLocals = innerComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(innerComposer.getApplier() instanceof Applier)) {
              androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            innerComposer.startReusableNode();
            if (innerComposer.getInserting()) {
              innerComposer.createNode(boxFactory);
            } else {
              innerComposer.useNode();
            }
            Composer boxUpdater = innerComposer;
            ValueClassCalls.updaterSet(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
              boxUpdater.updateRememberedValue(boxKeyHash);
              boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            boxContent.invoke(ValueClassCalls.skippableUpdater(innerComposer), innerComposer, 0);
            innerComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Forwards only innerTextField's own slot bits (mask 14) as its flags.
            innerTextField.invoke(innerComposer, innerChanged & 14);
            // The placeholder is only shown while the text is empty.
            PasswordFieldKt.PlaceholderText((text.length() == 0 ? 1 : 0) == 0 ? "" : placeholderText, innerComposer, 0);
            // Groups are closed in the reverse order they were opened: the box content group, the
            // box node, then the box's two outer groups. Start and end calls must stay paired.
            innerComposer.endReplaceableGroup();
            innerComposer.endNode();
            innerComposer.endReplaceableGroup();
            innerComposer.endReplaceableGroup();
            // The state is read here, in the decorator, so a flip recomposes this part and updates
            // the label.
            boolean visible = PasswordFieldKt.isVisible(state);
            innerComposer.startReplaceableGroup(-2073287209);
            // The toggle is remembered once and built around the same state. Every pass therefore
            // hands ShowHideText the same instance.
            Object toggleAction = innerComposer.rememberedValue();
            if (toggleAction == Composer.Companion.getEmpty()) {
              toggleAction = new ToggleVisibilityAction(state);
              innerComposer.updateRememberedValue(toggleAction);
            }
            Function0 onToggle = (Function0) toggleAction;
            innerComposer.endReplaceableGroup();
            // 48 fills onToggle's slot (mask 112), so showHideTextImpl does not call
            // changedInstance. Because 48 & 91 = 16, this value supplies the 16 that its skip test
            // of 18 needs.
            PasswordFieldKt.ShowHideText(visible, onToggle, innerComposer, 48);
            // Closes the row's content group, its node and its two outer groups, mirroring the
            // opening order above.
            innerComposer.endReplaceableGroup();
            innerComposer.endNode();
            innerComposer.endReplaceableGroup();
            innerComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
        }

        @Override
        public Object invoke(Object object, Object object2, Object object3) {
          decorate((Function2) object, (Composer) object2, ((Number) object3).intValue());
          return Unit.INSTANCE;
        }
      }

      // When visibleState is true, the transformation taken from VisualTransformation is used;
      // otherwise PasswordVisualTransformation masks each character. (dirty >> 3 & 112) moves
      // onValueChange's flags from slot 896 down to the second slot, so 256 becomes 32.
      // textValue's bits stay in slot 14.
      BasicTextFieldKt.a(textValue, onValueChange, modifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, readVisible(visibleState) ? VisualTransformation.a_6.c() : new PasswordVisualTransformation('\0', 1, null), null, null, cursorBrush, (Function3) ComposableLambdaKt.composableLambda(current, 44734947, true, new InnerTextFieldDecorator()), current, 102236160 | (dirty & 14) | (dirty >> 3 & 112), 196608, 13848);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // When the composer returns a scope, it stores a lambda that runs PasswordField again with the
    // original three arguments.
    ScopeUpdateScope scope = current.endRestartGroup();
    if (scope != null) {
      class PasswordFieldRecompose extends Lambda implements Function2 {
        PasswordFieldRecompose() {
          super(2);
        }

        @Override
        public Object invoke(Object object, Object object2) {
          invoke((Composer) object, ((Number) object2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
          // ORs in the low bit, which the 731 mask includes, before passing the flags through
          // updateChangedFlags.
          PasswordFieldKt.PasswordField(textValue, placeholder, onValueChange, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }

      scope.updateScope(new PasswordFieldRecompose());
    }
  }

  /**
   * Reading the value during composition makes the reading composable recompose when the state
   * changes.
   */
  private static final boolean readVisible(MutableState<Boolean> state) {
    return state.getValue_2().booleanValue();
  }

  private static final void writeVisible(MutableState<Boolean> state, boolean visible) {
    state.setValue(visible);
  }

  /**
   * A one-parameter composable for the placeholder text. Slot 14 holds the text. With changed = 0
   * and the same text, dirty is 2, and (2 & 11) == 2 allows a skip.
   */
  private static final void placeholderTextImpl(String text, Composer composer, int changed) {
    int dirty;
    Composer current = composer.startRestartGroup(-1305160962);
    if ((changed & 14) == 0) {
      dirty = changed | (current.changed(text) ? 4 : 2);
    } else {
      dirty = changed;
    }
    if ((dirty & 11) == 2 && current.getSkipping()) {
      current.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1305160962, dirty, -1, "com.elbelia.forum.commonui.composable.PlaceholderText (PasswordField.kt:74)");
      }
      // Uses the placeholder colour and a size taken from a dimension resource and converted to
      // sp. dirty & 14 passes only the text's flags to TextKt.b.
      TextKt.b(text, null, ColorResources_androidKt.colorResource(AppColors.fieldPlaceholder, current, 0), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(AppDimens.fieldTextSize, current, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, dirty & 14, 0, 131058);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope scope = current.endRestartGroup();
    if (scope != null) {
      class PlaceholderTextRecompose extends Lambda implements Function2 {
        PlaceholderTextRecompose() {
          super(2);
        }

        @Override
        public Object invoke(Object object, Object object2) {
          invoke((Composer) object, ((Number) object2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
          PasswordFieldKt.PlaceholderText(text, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }

      scope.updateScope(new PlaceholderTextRecompose());
    }
  }

  /**
   * Draws the show/hide label. visible chooses its text, and onToggle runs when it is clicked.
   */
  private static final void showHideTextImpl(boolean visible, Function0<Unit> onToggle, Composer composer, int changed) {
    int dirty;
    Composer current = composer.startRestartGroup(-1556649859);
    if ((changed & 14) == 0) {
      dirty = changed | (current.changed(visible) ? 4 : 2);
    } else {
      dirty = changed;
    }
    // The check uses changed rather than dirty. A caller that fills this slot, as PasswordField
    // does with 48, bypasses changedInstance.
    if ((changed & 112) == 0) {
      dirty |= current.changedInstance(onToggle) ? 32 : 16;
    }
    // Skips only when (dirty & 91) == 18: visible's slot reads 2, the 16 bit is set and the low
    // bit is clear.
    if ((dirty & 91) == 18 && current.getSkipping()) {
      current.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1556649859, dirty, -1, "com.elbelia.forum.commonui.composable.ShowHideText (PasswordField.kt:83)");
      }
      // A clickable modifier that runs onToggle, so a tap on the label flips visibility.
      androidx.compose.ui.Modifier clickableModifier = ValueClassCalls.clickable$default(androidx.compose.ui.Modifier.Companion, false, null, null, onToggle, 7, null);
      String label;
      // Each branch has its own replaceable group, so the two stringResource calls keep separate
      // slots when visible flips.
      if (visible) {
        current.startReplaceableGroup(-1539572695);
        label = StringResources_androidKt.stringResource(AppStrings.labelWhenVisible, current, 0);
        current.endReplaceableGroup();
      } else {
        current.startReplaceableGroup(-1539572608);
        label = StringResources_androidKt.stringResource(AppStrings.labelWhenHidden, current, 0);
        current.endReplaceableGroup();
      }
      TextKt.b(label, clickableModifier, ColorResources_androidKt.colorResource(AppColors.fieldText, current, 0), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(AppDimens.fieldTextSize, current, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131056);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope scope = current.endRestartGroup();
    if (scope != null) {
      class ShowHideTextRecompose extends Lambda implements Function2 {
        ShowHideTextRecompose() {
          super(2);
        }

        @Override
        public Object invoke(Object object, Object object2) {
          invoke((Composer) object, ((Number) object2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
          PasswordFieldKt.ShowHideText(visible, onToggle, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }

      scope.updateScope(new ShowHideTextRecompose());
    }
  }

  /**
   * Public wrappers over the private readVisible and writeVisible, used by ToggleVisibilityAction
   * from its own class.
   */
  public static final boolean isVisible(MutableState state) {
    return readVisible(state);
  }

  public static final void setVisible(MutableState state, boolean visible) {
    writeVisible(state, visible);
  }

  /**
   * PlaceholderText and ShowHideText forward to the private bodies; the recompose lambdas call
   * these to run a body again.
   */
  public static final void PlaceholderText(String text, Composer composer, int changed) {
    placeholderTextImpl(text, composer, changed);
  }

  public static final void ShowHideText(boolean visible, Function0 onToggle, Composer composer, int changed) {
    showHideTextImpl(visible, onToggle, composer, changed);
  }
}
