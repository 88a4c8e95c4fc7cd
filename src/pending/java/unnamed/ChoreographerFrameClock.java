/*
 * Coroutine frame clock that suspends the caller until the next Choreographer frame, then resumes
 * it with onFrame applied to the frame time. o registers a FrameCallbackResume either through an
 * AndroidUiDispatcher bound to the same Choreographer or directly on the Choreographer. It then
 * attaches a lambda that unregisters the callback from the same place. The other coroutine-context
 * methods delegate to MonotonicFrameClock.a helpers.
 */
package unnamed;

import android.view.Choreographer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.ui.platform.AndroidUiDispatcher;

public final class ChoreographerFrameClock implements MonotonicFrameClock {
    @NotNull
    private final Choreographer choreographer;
    @Nullable
    private final AndroidUiDispatcher frameDispatcher;

    public ChoreographerFrameClock(@NotNull Choreographer choreographer, @Nullable AndroidUiDispatcher frameDispatcher) {
        this.choreographer = choreographer;
        this.frameDispatcher = frameDispatcher;
    }

    @Override
    @NotNull
    public CoroutineContext H(@NotNull CoroutineContext context) {
        return MonotonicFrameClock.a.d(this, context);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E c(@NotNull CoroutineContext.Key<E> key) {
        return MonotonicFrameClock.a.b(this, key);
    }

    @NotNull
    public final Choreographer getChoreographer() {
        return this.choreographer;
    }

    @Override
    public CoroutineContext.Key getKey() {
        return vk7.a(this);
    }

    @Override
    public <R> R j(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return MonotonicFrameClock.a.a(this, initial, operation);
    }

    @Override
    @NotNull
    public CoroutineContext l(@NotNull CoroutineContext.Key<?> key) {
        return MonotonicFrameClock.a.c(this, key);
    }

    @Override
    @Nullable
    public <R> Object o(@NotNull Function1<? super Long, ? extends R> onFrame, @NotNull Continuation<? super R> frame) {
        // A dispatcher given to the constructor wins. Otherwise one is looked up in the caller's
        // coroutine context under y32.v and kept only if it is an AndroidUiDispatcher.
        AndroidUiDispatcher dispatcher = this.frameDispatcher;
        if (dispatcher == null) {
            CoroutineContext.Element element = frame.getContext().c(y32.v);
            if (element instanceof AndroidUiDispatcher) {
                dispatcher = (AndroidUiDispatcher) element;
            } else {
                dispatcher = null;
            }
        }
        pu0 cont = new pu0<>(dz5.c(frame), 1);
        cont.A();
        Choreographer.FrameCallback callback = new FrameCallbackResume(cont, this, onFrame);
        // The dispatcher route is used only when its m0() value is this very Choreographer; a
        // dispatcher for any other Choreographer falls back to direct posting.
        if (dispatcher != null && Intrinsics.areEqual(dispatcher.m0(), this.getChoreographer())) {
            dispatcher.w0(callback);
            // Each branch pairs its registration with a matching removal, so the callback is
            // removed from whichever of the dispatcher or the Choreographer received it.
            cont.t(new RemoveFrameCallbackAfterDispatch(dispatcher, callback));
        } else {
            this.getChoreographer().postFrameCallback(callback);
            // Captures callback and the enclosing clock, and on invoke removes the callback from
            // this clock's Choreographer.
            final class RemoveFrameCallback extends Lambda implements Function1 {
                RemoveFrameCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((Throwable) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Throwable it) {
                    ChoreographerFrameClock.this.getChoreographer().removeFrameCallback(callback);
                }
            }

            cont.t(new RemoveFrameCallback());
        }

        // The value of cont.s() is returned unchanged; w53.c(frame) is called first only when that
        // value is dz5.e().
        Object result = cont.s();
        if (result == dz5.e()) {
            w53.c(frame);
        }
        return result;
    }
}
