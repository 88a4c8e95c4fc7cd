/*
 * Returns a new, empty Android PlaybackMetrics builder on each call.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsFactory {
    public static PlaybackMetrics.Builder createBuilder(){
        return new PlaybackMetrics.Builder();
    }
}
