package unnamed;

/**
 * An item of a decorated thread list (ItemDecorator).
 */
public final class ThreadListItem {
}
