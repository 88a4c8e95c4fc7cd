/*
 * Reports an outcome: either a failure with a non-null message, or completion.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback5  {

    void onError(@NotNull String text);

    void onDone();
}
