/*
 * Injectable ServiceFacade that holds the BackingService passed to its constructor and defines no
 * other methods.
 */
package unnamed;

import javax.inject.Inject;

public class ServiceWrapper implements ServiceFacade
{
    private final BackingService service;
    
    @Inject
    public ServiceWrapper(final BackingService service) {
        this.service = service;
    }
}
