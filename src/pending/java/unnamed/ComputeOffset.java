/*
 * Contract that computes a long offset from a Density, an event and a long.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import org.jetbrains.annotations.NotNull;

public interface ComputeOffset {
    long computeOffset(@NotNull Density density, @NotNull ts8 event, long j);
}
