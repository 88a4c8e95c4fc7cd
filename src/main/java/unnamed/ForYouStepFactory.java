/*
 * Builds, when invoked, the showcase step that points at the home screen's For You button. The
 * step is titled with the For You label, carries an onboarding message and offers a done button.
 * Strings and the target view are read from the given HomeFragment at call time, so the fragment
 * must be attached and have its view. A null getView fails the checkNotNull with a
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.elbelia.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ForYouStepFactory extends Lambda<ShowcaseItem> implements Function0<ShowcaseItem> {
        final HomeFragment fragment;

        ForYouStepFactory(HomeFragment homeFragment) {
            super(0);
            this.fragment = homeFragment;
        }

        @Override
        @NotNull
        public final ShowcaseItem invoke() {
            String string = this.fragment.requireContext().getString(R.string.label_foryou);
            String string2 = this.fragment.requireContext().getString(R.string.onboarding_foryou_message);
            View view = this.fragment.getView();
            Intrinsics.checkNotNull(view);
            View viewFindViewById = view.findViewById(R.id.foryou);
            Context contextRequireContext = this.fragment.requireContext();
            String string3 = this.fragment.requireContext().getString(R.string.button_done);
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNull(string2);
            Intrinsics.checkNotNull(viewFindViewById);
            Intrinsics.checkNotNull(contextRequireContext);
            Intrinsics.checkNotNull(string3);
            // The second button text is null, so this step offers only the done button. 5003 is
            // the same id HomeFragment gives this step's ShowcaseCreator.
            return new ShowcaseItem(string, string2, viewFindViewById, contextRequireContext, 5003, string3, null);
        }
    }
