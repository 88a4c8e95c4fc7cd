/*
 * Provides one shared do-nothing Function0, used as the category-name click handler when
 * bindUsernameAndCategory$default receives mask bit 4.
 */
package com.elbelia.forum.ui.viewholder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();
    NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
    }
}
