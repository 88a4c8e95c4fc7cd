/*
 * Edit command that clears the whole buffer. All instances behave the same, so equality is by type
 * and the hash is that of the class.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.text.input.internal.EditingBuffer;
import androidx.compose.ui.text.input.EditCommand;

/** A [EditCommand] that deletes everything in the text field. */
public final class DeleteAllCommand implements EditCommand {

    @Override
    public void applyTo(@NotNull EditingBuffer editingBuffer) {
        // Replacing the range from 0 to the length with an empty string also works on an empty
        // buffer, where the range is 0 to 0.
        editingBuffer.replace(0, editingBuffer.getLength(), "");
    }

    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public int hashCode() {
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DeleteAllCommand()";
    }
}
