/*
 * Callbacks for clicks on items in a positional list. There is an action click carrying an ID, a
 * title and an editable flag, a click on a user's menu, and a plain username click. There are also
 * two profile-opening requests that pass the list position and a referrer source.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaOpenProfileSectionReferrer;
import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;

public interface CreatorActionListener {

    void onActionClicked(int position, @NotNull String elbeliaId, @NotNull String title,
                         boolean isEditable);

    void onUserMenuClicked(@NotNull User user, int position);

    void onUserClicked(@NotNull String username);

    void openUserProfile(@NotNull String username, int position,
                         @NotNull ElbeliaOpenProfileSectionReferrer source);

    void openUserProfileSection(@NotNull String username, int position,
                                @NotNull ElbeliaOpenProfileSectionReferrer source);
}
