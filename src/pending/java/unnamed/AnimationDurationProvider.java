/*
 * Reports a duration in milliseconds; neither type parameter appears in its method.
 */
package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;

public interface AnimationDurationProvider<T extends ComposeAnimation, TState> {
    long getDurationMillis();
}
