/*
 * Binds a CategoryPickerActivity as a one-argument function that takes a picked Channel and passes
 * it to the activity's private setResultAndFinish through its static accessor. The Object overload
 * casts its argument to Channel, so an argument of any other type throws ClassCastException.
 */
package com.elbelia.android.feature.categorypicker;

import com.elbelia.forum.model.Channel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class CategoryPickerSelectionReference extends FunctionReferenceImpl implements Function1 {
    public Unit invoke(Channel channel) {
        onChannelSelected(channel);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object channel) {
        return invoke((Channel) channel);
    }

    CategoryPickerSelectionReference(Object obj) {
        // Arity 1 with the activity as receiver; the name and signature strings name
        // setResultAndFinish(Channel).
        super(1, obj, CategoryPickerActivity.class, "setResultAndFinish", "setResultAndFinish(Lcom/elbelia/forum/model/Channel;)V", 0);
    }

    public final void onChannelSelected(@NotNull Channel channel) {
        // A null channel throws here, before any result is set or the activity finishes.
        Intrinsics.checkNotNullParameter(channel, "p0");
        CategoryPickerActivity.access$setResultAndFinish((CategoryPickerActivity) this.receiver, channel);
    }
}
