package unnamed;

/**
 * Lifecycle operations for a media player, from start through release.
 */
public interface PlayerControls {

    void start();

    void pause();

    void stop();

    void reset();

    void release();
}
