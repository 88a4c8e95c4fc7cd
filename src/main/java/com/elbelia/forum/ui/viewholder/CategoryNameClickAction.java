/*
 * Adapts the category-name click callback into a Kotlin Function0 that GenericThreadViewHolder
 * attaches to the category span of the merged label.
 */
package com.elbelia.forum.ui.viewholder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class CategoryNameClickAction extends Lambda<Unit> implements Function0<Unit> {
    final Function0<Unit> callback;
    CategoryNameClickAction(Function0<Unit> onClick) {
        // Zero is the arity passed to Lambda, matching Function0.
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
