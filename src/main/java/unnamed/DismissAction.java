/*
 * Adapts a stored Function0 callback into a zero-arity Kotlin Lambda: invoke calls invokeVoid,
 * which runs the callback once, then returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class DismissAction extends Lambda
            implements Function0 {
        final Function0<Unit> onClick;

        DismissAction(Function0<Unit> clickListenerCallback) {
            super(0);
            this.onClick = clickListenerCallback;
        }

        public final void invokeVoid() {
            onClick.invoke();
        }

        @Override
        public Object invoke() {
            invokeVoid();
            return Unit.INSTANCE;
        }
    }
