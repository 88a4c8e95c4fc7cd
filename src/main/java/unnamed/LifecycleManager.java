package unnamed;

import javax.inject.Inject;

/**
 * Injected into ElbeliaForumApplication and told when its process ends (onTerminate). No file of
 * this version registers work with it, so ending it has nothing to release.
 */
public final class LifecycleManager {

    @Inject
    public LifecycleManager() {
    }

    public void onTerminate() {
    }
}
