package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Where the community index leads (CreateCommunityNavigator): creating a community, logging in
 * first to create one, or a community by its id.
 */
public interface CreateCommunityNavigation {

    void openLoginForCreateCommunity(@NotNull Context context);

    void openCommunityById(@NotNull Context context, @NotNull String communityId);

    void openCreateCommunity(@NotNull Context context);
}
