/*
 * Listener contract that extends Player.Listener and three further interfaces, and adds callbacks
 * for the audio and video decoder lifecycle, input format changes, enable and disable with
 * DecoderCounters, codec and sink errors, underruns, dropped frames, the first rendered frame and
 * frame-processing offsets. It also declares attachPlayer, which takes a Looper, and release, next
 * to media-period and stream-end notices. Only signatures are declared, so any order of calls is
 * left to implementations.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.Player;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import java.util.List;

public interface AudioEventListener extends Player.Listener, androidx.media3.exoplayer.source.p, l70.a, androidx.media3.exoplayer.drm.h {
    void onMediaPeriodsCreated(List<androidx.media3.exoplayer.source.o.b> periods, androidx.media3.exoplayer.source.o.b period);

    void onStreamEnded();

    void onAudioCodecError(Exception error);

    void onAudioInputFormatChanged(androidx.media3.common.Format format, DecoderReuseEvaluation evaluation);

    void onAudioDecoderCreated(String decoderName);

    void onAudioDecoderInitialized(String decoderName, long timestamp, long duration);

    void onAudioDecoderReleased(String decoderName);

    void onVideoDecoderInitialized(String decoderName, long timestamp, long duration);

    void attachPlayer(p player, Looper looper);

    void onVideoInputFormatChanged(androidx.media3.common.Format format, DecoderReuseEvaluation evaluation);

    void onAudioPositionAdvancing(long position);

    void onAudioSinkError(Exception error);

    void onAudioEnabled(DecoderCounters counters);

    void onAudioDisabled(DecoderCounters counters);

    void onVideoDisabled(DecoderCounters counters);

    void onDroppedFrames(int count, long elapsed);

    void release();

    void onRenderedFirstFrame(Object output, long renderTime);

    void onVideoCodecError(Exception error);

    void onAudioUnderrun(int bufferSize, long bufferDuration, long elapsed);

    void onVideoEnabled(DecoderCounters counters);

    void onVideoFrameProcessingOffset(long offset, int frameCount);
}
