package unnamed;

/**
 * The notification list's "mark all as read" button.
 */
public interface MarkAllReadAction {
    void execute();
}
