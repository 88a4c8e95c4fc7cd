package unnamed;

/**
 * Flips the remembered visibility flag; a later read of the state picks up the new value.
 */
final class ToggleVisibilityAction extends Lambda implements Function0 {
  final MutableState<Boolean> visibleState;

  ToggleVisibilityAction(MutableState<Boolean> visibleState) {
    super(0);
    this.visibleState = visibleState;
  }

  @Override
  public Object invoke() {
    toggle();
    return Unit.a;
  }

  public final void toggle() {
    MutableState<Boolean> state = this.visibleState;
    PasswordFieldKt.setVisible(state, !PasswordFieldKt.isVisible(state));
  }
}
