/*
 * Static helpers that each write one dependency straight into a field of a ModerationLogFragment.
 * setCallback fills analyticsTracker with a ModerationLogPresenter, setCommunityService fills
 * communityService, setListener fills viewModel, and setOwner fills localizationProvider.
 */
package unnamed;

import com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogFragment;
import com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogViewModel;

public final class ModerationLogFieldSetter {
    public static void setCallback(ModerationLogFragment instance, ModerationLogPresenter value) {
        instance.analyticsTracker = value;
    }

    public static void setCommunityService(ModerationLogFragment instance, CommunityService value) {
        instance.communityService = value;
    }

    public static void setListener(ModerationLogFragment instance, ModerationLogViewModel value) {
        instance.viewModel = value;
    }

    public static void setOwner(ModerationLogFragment instance, LocaleProvider value) {
        instance.localizationProvider = value;
    }
}
