/*
 * Wraps an IndicatorAnimator built from the given options and callback. release cancels and then
 * resets it, pause only cancels, and setVolume forwards the value as the animator's progress.
 */
package unnamed;

public class MediaPlayerWrapper {

    private IndicatorAnimator player;

    public MediaPlayerWrapper(IndicatorOptions options, ComponentCache.Callback mCallback) {
        player = new IndicatorAnimator(options, mCallback);
    }

    public void release() {
        if (player != null) {
            player.cancelAnimation();
            player.resetAnimation();
        }
    }

    public void pause() {
        if (player != null) {
            player.cancelAnimation();
        }
    }

    public void setVolume(float progress) {
        if (player != null) {
            player.setProgress(progress);
        }
    }
}
