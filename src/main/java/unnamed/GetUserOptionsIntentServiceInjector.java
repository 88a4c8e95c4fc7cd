/*
 * Sets the service's userService field directly, so it must run before the service first uses that
 * field.
 */
package unnamed;

import com.elbelia.core.service.GetUserOptionsIntentService;

public final class GetUserOptionsIntentServiceInjector {

    public static void injectOptions(GetUserOptionsIntentService target,
                                     UserRepositoryFacade userService) {
        target.userService = userService;
    }
}
