/*
 * A view contract: render draws a Refreshable state, and onRefresh handles a refresh request.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ForumView extends ModifierProvider {

    void render(@NotNull Refreshable state);

    void onRefresh();
}
