package unnamed;

import android.content.Context;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;

/**
 * Where the live chat screen leads: a link from a message, the login, the report of a message and
 * the block form for a message's sender.
 */
public interface LiveChatNavigation {
    void openLiveChatUrl(@NotNull Context context, @NotNull String url);

    void openLiveChatLogin(@NotNull Context context);

    void openLiveChatReport(@NotNull Context context, @NotNull String communityId, @NotNull String communityName,
            @NotNull String liveChatId);

    void openBlockUser(@NotNull Context context, @NotNull Category community, @NotNull User user);
}
