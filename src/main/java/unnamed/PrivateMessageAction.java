package unnamed;

/**
 * The notification list's header row: a tap opens the private messages.
 */
public interface PrivateMessageAction {
    void execute();
}
