/*
 * Stateless function that maps a prepared selection to a backward delete command reaching to the
 * previous word offset. It returns null when that offset is absent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.EditCommand;

final class DeletePrevWordRange extends Lambda<EditCommand> implements Function1<TextPreparedSelection, EditCommand> {
	public static final DeletePrevWordRange INSTANCE = new DeletePrevWordRange();

	DeletePrevWordRange() {
		super(1);
	}

	@Override
	@Nullable
	public final EditCommand invoke(@NotNull final TextPreparedSelection selection) {
		final Number prevWord = selection.getPrevWordOffset();
		if (prevWord != null) {
			final int offset = prevWord.intValue();
			// The first length is TextRange.i of the selection minus the previous word offset, and
			// nothing after is deleted. Offsets 20 and 14 give (6, 0).
			return new DeleteSurroundingCommand(TextRange.i(selection.getSelection()) - offset, 0);
		} else {
			return null;
		}
	}
}
