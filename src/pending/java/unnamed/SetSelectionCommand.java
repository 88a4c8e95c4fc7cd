/*
 * Edit command for Compose text input that selects a range given by two stored ints. a(buffer)
 * passes each int through xn9.l with bounds 0 and buffer.h(), then calls buffer.p with the smaller
 * result first. equals and hashCode use the raw stored ints.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An edit command that sets the selection between two positions, clamped to the buffer and ordered.
 */
public final class SetSelectionCommand implements EditCommand {

    private final int start;
    private final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void a(@NotNull EditingBuffer buffer) {
        int clampedStart = xn9.l(start, 0, buffer.h());
        int clampedEnd = xn9.l(end, 0, buffer.h());

        // Orders the pair so p always gets the lower position first. Results 5 and 2 lead to p(2,
        // 5), and equal results go through the else branch unchanged.
        if (clampedStart < clampedEnd) {
            buffer.p(clampedStart, clampedEnd);
        } else {
            buffer.p(clampedEnd, clampedStart);
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetSelectionCommand)) {
            return false;
        }

        SetSelectionCommand other = (SetSelectionCommand) o;

        // Compares the raw values. SetSelectionCommand(10, 3) and SetSelectionCommand(3, 10) are
        // unequal even though both select the same range once ordered.
        if (start != other.start) {
            return false;
        }
        if (end != other.end) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // start 2 and end 5 give 2 * 31 + 5 = 67.
        return start * 31 + end;
    }

    @NotNull
    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
