/*
 * Supplies ThreadService objects for dependency injection by pulling one value from each of four
 * providers and passing them, in fixed order, to the ThreadService constructor. The providers are
 * stored once at construction and never replaced. get reads each of them again on every call, so
 * whether the dependencies are shared depends on those providers. create is a static shortcut for
 * the constructor, and provideInstance lets callers that already hold the four values build a
 * ThreadService themselves.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider of ThreadService that builds a new instance on every get call.
 */
public final class ComponentFactory2 implements Factory<ThreadService> {

    /**
     * Supplies the AuthenticationService that becomes the first ThreadService constructor
     * argument.
     */
    private final Provider<AuthenticationService> serviceProvider;

    private final Provider<SessionService> sessionServiceProvider;

    private final Provider<ForumThreadService> forumThreadServiceProvider;

    private final Provider<ObservableTransformerProvider> transformerProvider;

    public ComponentFactory2(
            Provider<AuthenticationService> serviceProvider,
            Provider<SessionService> sessionServiceProvider,
            Provider<ForumThreadService> forumThreadServiceProvider,
            Provider<ObservableTransformerProvider> transformerProvider) {
        this.serviceProvider = serviceProvider;
        this.sessionServiceProvider = sessionServiceProvider;
        this.forumThreadServiceProvider = forumThreadServiceProvider;
        this.transformerProvider = transformerProvider;
    }

    public static ComponentFactory2 create(
            Provider<AuthenticationService> serviceProvider,
            Provider<SessionService> sessionServiceProvider,
            Provider<ForumThreadService> forumThreadServiceProvider,
            Provider<ObservableTransformerProvider> transformerProvider) {
        return new ComponentFactory2(serviceProvider, sessionServiceProvider, forumThreadServiceProvider, transformerProvider);
    }

    /**
     * Calls the constructor directly with no null check, unlike the module-backed factories in
     * this package.
     */
    public static ThreadService provideInstance(
            AuthenticationService service,
            SessionService session,
            ForumThreadService threadService,
            ObservableTransformerProvider obsTransformer) {
        return new ThreadService(
                service,
                session,
                threadService,
                obsTransformer);
    }

    @Override
    public ThreadService get() {
        // Arguments are evaluated left to right, so the four providers are read in this order
        // before the constructor runs.
        return provideInstance(
                serviceProvider.get(),
                sessionServiceProvider.get(),
                forumThreadServiceProvider.get(),
                transformerProvider.get());
    }
}
