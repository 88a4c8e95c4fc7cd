/*
 * Static helpers that take a RecordingSession. cancel and finish both call end on the session, so
 * the two have the same effect.
 */
package unnamed;

public final class PlaybackHelper {
    public static boolean isRecording(RecordingSession recordingSession) {
        return false;
    }

    public static void cancel(RecordingSession recordingSession) {
        recordingSession.end();
    }

    public static void finish(RecordingSession recordingSession) {
        recordingSession.end();
    }

    public static boolean isPaused(RecordingSession recordingSession) {
        return false;
    }
}
