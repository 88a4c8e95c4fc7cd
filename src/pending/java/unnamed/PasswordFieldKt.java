package unnamed;

import androidx.compose.foundation.layout.q;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Password input field whose masking is toggled by a show/hide label beside the text; the caller
 * owns the text and receives every edit through onValueChange.
 */
public final class PasswordFieldKt {
  public static final void PasswordField(@NotNull String textValue, @NotNull String placeholder, @NotNull Function1<? super String, Unit> onValueChange, @Nullable Composer composer, int changed) {
    int dirty = changed;
    Intrinsics.f(textValue, "textValue");
    Intrinsics.f(placeholder, "placeholder");
    Intrinsics.f(onValueChange, "onValueChange");
    Composer current = composer.h(-912163111);
    // Each parameter owns a 3-bit slot in changed (bits 0-2, 3-5, 6-8); a zero slot means the
    // caller did not know, so the value is compared here and marked 4 when it changed or 2 when it
    // is the same.
    if ((changed & 14) == 0) {
      dirty = changed | (current.S(textValue) ? 4 : 2);
    }
    if ((changed & 112) == 0) {
      dirty |= current.S(placeholder) ? 32 : 16;
    }
    if ((changed & 896) == 0) {
      dirty |= current.C(onValueChange) ? 256 : 128;
    }
    // The mask 731 keeps the low "differs" bit of each of the three slots plus bit 0; a result of
    // 146 (2 + 16 + 128) means every argument is unchanged, so the whole body can be skipped when
    // the composer allows it.
    if ((dirty & 731) == 146 && current.i()) {
      current.K();
    } else {
      if (ComposerKt.I()) {
        ComposerKt.U(-912163111, dirty, -1, "com.elbelia.forum.commonui.composable.PasswordField (PasswordField.kt:24)");
      }
      // The visibility flag is remembered across recompositions and starts as false, so the field
      // opens masked.
      current.z(940815355);
      Object rememberedValue = current.A();
      if (rememberedValue == Composer.a_6.a()) {
        rememberedValue = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
        current.q(rememberedValue);
      }
      final MutableState<Boolean> visibleState = (MutableState<Boolean>) rememberedValue;
      current.Q();
      // Focus manager from the composition, used to drop focus when the keyboard action fires.
      final FocusManager focusManager = current.m(CompositionLocalsKt.f());
      androidx.compose.ui.e modifier = q.i(androidx.compose.foundation.c.d(BorderKt.e(androidx.compose.foundation.layout.t.h(androidx.compose.ui.e.a_6, 0.0f, 1, null), BorderStrokeKt.a(PrimitiveResources_androidKt.a(AppDimens.fieldBorderWidth, current, 0), ColorResources_androidKt.a(AppColors.fieldBorder, current, 0)), RoundedCornerShapeKt.e(PrimitiveResources_androidKt.a(AppDimens.fieldCornerRadius, current, 0))), ColorResources_androidKt.a(AppColors.fieldBackground, current, 0), null, 2, null), PrimitiveResources_androidKt.a(AppDimens.fieldPadding, current, 0));
      // Keyboard options that set only the keyboard type; the mask 27 leaves every other argument
      // at its default.
      KeyboardOptions keyboardOptions = new KeyboardOptions(0, false, KeyboardType.a.f(), 0, null, 27, null);
      // Keyboard action that clears focus, which also closes the soft keyboard, instead of moving
      // focus to another field.
      class ClearFocusAction extends Lambda implements Function1 {
        ClearFocusAction() {
          super(1);
        }

        public final void clearFocus(@NotNull KeyboardActionScope scope) {
          Intrinsics.f(scope, "$this$$receiver");
          kq4.a(focusManager, false, 1, null);
        }

        @Override
        public Object invoke(Object object) {
          clearFocus((KeyboardActionScope) object);
          return Unit.a;
        }
      }

      KeyboardActions keyboardActions = new KeyboardActions(new ClearFocusAction(), null, null, null, null, null, 62, null);
      TextStyle textStyle = new TextStyle(ColorResources_androidKt.a(AppColors.fieldText, current, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
      SolidColor cursorBrush = new SolidColor(ColorResources_androidKt.a(AppColors.fieldCursor, current, 0), null);
      // Decoration box: a full-width row with the text field and placeholder stacked in a weighted
      // box, and the show/hide label after them.
      class InnerTextFieldDecorator extends Lambda implements Function3 {
        InnerTextFieldDecorator() {
          super(3);
        }

        public final void decorate(@NotNull Function2<? super Composer, ? super Integer, Unit> innerTextField, @Nullable Composer innerComposer, int innerChanged) {
          Intrinsics.f(innerTextField, "innerTextField");
          if ((innerChanged & 14) == 0) {
            innerChanged |= innerComposer.C(innerTextField) ? 4 : 2;
          }
          // The mask 91 keeps the "differs" bits of both slots plus bit 0; 18 means the inner text
          // field lambda is unchanged, so this group can be skipped.
          if ((innerChanged & 91) == 18 && innerComposer.i()) {
            innerComposer.K();
          } else {
            if (ComposerKt.I()) {
              ComposerKt.U(44734947, innerChanged, -1, "com.elbelia.forum.commonui.composable.PasswordField.<anonymous> (PasswordField.kt:51)");
            }
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
            androidx.compose.ui.e rowModifier = androidx.compose.foundation.layout.t.h(modifierCompanion, 0.0f, 1, null);
            Arrangement.Horizontal horizontalArrangement = Arrangement.a.e();
            CharSequence text = textValue;
            String placeholderText = placeholder;
            MutableState<Boolean> state = visibleState;
            innerComposer.z(693286680);
            Alignment.Companion alignmentCompanion = Alignment.a_6;
            MeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, alignmentCompanion.l(), innerComposer, 6);
            innerComposer.z(-1323940314);
            int rowKeyHash = ComposablesKt.a(innerComposer, 0);
            CompositionLocalMap rowLocals = innerComposer.o();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.t;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
            // Row and box nodes may only be emitted under a UI applier; any other applier is
            // reported as an error before a node is created.
            if (!(innerComposer.j() instanceof Applier)) {
              ComposablesKt.c();
            }
            innerComposer.G();
            if (innerComposer.f()) {
              innerComposer.D(rowFactory);
            } else {
              innerComposer.p();
            }
            Composer rowUpdater = Updater.a(innerComposer);
            Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
            Updater.c(rowUpdater, rowLocals, nodeCompanion.g());
            Function2 setRowKeyHash = nodeCompanion.b();
            // The key hash is written again only when the node is new or the stored hash is
            // different, which keeps updates to a minimum.
            if (rowUpdater.f() || !Intrinsics.a(rowUpdater.A(), rowKeyHash)) {
              rowUpdater.q(rowKeyHash);
              rowUpdater.v(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
            innerComposer.z(2058660585);
            // Weight 1 makes the text area take all width the label leaves over, so the label
            // stays at the trailing edge.
            androidx.compose.ui.e boxModifier = RowScope.a(RowScopeInstance.a, modifierCompanion, 1.0f, false, 2, null);
            innerComposer.z(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.f.g(alignmentCompanion.o(), false, innerComposer, 0);
            innerComposer.z(-1323940314);
            int boxKeyHash = ComposablesKt.a(innerComposer, 0);
            CompositionLocalMap boxLocals = innerComposer.o();
            Function0<ComposeUiNode> boxFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.c(boxModifier);
            if (!(innerComposer.j() instanceof Applier)) {
              ComposablesKt.c();
            }
            innerComposer.G();
            if (innerComposer.f()) {
              innerComposer.D(boxFactory);
            } else {
              innerComposer.p();
            }
            Composer boxUpdater = Updater.a(innerComposer);
            Updater.c(boxUpdater, boxPolicy, nodeCompanion.e());
            Updater.c(boxUpdater, boxLocals, nodeCompanion.g());
            Function2 setBoxKeyHash = nodeCompanion.b();
            if (boxUpdater.f() || !Intrinsics.a(boxUpdater.A(), boxKeyHash)) {
              boxUpdater.q(boxKeyHash);
              boxUpdater.v(boxKeyHash, setBoxKeyHash);
            }
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
            innerComposer.z(2058660585);
            androidx.compose.foundation.layout.h boxScope = androidx.compose.foundation.layout.h.a;
            // Placeholder is drawn after the inner text field, so both share the same top-start
            // corner of the box.
            innerTextField.invoke(innerComposer, innerChanged & 14);
            // The placeholder is only shown while the text is empty.
            PasswordFieldKt.PlaceholderText((text.length() == 0 ? 1 : 0) == 0 ? "" : placeholderText, innerComposer, 0);
            innerComposer.Q();
            innerComposer.t();
            innerComposer.Q();
            innerComposer.Q();
            boolean visible = PasswordFieldKt.isVisible(state);
            innerComposer.z(-2073287209);
            // The toggle lambda is remembered once per composition so ShowHideText sees an equal
            // onToggle and can skip.
            Object toggleAction = innerComposer.A();
            if (toggleAction == Composer.a_6.a()) {
              toggleAction = new ToggleVisibilityAction(state);
              innerComposer.q(toggleAction);
            }
            Function0 onToggle = (Function0) toggleAction;
            innerComposer.Q();
            PasswordFieldKt.ShowHideText(visible, onToggle, innerComposer, 48);
            innerComposer.Q();
            innerComposer.t();
            innerComposer.Q();
            innerComposer.Q();
            if (ComposerKt.I()) {
              ComposerKt.T();
            }
          }
        }

        @Override
        public Object invoke(Object object, Object object2, Object object3) {
          decorate((Function2) object, (Composer) object2, ((Number) object3).intValue());
          return Unit.a;
        }
      }

      // When the flag is true the text is shown as typed; otherwise every character is masked. The
      // flag bits move textValue into slot 0 and onValueChange into slot 1, the argument order
      // BasicTextField expects.
      BasicTextFieldKt.a(textValue, onValueChange, modifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, readVisible(visibleState) ? VisualTransformation.a_6.c() : new PasswordVisualTransformation('\0', 1, null), null, null, cursorBrush, (Function3) ComposableLambdaKt.b(current, 44734947, true, new InnerTextFieldDecorator()), current, 102236160 | (dirty & 14) | (dirty >> 3 & 112), 196608, 13848);
      if (ComposerKt.I()) {
        ComposerKt.T();
      }
    }
    // Registers a restart lambda that runs this function again with the same arguments; changed |
    // 1 forces the restart to recompose instead of skipping.
    ScopeUpdateScope scope = current.k();
    if (scope != null) {
      class PasswordFieldRecompose extends Lambda implements Function2 {
        PasswordFieldRecompose() {
          super(2);
        }

        @Override
        public Object invoke(Object object, Object object2) {
          invoke((Composer) object, ((Number) object2).intValue());
          return Unit.a;
        }

        public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
          PasswordFieldKt.PasswordField(textValue, placeholder, onValueChange, innerComposer, RecomposeScopeImplKt.a(changed | 1));
        }
      }

      scope.a(new PasswordFieldRecompose());
    }
  }

  private static final boolean readVisible(MutableState<Boolean> state) {
    return state.getValue_2().booleanValue();
  }

  private static final void writeVisible(MutableState<Boolean> state, boolean visible) {
    state.setValue(visible);
  }

  /**
   * Draws the placeholder text in the placeholder color; an empty string leaves no visible text
   * while the box keeps its position.
   */
  private static final void placeholderTextImpl(String text, Composer composer, int changed) {
    int dirty;
    Composer current = composer.h(-1305160962);
    if ((changed & 14) == 0) {
      dirty = changed | (current.S(text) ? 4 : 2);
    } else {
      dirty = changed;
    }
    // Skips only when the text is known unchanged (slot 2) and the composer allows skipping.
    if ((dirty & 11) == 2 && current.i()) {
      current.K();
    } else {
      if (ComposerKt.I()) {
        ComposerKt.U(-1305160962, dirty, -1, "com.elbelia.forum.commonui.composable.PlaceholderText (PasswordField.kt:74)");
      }
      TextKt.b(text, null, ColorResources_androidKt.a(AppColors.fieldPlaceholder, current, 0), TextUnitKt.e(PrimitiveResources_androidKt.a(AppDimens.fieldTextSize, current, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, dirty & 14, 0, 131058);
      if (ComposerKt.I()) {
        ComposerKt.T();
      }
    }
    ScopeUpdateScope scope = current.k();
    if (scope != null) {
      class PlaceholderTextRecompose extends Lambda implements Function2 {
        PlaceholderTextRecompose() {
          super(2);
        }

        @Override
        public Object invoke(Object object, Object object2) {
          invoke((Composer) object, ((Number) object2).intValue());
          return Unit.a;
        }

        public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
          PasswordFieldKt.PlaceholderText(text, innerComposer, RecomposeScopeImplKt.a(changed | 1));
        }
      }

      scope.a(new PlaceholderTextRecompose());
    }
  }

  /**
   * Clickable label that shows one string while the text is visible and another while it is
   * masked; tapping it calls onToggle.
   */
  private static final void showHideTextImpl(boolean visible, Function0<Unit> onToggle, Composer composer, int changed) {
    int dirty;
    Composer current = composer.h(-1556649859);
    if ((changed & 14) == 0) {
      dirty = changed | (current.a(visible) ? 4 : 2);
    } else {
      dirty = changed;
    }
    if ((changed & 112) == 0) {
      dirty |= current.C(onToggle) ? 32 : 16;
    }
    if ((dirty & 91) == 18 && current.i()) {
      current.K();
    } else {
      if (ComposerKt.I()) {
        ComposerKt.U(-1556649859, dirty, -1, "com.elbelia.forum.commonui.composable.ShowHideText (PasswordField.kt:83)");
      }
      androidx.compose.ui.e clickableModifier = androidx.compose.foundation.e.e(androidx.compose.ui.e.a_6, false, null, null, onToggle, 7, null);
      String label;
      // Each branch sits in its own group, so switching labels does not mix up the remembered
      // state of the other branch.
      if (visible) {
        current.z(-1539572695);
        label = StringResources_androidKt.b(AppStrings.labelWhenVisible, current, 0);
        current.Q();
      } else {
        current.z(-1539572608);
        label = StringResources_androidKt.b(AppStrings.labelWhenHidden, current, 0);
        current.Q();
      }
      TextKt.b(label, clickableModifier, ColorResources_androidKt.a(AppColors.fieldText, current, 0), TextUnitKt.e(PrimitiveResources_androidKt.a(AppDimens.fieldTextSize, current, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, current, 0, 0, 131056);
      if (ComposerKt.I()) {
        ComposerKt.T();
      }
    }
    ScopeUpdateScope scope = current.k();
    if (scope != null) {
      class ShowHideTextRecompose extends Lambda implements Function2 {
        ShowHideTextRecompose() {
          super(2);
        }

        @Override
        public Object invoke(Object object, Object object2) {
          invoke((Composer) object, ((Number) object2).intValue());
          return Unit.a;
        }

        public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
          PasswordFieldKt.ShowHideText(visible, onToggle, innerComposer, RecomposeScopeImplKt.a(changed | 1));
        }
      }

      scope.a(new ShowHideTextRecompose());
    }
  }

  public static final boolean isVisible(MutableState state) {
    return readVisible(state);
  }

  public static final void setVisible(MutableState state, boolean visible) {
    writeVisible(state, visible);
  }

  public static final void PlaceholderText(String text, Composer composer, int changed) {
    placeholderTextImpl(text, composer, changed);
  }

  public static final void ShowHideText(boolean visible, Function0 onToggle, Composer composer, int changed) {
    showHideTextImpl(visible, onToggle, composer, changed);
  }
}
