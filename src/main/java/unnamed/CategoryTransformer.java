/*
 * Builds the screens' Category objects from community responses. Both list methods pass each
 * element through transformCategory, so the field mapping exists in one place only.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.Image;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Turns the v3 community responses (CategoryResponse) into the Category the screens use.
 */
public final class CategoryTransformer {
    @NotNull
    public static final CategoryTransformer INSTANCE = new CategoryTransformer();

    private CategoryTransformer() {
    }

    @NotNull
    public final Category transformCategory(@NotNull CategoryResponse response) {
        // The membership code is optional: a null code leaves the category's membership status
        // null instead of being converted.
        Integer membershipStatus = response.getMembershipStatus();
        // This is a positional call, so the argument order must match the parameters of
        // Category.create, and each null leaves that field unset. The icon string is wrapped in a
        // new Image even when it is null.
        return Category.create(null, response.getCommunityId(), response.getName(),
                new Image(response.getCommunityIcon()), response.getDescription(), response.getCommerceEnabled(),
                null, response.getKeywords(), response.getNumberOfThreads(), response.getTotalMembers(),
                response.getThreadModerationEnabled(), response.getPostModerationEnabled(), response.getCommunityType(),
                membershipStatus != null ? CommunityMembershipStatus.of(membershipStatus) : null, null, null, null,
                response.getChannelId(), response.getChannelName(), null, null, null);
    }

    @NotNull
    public final List<Category> transformCategories(@Nullable List<CategoryResponse> responses) {
        // A null input gives an empty list rather than null. Otherwise the output follows the
        // input's order, with one Category for each response.
        List<Category> categories = new ArrayList<>();
        if (responses != null) {
            for (CategoryResponse response : responses) {
                categories.add(transformCategory(response));
            }
        }
        return categories;
    }

    @NotNull
    public final List<Category> transformCommunities(@NotNull PagedResponse<CategoryResponse> response) {
        // Only the page's data list is mapped; nothing else in the paged response is read here.
        return transformCategories(response.getData());
    }
}
