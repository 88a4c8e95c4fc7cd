/*
 * Lists four auto-refresh states; UNKNOWN is kept separate from OFF.
 */
package unnamed;

public enum AutoRefreshMode {
    UNKNOWN,
    OFF,
    ON_MANUAL_AUTO,
    ON_CONTINUOUS_AUTO
}
