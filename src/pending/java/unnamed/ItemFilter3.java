/*
 * Contract pairing a check on a list of measurables with an action applied to that list within a
 * scope.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.layout.Measurable;

public interface ItemFilter3 {
  boolean matches(@NotNull List<? extends Measurable> items);

  void apply(@NotNull TaskScope scope, @NotNull List<? extends Measurable> items);
}
