/*
 * Maps a prepared selection to a backward delete command. Unlike the word and line variants it
 * never returns null, because getPrevCharOffset yields an int directly.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.EditCommand;

final class DeletePrevCharRange extends Lambda<EditCommand> implements Function1<TextPreparedSelection, EditCommand> {
	public static final DeletePrevCharRange INSTANCE = new DeletePrevCharRange();

	DeletePrevCharRange() {
		super(1);
	}

	@Override
	@Nullable
	public final EditCommand invoke(@NotNull final TextPreparedSelection selection) {
		// Only the first length is set. For example, 7 for TextRange.i and 6 for the previous
		// character give (1, 0).
		return new DeleteSurroundingCommand(TextRange.i(selection.getSelection()) - selection.getPrevCharOffset(), 0);
	}
}
