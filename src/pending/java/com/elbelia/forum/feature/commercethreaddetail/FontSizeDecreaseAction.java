/*
 * Click handler that posts ThreadDetailAction.DecreaseFontSize.instance to the view model each
 * time it is invoked.
 */
package com.elbelia.forum.feature.commercethreaddetail;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class FontSizeDecreaseAction extends Lambda implements Function0 {
    final CommerceThreadDetailViewModel viewModel;

    FontSizeDecreaseAction(CommerceThreadDetailViewModel commerceThreadDetailViewModel) {
        super(0);
        this.viewModel = commerceThreadDetailViewModel;
    }

    @Override
    public Object invoke() {
        // Returns Unit so the class fits Function0; the only work is the single setUiEvent call.
        decreaseFontSize();
        return Unit.INSTANCE;
    }

    public final void decreaseFontSize() {
        this.viewModel.setUiEvent(ThreadDetailAction.DecreaseFontSize.instance);
    }
}
