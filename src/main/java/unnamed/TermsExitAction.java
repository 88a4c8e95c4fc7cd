/*
 * Finishes HomeFragment's host activity when the terms-of-service dialog invokes this exit action.
 * invoke returns Unit, and requireActivity throws if the fragment is detached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TermsExitAction extends Lambda implements Function0 {
        final HomeFragment fragment;

        TermsExitAction(HomeFragment homeFragment) {
            super(0);
            this.fragment = homeFragment;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            this.fragment.requireActivity().finish();
        }
    }
