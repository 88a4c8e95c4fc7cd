package unnamed;

import android.media.MediaFormat;

/** Listener to be notified about frame rendering. */
public interface FrameRenderListener {
    /**
     * Called when a frame is about to be rendered.
     *
     * @param presentationTimeUs The timestamp associated with this frame.
     * @param releaseTimeNs The time at which the frame is released.
     * @param format The format associated with this frame.
     * @param mediaFormat The MediaCodec format associated with this frame.
     */
    void onFrameAboutToRender(
            long presentationTimeUs,
            long releaseTimeNs,
            androidx.media3.common.Format format,
            MediaFormat mediaFormat);
}
