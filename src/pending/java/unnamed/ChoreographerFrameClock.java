package unnamed;

import android.view.Choreographer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChoreographerFrameClock implements wk7 {
    @NotNull
    private final Choreographer choreographer;
    @Nullable
    private final cm frameDispatcher;

    public ChoreographerFrameClock(@NotNull Choreographer choreographer, @Nullable cm frameDispatcher) {
        this.choreographer = choreographer;
        this.frameDispatcher = frameDispatcher;
    }

    @Override
    @NotNull
    public b52 H(@NotNull b52 context) {
        return wk7.a.d(this, context);
    }

    @Override
    @Nullable
    public <E extends b52.b> E c(@NotNull b52.c<E> key) {
        return wk7.a.b(this, key);
    }

    @NotNull
    public final Choreographer getChoreographer() {
        return this.choreographer;
    }

    @Override
    public b52.c getKey() {
        return vk7.a(this);
    }

    @Override
    public <R> R j(R initial, @NotNull s35<? super R, ? super b52.b, ? extends R> operation) {
        return wk7.a.a(this, initial, operation);
    }

    @Override
    @NotNull
    public b52 l(@NotNull b52.c<?> key) {
        return wk7.a.c(this, key);
    }

    @Override
    @Nullable
    public <R> Object o(@NotNull e35<? super Long, ? extends R> onFrame, @NotNull v32<? super R> frame) {
        // The dispatcher given at construction wins; otherwise one is looked up in the caller's
        // coroutine context under y32.v.
        cm dispatcher = this.frameDispatcher;
        if (dispatcher == null) {
            b52.b element = frame.getContext().c(y32.v);
            if (element instanceof cm) {
                dispatcher = (cm) element;
            } else {
                dispatcher = null;
            }
        }
        pu0 cont = new pu0<>(dz5.c(frame), 1);
        cont.A();
        Choreographer.FrameCallback callback = new FrameCallbackResume(cont, this, onFrame);
        // The dispatcher is used only when it runs on this clock's choreographer; otherwise the
        // callback is posted to the choreographer directly.
        if (dispatcher != null && cz5.a(dispatcher.m0(), this.getChoreographer())) {
            dispatcher.w0(callback);
            // The handler registered with cont.t removes the callback again from where it was
            // posted.
            cont.t(new RemoveFrameCallbackAfterDispatch(dispatcher, callback));
        } else {
            this.getChoreographer().postFrameCallback(callback);
            final class RemoveFrameCallback extends ve6 implements e35 {
                RemoveFrameCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Throwable) o);
                    return pec.a;
                }

                public final void invoke(@Nullable Throwable it) {
                    ChoreographerFrameClock.this.getChoreographer().removeFrameCallback(callback);
                }
            }

            cont.t(new RemoveFrameCallback());
        }

        // When s() returns the dz5.e() marker the call suspends until FrameCallbackResume resumes
        // cont.
        Object result = cont.s();
        if (result == dz5.e()) {
            w53.c(frame);
        }
        return result;
    }
}
