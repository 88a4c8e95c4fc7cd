/*
 * Supplies Service for injection by asking its single ServiceModule to create one. Each get call
 * runs createService again and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesServiceFactory implements Factory<Service> {

    private final ServiceModule module;

    public ProvidesServiceFactory(ServiceModule module) {
        this.module = module;
    }

    public static ProvidesServiceFactory create(ServiceModule module) {
        return new ProvidesServiceFactory(module);
    }

    /**
     * Fails through Preconditions.checkNotNull when createService returns null.
     */
    public static Service provideService(ServiceModule module) {
        return Preconditions.checkNotNull(module.createService());
    }

    @Override
    public Service get() {
        // Passes the stored module, so repeated calls share it.
        return provideService(module);
    }
}
