/*
 * Zero-argument click action that reports a thread's poster id to a callback taking a String.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class UsernameClickAction extends Lambda implements Function0 {
    final Function1<String, Unit> onUsernameClicked;
    final Thread item;

    @SuppressWarnings("unchecked")
    UsernameClickAction(Function1<? super String, Unit> function1, Thread thread) {
        super(0);
        this.onUsernameClicked = (Function1<String, Unit>) function1;
        this.item = thread;
    }

    @Override
    public Object invoke() {
        invokeUsernameClick();
        return Unit.INSTANCE;
    }

    /**
     * The id is read from the thread's first post each time the action runs, not captured when the
     * action is built. It therefore reflects the Thread object's state at click time.
     */
    public final void invokeUsernameClick() {
        Function1<String, Unit> function1 = this.onUsernameClicked;
        String id = this.item.getFirstPost().getPoster().getId();
        function1.invoke(id);
    }
}
