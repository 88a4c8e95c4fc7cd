/*
 * Combines BaseContract and ScreenTrackable into one interface and adds no members of its own.
 */
package unnamed;

public interface ServiceContract extends BaseContract, ScreenTrackable {
}
