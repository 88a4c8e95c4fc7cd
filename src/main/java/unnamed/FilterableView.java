package unnamed;

/**
 * A screen whose list follows the content filter toggled in the drawer (images hidden, compact
 * rows). Containers pass the flag on to their child screens.
 */
public interface FilterableView {

    void applyFilter(boolean enabled);
}
