package unnamed;

import android.view.Choreographer;

import org.jetbrains.annotations.Nullable;

final class RemoveFrameCallbackAfterDispatch extends ve6 implements e35 {
    final cm dispatcher;
    final Choreographer.FrameCallback callback;

    RemoveFrameCallbackAfterDispatch(cm dispatcher, Choreographer.FrameCallback callback) {
        super(1);
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return pec.a;
    }

    /**
     * The Throwable is ignored; the callback is removed from the dispatcher whatever the cause.
     */
    public final void invoke(@Nullable Throwable it) {
        dispatcher.A0(callback);
    }
}
