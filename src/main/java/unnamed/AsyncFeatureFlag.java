/*
 * Flag whose enabled state is read through a suspending call that resumes the given continuation
 * with a Boolean.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.unit.Density;

public interface AsyncFeatureFlag extends Density {
    @Nullable
    Object isEnabled(@NotNull Continuation<? super Boolean> continuation);
}
