/*
 * Stateless function that maps a prepared selection to a delete command spanning forward to the
 * next character offset.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.EditCommand;

final class DeleteNextCharRange extends Lambda<EditCommand> implements Function1<TextPreparedSelection, EditCommand> {
	public static final DeleteNextCharRange INSTANCE = new DeleteNextCharRange();

	DeleteNextCharRange() {
		super(1);
	}

	@Override
	@Nullable
	public final EditCommand invoke(@NotNull final TextPreparedSelection selection) {
		final int next = selection.getNextCharOffset();
		// A next offset of -1 yields no command. Otherwise the second length is that offset minus
		// TextRange.i of the selection, so 9 and 8 give (0, 1).
		return next != -1 ? new DeleteSurroundingCommand(0, next - TextRange.i(selection.getSelection())) : null;
	}
}
