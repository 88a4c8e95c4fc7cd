/*
 * Starts the terms and conditions activity from HomeFragment when the terms-of-service dialog
 * invokes this action. invoke_2 does the work and invoke returns Unit. requireContext throws if
 * the fragment is detached.
 */
package unnamed;

import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenTermsAction extends Lambda implements Function0 {
        final HomeFragment fragment;

        OpenTermsAction(HomeFragment homeFragment) {
            super(0);
            this.fragment = homeFragment;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            HomeFragment homeFragment = this.fragment;
            homeFragment.startActivity(TermAndConditionsActivity.createIntent(homeFragment.requireContext()));
        }
    }
