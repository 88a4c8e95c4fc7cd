/*
 * Builds, when invoked, the showcase step that points at the home screen's feed type selector. The
 * step is titled with the hot-thread section label and offers next and skip buttons. Strings and
 * the target view are read from the given HomeFragment at call time, so the fragment must be
 * attached with its view created.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.elbelia.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class HotThreadStepFactory extends Lambda<ShowcaseItem> implements Function0<ShowcaseItem> {
        final HomeFragment fragment;

        HotThreadStepFactory(HomeFragment homeFragment) {
            super(0);
            this.fragment = homeFragment;
        }

        @Override
        @NotNull
        public final ShowcaseItem invoke() {
            String string = this.fragment.requireContext().getString(R.string.channel_section_hotthread);
            String string2 = this.fragment.requireContext().getString(R.string.onboarding_hotthread_message);
            View view = this.fragment.getView();
            // Fails with a NullPointerException once the fragment's view is gone.
            Intrinsics.checkNotNull(view);
            View viewFindViewById = view.findViewById(R.id.feedtype_selector);
            Context contextRequireContext = this.fragment.requireContext();
            String string3 = this.fragment.requireContext().getString(R.string.button_next);
            String string4 = this.fragment.requireContext().getString(R.string.button_skip);
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNull(string2);
            Intrinsics.checkNotNull(viewFindViewById);
            Intrinsics.checkNotNull(contextRequireContext);
            Intrinsics.checkNotNull(string3);
            // 5004 is the id HomeFragment gives this step's ShowcaseCreator. Unlike the For You
            // step, both button texts are set here.
            return new ShowcaseItem(string, string2, viewFindViewById, contextRequireContext, 5004, string3, string4);
        }
    }
