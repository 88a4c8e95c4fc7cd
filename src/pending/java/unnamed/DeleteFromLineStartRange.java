/*
 * Stateless function that maps a prepared selection to a delete command reaching back to the line
 * start. It returns null when the selection reports no line start offset.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.EditCommand;

final class DeleteFromLineStartRange extends Lambda<EditCommand> implements Function1<TextPreparedSelection, EditCommand> {
	public static final DeleteFromLineStartRange INSTANCE = new DeleteFromLineStartRange();

	DeleteFromLineStartRange() {
		super(1);
	}

	@Override
	@Nullable
	public final EditCommand invoke(@NotNull final TextPreparedSelection selection) {
		final Number lineStart = selection.getLineStartOffset();
		if (lineStart != null) {
			final int offset = lineStart.intValue();
			// The first length is the TextRange.i value of the selection minus the line start, and
			// the second is 0. For example, 12 and 4 give (8, 0).
			return new DeleteSurroundingCommand(TextRange.i(selection.getSelection()) - offset, 0);
		} else {
			return null;
		}
	}
}
