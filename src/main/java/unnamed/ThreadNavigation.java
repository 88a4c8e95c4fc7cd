package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Where the MMT showcase page leads: a thread, the sign-in, a thread's report form and a user's
 * profile. ThreadNavigator starts the screens.
 */
public interface ThreadNavigation {
    void openThreadDetail(@NotNull Context context, @NotNull String threadId, @NotNull String threadTitle, int indexInList);

    void openThreadLogin(@NotNull Context context);

    void reportThread(@NotNull Context context, @NotNull String threadId, @NotNull String threadTitle, @NotNull String communityId, @NotNull SessionService sessionService);

    void openUserOrProfile(@NotNull Context context, @NotNull String userId, @NotNull SessionService sessionService);
}
