/*
 * Opens the privacy policy screen from HomeFragment when the terms-of-service dialog invokes this
 * action. invoke delegates to invoke_2 and returns Unit. invoke_2 builds the intent with the
 * fragment's context and starts the activity, so the fragment must be attached or requireContext
 * throws.
 */
package unnamed;

import android.content.Context;

import com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenPrivacyPolicyAction extends Lambda implements Function0 {
        final HomeFragment fragment;

        OpenPrivacyPolicyAction(HomeFragment homeFragment) {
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
            PrivacyPolicyActivity.Companion companion = PrivacyPolicyActivity.Companion;
            Context contextRequireContext = homeFragment.requireContext();
            homeFragment.startActivity(companion.createIntent(contextRequireContext));
        }
    }
