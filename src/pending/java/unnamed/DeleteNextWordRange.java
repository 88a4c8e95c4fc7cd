/*
 * Stateless function that maps a prepared selection to a forward delete command ending at the next
 * word offset. It returns null when that offset is absent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.EditCommand;

final class DeleteNextWordRange extends Lambda<EditCommand> implements Function1<TextPreparedSelection, EditCommand> {
	public static final DeleteNextWordRange INSTANCE = new DeleteNextWordRange();

	DeleteNextWordRange() {
		super(1);
	}

	@Override
	@Nullable
	public final EditCommand invoke(@NotNull final TextPreparedSelection selection) {
		final Number nextWord = selection.getNextWordOffset();
		if (nextWord != null) {
			final int offset = nextWord.intValue();
			// Only the second length is set. It is the next word offset minus TextRange.i of the
			// selection, so offsets 15 and 10 give (0, 5).
			return new DeleteSurroundingCommand(0, offset - TextRange.i(selection.getSelection()));
		} else {
			return null;
		}
	}
}
