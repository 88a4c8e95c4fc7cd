/*
 * Marker interface that ties VectorMath to an AnimationVector type and adds no members.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface ViewModelContract<V extends AnimationVector> extends VectorMath<V> {
}
