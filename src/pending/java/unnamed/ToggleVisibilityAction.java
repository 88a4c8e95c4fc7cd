/*
 * A no-argument callback that flips a shared visibility MutableState on each call. It reads and
 * writes the state only through PasswordFieldKt's isVisible and setVisible.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ToggleVisibilityAction extends Lambda implements Function0 {
  /**
   * The same state object that PasswordField remembered, so a toggle is seen by the field and by
   * its label.
   */
  final MutableState<Boolean> visibleState;

  ToggleVisibilityAction(MutableState<Boolean> visibleState) {
    super(0);
    this.visibleState = visibleState;
  }

  @Override
  public Object invoke() {
    toggle();
    return Unit.INSTANCE;
  }

  public final void toggle() {
    MutableState<Boolean> state = this.visibleState;
    PasswordFieldKt.setVisible(state, !PasswordFieldKt.isVisible(state));
  }
}
