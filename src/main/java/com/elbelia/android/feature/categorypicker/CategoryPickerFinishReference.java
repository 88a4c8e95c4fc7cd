/*
 * Exposes finish() of a CategoryPickerActivity as a no-argument function for the picker layout's
 * close action; unlike the selection callback, it sets no result before finishing.
 */
package com.elbelia.android.feature.categorypicker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class CategoryPickerFinishReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public Unit invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    CategoryPickerFinishReference(Object obj) {
        super(0, obj, CategoryPickerActivity.class, "finish", "finish()V", 0);
    }

    public final void finishActivity() {
        ((CategoryPickerActivity) this.receiver).finish();
    }
}
