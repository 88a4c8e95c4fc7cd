/*
 * Static helpers that assign collaborators straight into a CreateThreadFragment's fields, for use
 * by injection code.
 */
package unnamed;

import com.elbelia.forum.feature.createthread.CreateThreadFragment;
import com.elbelia.forum.feature.createthread.CreateThreadTitlePresenter;

public final class CreateThreadFieldSetters {

    public static void setDraftState(CreateThreadFragment fragment, CreateThreadAnalytics draftState) {
        // The analytics object is stored in the fragment's eventTracker field.
        fragment.eventTracker = draftState;
    }

    public static void setDraftDelegate(CreateThreadFragment fragment, CreateThreadTitlePresenter draftDelegate) {
        // Replaces the fragment's presenter field with the given title presenter.
        fragment.presenter = draftDelegate;
    }

}
