/*
 * ServiceConsumer whose ServiceProvider is supplied by constructor injection through the JSR-330
 * @Inject annotation.
 */
package unnamed;

import javax.inject.Inject;

public class DefaultServiceConsumer implements ServiceConsumer {

    private final ServiceProvider service;

    @Inject
    public DefaultServiceConsumer(ServiceProvider service) {
        this.service = service;
    }
}
