/*
 * Declares two Modifier transforms for a scope: weight, which takes a fill flag, and align, which
 * takes a horizontal alignment.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.Alignment;

public interface RowScopeModifiers {

	@NotNull
	Modifier weight(@NotNull Modifier modifier, float weight, boolean fill);

	@NotNull
	Modifier align(@NotNull Modifier modifier, @NotNull Alignment.Horizontal alignment);
}
