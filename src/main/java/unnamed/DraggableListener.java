/*
 * Callback with onView, given a View, and an argument-less onDone.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface DraggableListener {
    void onView(@NotNull View view);

    void onDone();
}
