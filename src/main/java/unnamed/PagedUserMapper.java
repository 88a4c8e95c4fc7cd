/*
 * Turns a paged user search response into a Page of User models, taking the paging data and the
 * converted item list from the same response.
 */
package unnamed;

import com.elbelia.forum.model.User;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class PagedUserMapper extends Lambda<Page<User>> implements Function1<PagedUserResponse, Page<User>> {
    public static final PagedUserMapper INSTANCE = new PagedUserMapper();

    PagedUserMapper() {
        super(1);
    }

    @Override
    public final Page<User> invoke(PagedUserResponse response) {
        // Paging info and items are read independently from the response, so the page metadata is
        // not recomputed from the converted list.
        PageInfo paging = ItemMapper.toPageInfo(response);
        List items = UserMapper.toUsers(response.getItems());
        // The converted list must be non-null; a null result throws here instead of building a
        // Page with no items.
        Intrinsics.checkNotNullExpressionValue(items, "transform(...)");
        return new Page<>(items, paging);
    }
}
