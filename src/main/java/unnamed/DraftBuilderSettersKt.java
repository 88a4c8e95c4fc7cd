/*
 * Static helpers that each write one collaborator into one DraftListFragment field. None of them
 * checks for null or returns a value, and a later call replaces the earlier value.
 */
package unnamed;

import com.elbelia.forum.feature.draft.DraftListPresenter;
import com.elbelia.forum.feature.draft.DraftListFragment;

public final class DraftBuilderSettersKt {
    /**
     * Stores the given presenter in the fragment's presenter field, whatever the helper's name
     * suggests.
     */
    public static void setCategory(DraftListFragment $this$category, DraftListPresenter presenter) {
        $this$category.presenter = presenter;
    }

    public static void setOptions(DraftListFragment $this$options, CreateThreadNavigator navigator) {
        $this$options.navigator = navigator;
    }

    public static void setPoll(DraftListFragment $this$poll, LocaleProvider localizationProvider) {
        $this$poll.localizationProvider = localizationProvider;
    }

    public static void setAttachments(DraftListFragment $this$attachments, DraftAnalyticsTracker draftActions) {
        $this$attachments.draftActions = draftActions;
    }
}
