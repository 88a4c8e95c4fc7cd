package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.enums.ForumThreadType;

import org.jetbrains.annotations.NotNull;

/**
 * What the create-thread screens ask of their host (CreateThreadActivity): move on from the
 * description to the title screen, open what follows a posted thread, and finish a back press.
 */
public interface CreateThreadListener {
    void openCreateEvent(@NotNull String title, @NotNull String threadId, @NotNull ForumThreadType threadType, @NotNull Category category);

    void openThreadDetail(@NotNull String title, @NotNull String threadId, boolean isCommerce);

    void onShowTitleRequested();

    void finishBackPress();
}
