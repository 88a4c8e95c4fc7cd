package com.elbelia.forum.ui.viewholder;

import unnamed.Lambda;
import unnamed.Function0;
import unnamed.Unit;

/**
 * Wraps the category callback for the merged layout and forwards each click to the given callback.
 */
final class CategoryNameClickAction extends Lambda implements Function0<Unit> {
    final Function0<Unit> callback;
    CategoryNameClickAction(Function0<Unit> onClick) {
        super(0);
        this.callback = onClick;
    }

    @Override
    public Unit invoke() {
        onInvoke();
        return Unit.a;
    }

    public final void onInvoke() {
        this.callback.invoke();
    }
}
