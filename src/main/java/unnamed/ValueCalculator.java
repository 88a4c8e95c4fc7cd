/*
 * Single-method contract that computes a long from a long, a float, an optional Composer and an
 * int.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;

public interface ValueCalculator {
    long compute(long seconds, float milliseconds,@Nullable Composer composer, int i);
}
