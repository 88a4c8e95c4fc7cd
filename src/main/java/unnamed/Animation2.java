/*
 * Describes a time-driven animation whose value and velocity can be read at any time, along with
 * its target, its duration, its type converter and whether it has finished.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

public interface Animation2<T, V extends AnimationVector> {

    long getDurationNanos();

    T getTargetValue();

    @NotNull
    V getVelocityVectorAt(long time);

    @NotNull
    TwoWayConverter<T, V> getTypeConverter();

    boolean isFinished();

    boolean isFinishedAt(long time);

    T getValueAt(long time);
}
