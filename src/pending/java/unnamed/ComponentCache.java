/*
 * Lazily creates nine services and keeps them. Every service is built with the Callback given to
 * the constructor. Each getter builds its object on the first call and returns that same object
 * afterwards. As a result, all nine share one listener and keep their state for as long as this
 * cache lives.
 */
package unnamed;

public class ComponentCache {
  private AuthService authService;
  private SessionStore sessionStore;
  private UserRepository userRepository;
  private StorageManager storageManager;
  private CacheService cacheService;
  private SettingsStore settingsStore;

  /**
   * Named threadRepository but holds a CoordinateAnimator; getThreadRepository builds and returns
   * it.
   */
  private CoordinateAnimator threadRepository;
  private NotificationService notificationService;
  private NetworkClient networkClient;

  /**
   * Set once in the constructor and handed to every component, so all of them report through the
   * same callback.
   */
  private Callback listener;

  public ComponentCache(Callback listener) {this.listener = listener;}

  /**
   * Only a null field triggers construction, so the first call creates the instance and every
   * later call reuses it.
   */
  public AuthService getAuthService() {
    if (authService == null) {
      authService = new AuthService(this.listener);
    }

    return authService;
  }

  public SessionStore getSessionStore() {
    if (sessionStore == null) {
      sessionStore = new SessionStore(this.listener);
    }

    return sessionStore;
  }

  public UserRepository getUserRepository() {
    if (userRepository == null) {
      userRepository = new UserRepository(this.listener);
    }

    return userRepository;
  }

  public CacheService getCacheService() {
    if (cacheService == null) {
      cacheService = new CacheService(this.listener);
    }

    return cacheService;
  }

  public StorageManager getStorageManager() {
    if (storageManager == null) {
      storageManager = new StorageManager(this.listener);
    }

    return storageManager;
  }

  public CoordinateAnimator getThreadRepository() {
    if (threadRepository == null) {
      threadRepository = new CoordinateAnimator(this.listener);
    }

    return threadRepository;
  }

  public SettingsStore getSettingsStore() {
    if (settingsStore == null) {
      settingsStore = new SettingsStore(this.listener);
    }

    return settingsStore;
  }

  public NotificationService getNotificationService() {
    if (notificationService == null) {
      notificationService = new NotificationService(this.listener);
    }

    return notificationService;
  }

  public NetworkClient getNetworkClient() {
    if (networkClient == null) {
      networkClient = new NetworkClient(this.listener);
    }

    return networkClient;
  }

  /**
   * Single-method callback that receives an AuthResult; one instance is shared by all nine
   * components.
   */
  public interface Callback{
    public void onResult(AuthResult result);
  }
}
