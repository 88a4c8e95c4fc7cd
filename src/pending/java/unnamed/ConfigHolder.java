/*
 * Holds one non-null SessionHolder in a public final field set once.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class ConfigHolder
{
    @NotNull
    public final SessionHolder config;
    
    public ConfigHolder(@NotNull final SessionHolder config) {
        this.config = config;
    }
}
