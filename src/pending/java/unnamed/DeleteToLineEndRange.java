/*
 * Stateless function that maps a prepared selection to a forward delete command ending at the line
 * end. It returns null when no line end offset is reported.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.EditCommand;

final class DeleteToLineEndRange extends Lambda<EditCommand> implements Function1<TextPreparedSelection, EditCommand> {
	public static final DeleteToLineEndRange INSTANCE = new DeleteToLineEndRange();

	DeleteToLineEndRange() {
		super(1);
	}

	@Override
	@Nullable
	public final EditCommand invoke(@NotNull final TextPreparedSelection selection) {
		final Number lineEnd = selection.getLineEndOffset();
		if (lineEnd != null) {
			final int offset = lineEnd.intValue();
			// Only the second length is set. It is the line end minus TextRange.i of the
			// selection, so 30 and 22 give (0, 8).
			return new DeleteSurroundingCommand(0, offset - TextRange.i(selection.getSelection()));
		} else {
			return null;
		}
	}
}
