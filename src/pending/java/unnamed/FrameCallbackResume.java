package unnamed;

import android.view.Choreographer;

final class FrameCallbackResume implements Choreographer.FrameCallback {
    final ResumableContinuation continuation;
    final ChoreographerFrameClock clock;
    final e35 onFrame;

    FrameCallbackResume(ResumableContinuation continuation, ChoreographerFrameClock clock, e35 onFrame) {
        this.continuation = continuation;
        this.clock = clock;
        this.onFrame = onFrame;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        v32 continuation = this.continuation;
        e35 onFrame = this.onFrame;

        Object result;
        try {
            // An exception from onFrame is caught and handed to the continuation instead of
            // escaping doFrame on the choreographer's thread.
            result = h1a.a(onFrame.invoke(frameTimeNanos));
        } catch (Throwable e) {
            result = h1a.a(i1a.a(e));
        }

        continuation.resumeWith(result);
    }
}
