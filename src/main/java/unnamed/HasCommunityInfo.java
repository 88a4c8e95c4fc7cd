package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Implementers expose a non-null CommunityInfo through getScope.
 */
public interface HasCommunityInfo {
    @NotNull
    CommunityInfo getScope();
}
