package unnamed;

/**
 * Gson model of one subscribed category (SubscribeApi). No caller reads a member of it yet.
 */
public final class SubscribedCategory {
}
