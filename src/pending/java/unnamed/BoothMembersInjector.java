package unnamed;

import com.elbelia.forum.feature.event.booth.BoothPresenter;
import com.elbelia.forum.feature.event.booth.BoothSearchFragment;

public final class BoothMembersInjector {
    /**
     * Each method assigns one field directly, so these fields must stay visible to this package.
     */
    public static void injectScannablePresenter(BoothSearchFragment instance, EventBoothScannableFragmentPresenter eventBoothScannableFragmentPresenter) {
        // No null check is done. Whatever is passed is stored as is.
        instance.scannablePresenter = eventBoothScannableFragmentPresenter;
    }

    public static void injectPaaProvider(BoothSearchFragment instance, PaaProvider paaProvider) {
        instance.paaProvider = paaProvider;
    }

    public static void injectBoothPresenter(BoothSearchFragment instance, BoothPresenter boothPresenter) {
        instance.boothPresenter = boothPresenter;
    }

    public static void injectSessionService(BoothSearchFragment instance, SessionService navigationHelper) {
        instance.sessionService = navigationHelper;
    }

    public static void injectForumRepository(BoothSearchFragment instance, ForumRepository threadExecutor) {
        instance.forumRepository = threadExecutor;
    }
}
