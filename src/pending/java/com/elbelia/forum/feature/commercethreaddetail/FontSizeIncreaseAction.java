package com.elbelia.forum.feature.commercethreaddetail;

import unnamed.c35;
import unnamed.pec;
import unnamed.ve6;

/**
 * Click handler for the increase button, holding the view model whose UI event it sets.
 */
final class FontSizeIncreaseAction extends ve6 implements c35 {
    final CommerceThreadDetailViewModel viewModel;

    FontSizeIncreaseAction(CommerceThreadDetailViewModel commerceThreadDetailViewModel) {
        super(0);
        this.viewModel = commerceThreadDetailViewModel;
    }

    @Override
    public Object invoke() {
        increaseFontSize();
        return pec.a;
    }

    public final void increaseFontSize() {
        // The shared singleton is sent, so handlers can compare it by identity or by equals.
        this.viewModel.setUiEvent(ThreadDetailAction.IncreaseFontSize.instance);
    }
}
