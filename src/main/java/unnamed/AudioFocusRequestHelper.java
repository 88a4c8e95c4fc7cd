/*
 * Starts a new AudioFocusRequest.Builder from an existing request's settings, so a changed copy
 * can be built.
 */
package unnamed;

import android.media.AudioFocusRequest;

public final class AudioFocusRequestHelper {
    public static AudioFocusRequest.Builder newBuilderFrom(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }
}
