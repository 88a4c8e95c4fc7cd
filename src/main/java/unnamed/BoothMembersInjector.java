/*
 * Static setters that fill a BoothSearchFragment's fields, each taking the fragment and one
 * dependency. The assigned field, not the method or parameter name, decides where each value
 * lands; for example injectPaaProvider fills postExecutionThread and injectScannablePresenter
 * fills analyticsTracker.
 */
package unnamed;

import com.elbelia.forum.feature.event.booth.BoothPresenter;
import com.elbelia.forum.feature.event.booth.BoothSearchFragment;

public final class BoothMembersInjector {
    public static void injectScannablePresenter(BoothSearchFragment instance, EventBoothScannableFragmentPresenter eventBoothScannableFragmentPresenter) {
        instance.analyticsTracker = eventBoothScannableFragmentPresenter;
    }

    public static void injectPaaProvider(BoothSearchFragment instance, PostExecutionThread paaProvider) {
        instance.postExecutionThread = paaProvider;
    }

    public static void injectBoothPresenter(BoothSearchFragment instance, BoothPresenter boothPresenter) {
        instance.presenter = boothPresenter;
    }

    public static void injectSessionService(BoothSearchFragment instance, SessionService navigationHelper) {
        instance.navigationHelper = navigationHelper;
    }

    public static void injectForumRepository(BoothSearchFragment instance, ForumRepository threadExecutor) {
        instance.threadExecutor = threadExecutor;
    }
}
