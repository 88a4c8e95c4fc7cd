/*
 * Runs the first action the terms-of-service dialog receives, against HomeFragment's presenter.
 * invoke delegates to invoke_2 and returns Unit. getPresenter throws if injection has not run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TermsLogoutAction extends Lambda implements Function0 {
        final HomeFragment fragment;

        TermsLogoutAction(HomeFragment homeFragment) {
            super(0);
            this.fragment = homeFragment;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        /**
         * Records the agreement first, then reports the terms as handled to the showcase flow.
         */
        public final void invoke_2() {
            this.fragment.getPresenter().logout();
            this.fragment.getPresenter().onShowcaseEvent(HomeEvent.TermsHandled.INSTANCE);
        }
    }
