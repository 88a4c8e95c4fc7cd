/*
 * One-argument Kotlin lambda that unregisters a Choreographer frame callback from an
 * AndroidUiDispatcher when invoked. The generic invoke casts its argument to Throwable and returns
 * Unit, and removal happens whatever that argument is, null included.
 */
package unnamed;

import android.view.Choreographer;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.AndroidUiDispatcher;

final class RemoveFrameCallbackAfterDispatch extends Lambda implements Function1 {
    final AndroidUiDispatcher dispatcher;
    final Choreographer.FrameCallback callback;

    RemoveFrameCallbackAfterDispatch(AndroidUiDispatcher dispatcher, Choreographer.FrameCallback callback) {
        super(1);
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Throwable it) {
        dispatcher.removeFrameCallback$ui_release(callback);
    }
}
