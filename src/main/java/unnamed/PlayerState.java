/*
 * Enumerates the seven player states, from UNKNOWN through VIDEO_CUED.
 */
package unnamed;

public enum PlayerState {
    UNKNOWN,
    UNSTARTED,
    ENDED,
    PLAYING,
    PAUSED,
    BUFFERING,
    VIDEO_CUED
}
