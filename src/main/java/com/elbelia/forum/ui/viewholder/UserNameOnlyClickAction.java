/*
 * Adapts the user-name click callback into a Function0 for the label that shows only the user
 * name, used when shouldMergeLayout is false.
 */
package com.elbelia.forum.ui.viewholder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class UserNameOnlyClickAction extends Lambda<Unit> implements Function0<Unit> {
    final Function0<Unit> callback;
    UserNameOnlyClickAction(Function0<Unit> onClick) {
        super(0);
        this.callback = onClick;
    }

    @Override
    public Unit invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
        this.callback.invoke();
    }
}
