/*
 * Empty package-private final class; its only constructor takes no arguments and does nothing.
 */
package unnamed;

final class UtilityHolder {
    public UtilityHolder() {
    }
}
