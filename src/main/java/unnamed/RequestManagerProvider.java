/*
 * Gives callers a set of Glide RequestManager instances.
 */
package unnamed;

import java.util.Set;

public interface RequestManagerProvider {
    Set<com.bumptech.glide.RequestManager> getRequestManagers();
}
