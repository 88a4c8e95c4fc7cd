package unnamed;

/**
 * Gson model of the subscribed lapak list (SubscribeApi). No caller reads a member of it yet.
 */
public final class SubscribedLapakResponse {
}
