/*
 * ComposeAnimation extension that adds one accessor, a, which returns an i9c<T>.
 */
package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;

import org.jetbrains.annotations.NotNull;

public interface m9c<T> extends ComposeAnimation {

    @NotNull
    i9c<T> a();
}
