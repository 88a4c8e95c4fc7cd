/*
 * Returns a new, unconfigured PlaybackParams on each create call.
 */
package unnamed;

import android.media.PlaybackParams;

public final class PlaybackParamsFactory {


    public static PlaybackParams create(){
        return new PlaybackParams();
    }
}
