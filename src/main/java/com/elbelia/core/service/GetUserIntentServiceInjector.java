/*
 * Assigns the package-private userComponent field of a GetUserIntentService directly, outside the
 * injection component.
 */
package com.elbelia.core.service;

import unnamed.UserRepositoryFacade;

public final class GetUserIntentServiceInjector {
    public static void injectComponent(GetUserIntentService service, UserRepositoryFacade userComponent) {
        service.userComponent = userComponent;
    }
}
