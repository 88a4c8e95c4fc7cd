package unnamed;

import androidx.media3.common.PlaybackParameters;

/**
 * A media clock that advances with the system clock while it is started.
 */
public final class StandaloneMediaClock implements MediaClock {

  /**
   * Position while started is baseUs plus the wall time since baseElapsedMs, scaled by speed.
   * baseElapsedMs is only read while started.
   */
  private final Clock clock;

  private boolean started;
  private long baseElapsedMs;
  private long baseUs;
  private PlaybackParameters playbackParameters;

  public StandaloneMediaClock(Clock clock) {
    this.clock = clock;
    playbackParameters = PlaybackParameters.DEFAULT;
  }

  /**
   * Resets the clock's position.
   *
   * @param timeUs the new position in microseconds
   */
  public void resetPosition(long timeUs) {
    baseUs = timeUs;
    if (started) {
      baseElapsedMs = clock.elapsedRealtime();
    }
  }

  @Override
  public void setPlaybackParameters(PlaybackParameters playbackParameters) {
    if (started) {
      // Rebase before swapping speed so time already played keeps the old speed. Without it, the
      // whole span since the last base would be rescaled at the new speed.
      resetPosition(getPositionUs());
    }
    this.playbackParameters = playbackParameters;
  }

  @Override
  public PlaybackParameters getPlaybackParameters() {
    return playbackParameters;
  }

  /** Starts the clock. Does nothing if it is already started. */
  public void start() {
    if (!started) {
      baseElapsedMs = clock.elapsedRealtime();
      started = true;
    }
  }

  /** Stops the clock. Does nothing if it is already stopped. */
  public void stop() {
    if (started) {
      // Must read the position while started is still true, or the time played since the last base
      // is lost.
      resetPosition(getPositionUs());
      started = false;
    }
  }

  @Override
  public long getPositionUs() {
    long positionUs = baseUs;
    if (started) {
      long elapsedSinceBaseMs = clock.elapsedRealtime() - baseElapsedMs;
      // At normal speed the elapsed time maps directly, otherwise it is scaled by the playback parameters.
      positionUs +=
          (playbackParameters.speed == 1f) ? MediaUtil.msToUs(elapsedSinceBaseMs) : playbackParameters.getMediaTimeUsForPlayoutTimeMs(elapsedSinceBaseMs);
    }
    return positionUs;
  }

}
