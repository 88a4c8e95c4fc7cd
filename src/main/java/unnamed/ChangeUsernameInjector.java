/*
 * Sets the two dependencies of ChangeUsernameFragment by writing straight into its fields, with
 * one static method for each field.
 */
package unnamed;

import com.elbelia.forum.feature.changeusername.ChangeUsernameFragment;

public final class ChangeUsernameInjector {
    /**
     * Assigns the given tracker to the fragment's analyticsTracker field.
     */
    public static void injectPresenter(ChangeUsernameFragment changeUsernameFragment, BaseFragmentPresenter analyticsTracker) {
        changeUsernameFragment.analyticsTracker = analyticsTracker;
    }

    /**
     * Assigns the given view model to the fragment's viewModel field.
     */
    public static void injectRouter(ChangeUsernameFragment changeUsernameFragment, ChangeUsernameViewModel changeUsernameViewModel) {
        changeUsernameFragment.viewModel = changeUsernameViewModel;
    }
}
