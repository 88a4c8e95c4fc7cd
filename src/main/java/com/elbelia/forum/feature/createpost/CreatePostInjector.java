/*
 * Static setters that assign the fragment's package-private injected fields: presenter, action
 * handler, session service and session storage. These are the same fields that
 * AndroidSupportInjection fills in onAttach; the public appConfig field has no setter here.
 */
package com.elbelia.forum.feature.createpost;

import unnamed.CreatePostHandler;
import unnamed.SessionService;
import unnamed.SessionStorage;

public final class CreatePostInjector {
    public static void injectActionDispatcher(CreatePostFragment instance, CreatePostHandler actionDispatcher) {
        instance.actionDispatcher = actionDispatcher;
    }

    public static void injectPresenter(CreatePostFragment instance, CreatePostPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectThreadRepository(CreatePostFragment instance,
                                              SessionService threadRepository) {
        instance.threadRepository = threadRepository;
    }

    public static void injectSessionProvider(CreatePostFragment instance, SessionStorage sessionProvider) {
        instance.sessionProvider = sessionProvider;
    }
}
