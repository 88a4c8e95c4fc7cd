package com.elbelia.forum.ui.viewholder;

import unnamed.Lambda;
import unnamed.Function0;
import unnamed.Unit;

/**
 * A shared stateless callback, used as the default category click when none is supplied.
 */
final class NoOpAction extends Lambda implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();
    NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        onInvoke();
        return Unit.a;
    }

    public final void onInvoke() {
    }
}
