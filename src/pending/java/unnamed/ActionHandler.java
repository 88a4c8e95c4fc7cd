/*
 * Adds to BaseHandler a handle method that takes a non-null action payload.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ActionHandler extends BaseHandler {
    void handle(@NotNull ActionPayload payload);
}
