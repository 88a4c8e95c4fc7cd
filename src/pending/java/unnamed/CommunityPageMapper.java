package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Delegates the whole Post2 response to FilteredEntriesMapper.
 */
final class CommunityPageMapper extends Lambda<FilteredEntries> implements Function1<Post2, FilteredEntries> {
    public static final CommunityPageMapper INSTANCE = new CommunityPageMapper();

    CommunityPageMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final FilteredEntries invoke(@NotNull Post2 response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        return FilteredEntriesMapper.transform(response);
    }
}
