/*
 * Wraps a LogSessionId in a nested holder; DEFAULT has no holder below API 31 and holds
 * LOG_SESSION_ID_NONE from API 31 on.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import androidx.media3.common.util.Assertions;

public final class SessionIdHolder {

  // Log session ids only exist from API 31 on.
  public static final SessionIdHolder DEFAULT =
      DeviceInfo.SDK_INT < 31 ? new SessionIdHolder() : new SessionIdHolder(LogSessionIdHolder.NONE);

  private final LogSessionIdHolder logSessionId;

  private static final class LogSessionIdHolder {
    public static final LogSessionIdHolder NONE =
        new LogSessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);

    public final LogSessionId sessionId;

    public LogSessionIdHolder(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
  }

  public SessionIdHolder() {
    this((LogSessionIdHolder) null);
    // Below API 31 only; on later versions checkState throws once the field is already set.
    Assertions.checkState(DeviceInfo.SDK_INT < 31);
  }

  public LogSessionId getLogSessionId() {
   // Throws for instances made by the no-argument constructor, whose holder is null, so the id
   // can't be read below API 31.
   return  (Assertions.checkNotNull(logSessionId)).sessionId;
  }
    public SessionIdHolder(LogSessionId logSessionId) {
        this( new LogSessionIdHolder(logSessionId));
    }
  private SessionIdHolder(LogSessionIdHolder logSessionId) {
        this.logSessionId = logSessionId;
    }
}
