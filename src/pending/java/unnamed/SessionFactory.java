/*
 * A Dagger factory: get fetches a Repository from contextProvider and hands it to provideValue,
 * which calls provideSession on the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a Session from the ServiceRegistry, with a fresh Repository on each get.
 */
public final class SessionFactory implements Factory<Session> {
  private final ServiceRegistry module;

  private final Provider<Repository> contextProvider;

  public SessionFactory(ServiceRegistry module,
      Provider<Repository> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Session get() {
    return provideValue(module, contextProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static SessionFactory create(ServiceRegistry module,
      Provider<Repository> contextProvider) {
    return new SessionFactory(module, contextProvider);
  }

  public static Session provideValue(ServiceRegistry instance, Repository context) {
    // A null from provideSession becomes a NullPointerException here instead of reaching injected
    // code.
    return Preconditions.checkNotNullFromProvides(instance.provideSession(context));
  }
}
