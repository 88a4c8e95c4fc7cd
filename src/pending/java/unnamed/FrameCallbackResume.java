/*
 * Choreographer callback that runs onFrame with the frame time and resumes the waiting
 * continuation with the outcome.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

final class FrameCallbackResume implements Choreographer.FrameCallback {
    final ResumableContinuation continuation;
    final ChoreographerFrameClock clock;
    final Function1 onFrame;

    FrameCallbackResume(ResumableContinuation continuation, ChoreographerFrameClock clock, Function1 onFrame) {
        this.continuation = continuation;
        this.clock = clock;
        this.onFrame = onFrame;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Continuation continuation = this.continuation;
        Function1 onFrame = this.onFrame;

        Object result;
        // A Throwable from onFrame is caught and wrapped by i1a.a and then h1a.a, so resumeWith is
        // reached on both the normal and the failing path.
        try {
            result = h1a.a(onFrame.invoke(frameTimeNanos));
        } catch (Throwable e) {
            result = h1a.a(i1a.a(e));
        }

        continuation.resumeWith(result);
    }
}
