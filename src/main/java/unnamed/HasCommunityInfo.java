package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Implementers expose a non-null CommunityInfo through getCommunityInfo.
 */
public interface HasCommunityInfo {
    @NotNull
    CommunityInfo getCommunityInfo();
}
